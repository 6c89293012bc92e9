/*
 * Binds the discount id screen, which has a toolbar included from its own layout and two clickable
 * rows: one opens the discount id list and the other the history. The constructor maps eleven view
 * slots, attaches the toolbar as a contained binding and creates one click listener per row,
 * numbered 1 and 2. executeBindings attaches those listeners only after a full invalidation. A
 * click reaches onPosition, which turns the number into a navigation call on the activity supplied
 * through setVariable. Pending state counts both this binding's flags and the toolbar's.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.account.discount_id.DiscountIdActivity;
import com.bridetix.puregold.ui.activity.main.account.discount_id.history.DiscountIdHistoryActivity;
import com.bridetix.puregold.ui.activity.main.account.discount_id.list.DiscountIdListActivity;

import app.auth2.BaseActivity;
import app.listener.PositionClickListener;

public final class DiscountIdBindingImpl extends DiscountIdBinding implements PositionClickListener.PositionAction {

    /**
     * 11 is the total slot count, the same number that is passed to mapBindings.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);

    public static final SparseIntArray sViewsWithIds;

    static {
        String[] _includes1 = {"toolbar"};
        // Inside slot 1 (the app bar) the layout includes R.layout.toolbar under the name toolbar,
        // and that binding is placed in slot 4.
        sIncludes.setIncludes(1, _includes1, new int[]{4}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discount_id_view_ids_icon, 5);
        sViewsWithIds.put(R.id.discount_id_view_ids_label, 6);
        sViewsWithIds.put(R.id.discount_id_view_ids_arrow, 7);
        sViewsWithIds.put(R.id.discount_id_history_icon, 8);
        sViewsWithIds.put(R.id.discount_id_history_label, 9);
        sViewsWithIds.put(R.id.discount_id_history_arrow, 10);
    }

    /**
     * Flag 1 means the toolbar binding changed, flag 2 means the activity was set and flag 4 means
     * a full invalidation. Starting at -1 sets every bit.
     */
    public long mDirtyFlags = -1L;

    public final PositionClickListener mCallbackHistory;

    public final PositionClickListener mCallbackIds;

    public DiscountIdBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps all 11 slots once, including the toolbar's binding, and hands the array to the
        // private constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DiscountIdBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((ConstraintLayout) bindings[3])
                , ((ConstraintLayout) bindings[2])
                , ((ScreenBaseBinding) bindings[4]));
        // these views have no fields; the casts only check their types
        AppCompatImageView historyArrow = (AppCompatImageView) bindings[10];
        AppCompatImageView historyIcon = (AppCompatImageView) bindings[8];
        AppCompatTextView historyLabel = (AppCompatTextView) bindings[9];
        AppCompatImageView idsArrow = (AppCompatImageView) bindings[7];
        AppCompatImageView idsIcon = (AppCompatImageView) bindings[5];
        AppCompatTextView idsLabel = (AppCompatTextView) bindings[6];
        // Clears the tags that mapBindings read; the binding itself is stored under
        // R.id.dataBinding below.
        this.historyLayout.setTag(null);
        this.idsLayout.setTag(null);
        ViewDataBinding binding = this.toolbar;
        // Attaching the toolbar as a contained binding ties its rebinds to this binding's
        // lifecycle.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Numbers 1 and 2 are the cases that onPosition switches on to tell the two rows apart.
        this.mCallbackIds = new PositionClickListener(this, 1);
        this.mCallbackHistory = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onPosition(int viewId) {
        switch (viewId) {
            case 1: {
                DiscountIdActivity activity = this.activity;
                // A click before setVariable has supplied an activity does nothing.
                if ((activity != null ? 1 : 0) != 0) {
                    activity.getClass();
                    Bundle bundle = new Bundle();
                    // The customer extra that this activity was opened with is copied into the
                    // bundle, so the list screen receives the same customer.
                    bundle.putSerializable("customer", activity.getIntent().getSerializableExtra("customer"));
                    activity.navigateWithBundle(bundle, DiscountIdListActivity.class);
                    break;
                }
                break;
            }
            case 2: {
                BaseActivity activity = this.activity;
                if ((activity != null ? 1 : 0) != 0) {
                    // The history row opens its screen without passing any extras.
                    activity.navigateTo(DiscountIdHistoryActivity.class);
                }
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only flag 4, set by invalidateAll, attaches the listeners. Setting the activity (flag 2)
        // needs no reattachment, because onPosition reads the activity field when a click happens.
        if ((_dirtyFlags & 0x4L) != 0L) {
            this.historyLayout.setOnClickListener(mCallbackHistory);
            this.idsLayout.setOnClickListener(mCallbackIds);
        }
        // The included toolbar's bindings run on every pass, whichever flags were set here.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so the framework runs this binding, which in
        // turn runs the toolbar.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The toolbar is invalidated too, so the pass that requestRebind schedules also runs the
        // toolbar's bindings through executeBindingsOn.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and it is treated as the toolbar binding.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ScreenBaseBinding) object, fieldId);
    }

    private boolean onChangeToolbar(ScreenBaseBinding ScreenBaseBinding, int size) {
        // Only field id 0 sets flag 1; a change to a specific property returns false.
        if (size != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is treated as the activity. A non-null value of another type makes the
        // cast throw.
        this.activity = (DiscountIdActivity) value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // property id of the bound activity
        notifyPropertyChanged(37);
        super.requestRebind();
        return true;
    }

}
