/*
 * Binds the store list screen. The constructor maps 23 slots, hands the typed views to
 * StoreBinding, links the included toolbar and creates one click callback for the clear-input
 * button. Flag 0x1 marks a toolbar change, 0x2 the activity being set, and 0x4 a full
 * invalidation. Only 0x4 makes executeBindings attach the listener, and the toolbar is rebound on
 * every pass. A tap on the button reaches onPosition, which empties the search field through the
 * activity's binding and has the activity rebuild the store list from its loaded stores.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.PositionClickListener;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.store.StoreActivity;

public final class StoreActivityBinding extends StoreBinding implements PositionClickListener.PositionAction {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includes = new String[1];
        includes[0] = "toolbar";
        // Slot 1, the app bar, includes the toolbar at slot 3. Slots 4 to 22 belong to views found
        // by id alone.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(1, includes, new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_search_bar_layout, 4);
        sViewsWithIds.put(R.id.store_search_clear_guideline, 5);
        sViewsWithIds.put(R.id.store_search_bar, 6);
        sViewsWithIds.put(R.id.store_search_no_results_layout, 7);
        sViewsWithIds.put(R.id.store_search_no_results_guideline, 8);
        sViewsWithIds.put(R.id.store_search_no_results_guideline_start, 9);
        sViewsWithIds.put(R.id.store_search_no_results_guideline_end, 10);
        sViewsWithIds.put(R.id.store_search_no_results_image, 11);
        sViewsWithIds.put(R.id.store_not_found_title, 12);
        sViewsWithIds.put(R.id.store_not_found_description, 13);
        sViewsWithIds.put(R.id.store_not_found_layout, 14);
        sViewsWithIds.put(R.id.store_not_found, 15);
        sViewsWithIds.put(R.id.store_found_layout, 16);
        sViewsWithIds.put(R.id.store_top_layout, 17);
        sViewsWithIds.put(R.id.cart_location_label, 18);
        sViewsWithIds.put(R.id.store_list, 19);
        sViewsWithIds.put(R.id.store_loading_text, 20);
        sViewsWithIds.put(R.id.progress, 21);
        sViewsWithIds.put(R.id.tvDescription, 22);
    }

    public final PositionClickListener mCallback1;
    /**
     * Starting at -1 marks every bit dirty until invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;

    public StoreActivityBinding(View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns the 23-slot array that the private constructor casts by fixed index.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    private StoreActivityBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {

        super(bindingComponent, view, (AppBarLayout) bindings[1], (AppCompatTextView) bindings[18],
                (ConstraintLayout) bindings[16], (RecyclerView) bindings[19], (CardView) bindings[20],
                (ConstraintLayout) bindings[14], (AppCompatEditText) bindings[6], (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[7], (ToolbarBinding) bindings[3]);

        // Views without a field in the binding are only type-checked.
        final LottieAnimationView progress = (LottieAnimationView) bindings[21];
        final AppCompatTextView storeNotFound = (AppCompatTextView) bindings[15];
        final AppCompatTextView storeNotFoundDescription = (AppCompatTextView) bindings[13];
        final AppCompatTextView storeNotFoundTitle = (AppCompatTextView) bindings[12];
        final ConstraintLayout storeSearchBarLayout = (ConstraintLayout) bindings[4];
        final Guideline storeSearchClearGuideline = (Guideline) bindings[5];
        final Guideline storeSearchNoResultsGuideline = (Guideline) bindings[8];
        final Guideline storeSearchNoResultsGuidelineEnd = (Guideline) bindings[10];
        final Guideline storeSearchNoResultsGuidelineStart = (Guideline) bindings[9];
        final AppCompatImageView storeSearchNoResultsImage = (AppCompatImageView) bindings[11];
        final LinearLayoutCompat storeTopLayout = (LinearLayoutCompat) bindings[17];
        final AppCompatTextView tvDescription = (AppCompatTextView) bindings[22];

        // These views were found through their layout tags, so the tags are cleared once mapping
        // is done.
        appBarLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        clearInputButton.setTag(null);

        // The toolbar becomes a contained binding so that it rebinds along with this one.
        ViewDataBinding binding = includedScreen;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Tagging the root with R.id.dataBinding lets this binding be looked up from the view.
        view.setTag(R.id.dataBinding, this);


        // This is the single callback, with id 1, so onPosition does not need to check its
        // position argument.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so earlier partial flags are replaced by
            // the full-rebind bit.
            mDirtyFlags = 0x4L;
        }

        includedScreen.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Bindings are pending when any local flag is set or when the toolbar has work of its own.
        return includedScreen.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        // variableId is not checked, so the value must be a StoreActivity or null. Bit 0x2 is not
        // tested in executeBindings, because onPosition reads the activity when the button is
        // tapped.
        this.activity = (StoreActivity) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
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

    private boolean toolbarBinding(final ToolbarBinding variable, final int index) {
        // Only field id 0 from the toolbar sets 0x1 and asks for a rebind. Other field ids are
        // ignored.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change made during binding sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener is attached only on a full invalidation. With flags of 0x2 alone, 0x2 & 0x4
        // is 0 and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clearInputButton.setOnClickListener(mCallback1);
        }
        executeBindingsOn(includedScreen);
    }

    @Override
    public void onPosition(final int position) {
        // A null activity makes the tap do nothing.
        final StoreActivity activity = this.activity;

        final boolean isViewModelNotNull = (activity != null ? 1 : 0) != 0;
        if (isViewModelNotNull) {
            // The search field is reached through the binding the activity returns, not through
            // this binding's own field.
            final StoreBinding activityBinding = activity.getBinding();
            activityBinding.searchEditText.setText("");
            // The search text is already empty before the list is refreshed from the activity's
            // loadedStores().
            activity.updateStoreList(activity.loadedStores(), false);
        }
    }

}
