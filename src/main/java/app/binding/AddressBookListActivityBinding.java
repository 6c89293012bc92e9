/*
 * Binds the address book list screen to its activity. The constructor maps the inflated view tree
 * into a 20-slot array, hands the typed slots to the base class, links the included toolbar
 * binding and creates three click callbacks. mDirtyFlags records what needs rebinding: 0x1 when
 * the toolbar changes, 0x2 when the activity is set, and 0x4 for a full invalidation.
 * executeBindings attaches the click listeners only on the 0x4 path and then rebinds the toolbar.
 * Each click arrives in onPosition with its callback id, and onPosition routes it to the current
 * activity.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listener.PositionClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.delivery.addressbooklist.AddressBookListActivity;

public final class AddressBookListActivityBinding extends AddressBookListBinding implements PositionClickListener.PositionAction {

    /**
     * Slot 1, the app bar, includes the toolbar layout at slot 5. sViewsWithIds gives slots 6 to
     * 19 to views that are found only by id.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includes = new String[1];
        includes[0] = "toolbar";
        // 20 is the slot count and must match the count passed to mapBindings in the constructor.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(1, includes, new int[]{5}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_book_swipe_to_refresh, 6);
        sViewsWithIds.put(R.id.address_book_record_found_layout, 7);
        sViewsWithIds.put(R.id.address_book_search_layout, 8);
        sViewsWithIds.put(R.id.address_book_search_input, 9);
        sViewsWithIds.put(R.id.address_book_list, 10);
        sViewsWithIds.put(R.id.address_book_list_no_results_layout, 11);
        sViewsWithIds.put(R.id.menu_guideline_center, 12);
        sViewsWithIds.put(R.id.spacer, 13);
        sViewsWithIds.put(R.id.address_book_no_record_found_layout, 14);
        sViewsWithIds.put(R.id.address_book_no_record_image_guideline, 15);
        sViewsWithIds.put(R.id.address_book_no_record_text_guideline, 16);
        sViewsWithIds.put(R.id.address_book_no_record_button, 17);
        sViewsWithIds.put(R.id.address_book_no_record_image, 18);
        sViewsWithIds.put(R.id.address_book_no_record_text, 19);
    }

    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback1;
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows the flags
     * to 0x4.
     */
    public long mDirtyFlags = -1L;

    public AddressBookListActivityBinding(View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns an array indexed by slot. Slot 0 is the CoordinatorLayout root, and
        // the casts in the private constructor rely on this fixed slot layout.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private AddressBookListActivityBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {

        super(bindingComponent, view, (MaterialButton) bindings[3], (MaterialButton) bindings[4],
                (RecyclerView) bindings[10], (LinearLayoutCompat) bindings[11], (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[7], (ImageView) bindings[2], (EditText) bindings[9],
                (LinearLayoutCompat) bindings[8], (SwipeRefreshLayout) bindings[6], (View) bindings[13],
                (ToolbarBinding) bindings[5]);

        // Views without a field in the binding are only type-checked.
        final Guideline addressNoRecordButton = (Guideline) bindings[17];
        final AppCompatImageView addressNoRecordImage = (AppCompatImageView) bindings[18];
        final Guideline addressNoRecordImageGuideline = (Guideline) bindings[15];
        final AppCompatTextView addressNoRecordText = (AppCompatTextView) bindings[19];
        final Guideline addressNoRecordTextGuideline = (Guideline) bindings[16];
        final Guideline menuGuideline = (Guideline) bindings[12];

        // These views were found through their layout tags, so the tags are cleared once mapping
        // is done.
        firstButton.setTag(null);
        secondButton.setTag(null);
        searchImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);

        // The included toolbar becomes a contained binding, so it is rebound together with this
        // one.
        ViewDataBinding binding = includedScreen;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Tagging the root with R.id.dataBinding lets this binding be looked up from the view
        // later.
        view.setTag(R.id.dataBinding, this);

        // The ids match the cases in onPosition. Id 1 is the search image and filters addresses.
        // Id 2 is the first button and id 3 the second button, and both open the add-address
        // screen.
        mCallback3 = new PositionClickListener(this, 1);
        mCallback1 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 2);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so any earlier partial flags are replaced
            // by the full-rebind bit.
            mDirtyFlags = 0x4L;
        }

        // The toolbar is invalidated as well, so a full rebind also covers the included layout.
        includedScreen.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending when any local flag is set or when the toolbar has work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return includedScreen.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        // variableId is not checked, so the value must be an AddressBookListActivity or null, or
        // the cast throws. Bit 0x2 is not tested in executeBindings, because the callbacks read
        // this.activity at click time.
        this.activity = (AddressBookListActivity) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 37 is reported to any listeners on this binding whenever the activity
        // changes.
        notifyPropertyChanged(37);
        super.requestRebind();
        return true;
    }

    // Local field 0 is the included toolbar binding.
    @Override
    public boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return toolbarBinding((ToolbarBinding) variable, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 from the toolbar marks 0x1 and returns true, which asks for a rebind. Any
     * other field id is ignored.
     */
    private boolean toolbarBinding(final ToolbarBinding variable, final int index) {
        if (index == 0) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change made while binding runs sets
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full invalidation. With flags of just 0x2, for example,
        // 0x2 & 0x4 is 0 and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstButton.setOnClickListener(mCallback2);
            this.secondButton.setOnClickListener(mCallback1);
            this.searchImage.setOnClickListener(mCallback3);
        }
        // The toolbar is rebound on every pass, whatever the local flags are.
        executeBindingsOn(includedScreen);
    }

    @Override
    public void onPosition(final int position) {
        AddressBookListActivity activity;
        switch (position) {

            case 1: {
                activity = this.activity;

                final boolean isViewModelNotNull = (activity != null ? 1 : 0) != 0;
                if (isViewModelNotNull) {
                    activity.filterAddresses();
                }
                break;
            }

            case 2: {
                activity = this.activity;

                final boolean isViewModelNotNull = (activity != null ? 1 : 0) != 0;
                if (isViewModelNotNull) {
                    activity.openAddAddressScreen();
                }
                break;
            }

            // Id 3 leads to the same action as id 2, so both buttons open the add-address screen.
            case 3: {
                activity = this.activity;

                final boolean isViewModelNotNull = (activity != null ? 1 : 0) != 0;
                if (isViewModelNotNull) {
                    activity.openAddAddressScreen();
                }
                break;
            }
        }

    }

}
