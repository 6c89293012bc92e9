/*
 * Binds the balance breakdown layout, which holds no bound values. The constructor looks up its
 * views through mapBindings, casts each to its expected type, clears the root's tag and registers
 * itself on the root. Its one dirty bit, 0x1, is set by invalidateAll and cleared by
 * executeBindings without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

public final class BalanceBreakdownBinding extends BalanceBindingBase {

    /**
     * Assigns slots 1 to 11 of the 12-slot array from mapBindings; slot 0 holds the root
     * FrameLayout.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tv_header, 1);
        VIEW_ID_MAP.put(R.id.layout_scroll, 2);
        VIEW_ID_MAP.put(R.id.nested_scrollview, 3);
        VIEW_ID_MAP.put(R.id.layout_breakdown, 4);
        VIEW_ID_MAP.put(R.id.layout_regular_balance, 5);
        VIEW_ID_MAP.put(R.id.tv_regular_balance, 6);
        VIEW_ID_MAP.put(R.id.tv_voucher_header, 7);
        VIEW_ID_MAP.put(R.id.item_divider, 8);
        VIEW_ID_MAP.put(R.id.layout_total_balance, 9);
        VIEW_ID_MAP.put(R.id.tv_total_balance, 10);
        VIEW_ID_MAP.put(R.id.btn_close, 11);
    }

    public long mDirtyFlags;

    public BalanceBreakdownBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                null, VIEW_ID_MAP));
    }

    private BalanceBreakdownBinding(View root, DataBindingComponent bindingComponent, Object[] elements) {
        super(bindingComponent, root);
        // -1 marks every bit dirty until invalidateAll at the end of the constructor narrows the
        // flags to 0x1.
        mDirtyFlags = -1L;

        // Each cast checks the type of the inflated view, so a layout whose view at one of these
        // ids has another type fails here with ClassCastException.
        MaterialButton closeButton = (MaterialButton) elements[11];
        View itemDivider = (View) elements[8];
        LinearLayout layoutBreakdown = (LinearLayout) elements[4];
        ConstraintLayout layoutRegularBalance = (ConstraintLayout) elements[5];
        FrameLayout layoutScroll = (FrameLayout) elements[2];
        ConstraintLayout layoutTotalBalance = (ConstraintLayout) elements[9];
        NestedScrollView nestedScrollview = (NestedScrollView) elements[3];
        TextView tvHeader = (TextView) elements[1];
        AppCompatTextView tvRegularBalance = (AppCompatTextView) elements[6];
        AppCompatTextView totalBalance = (AppCompatTextView) elements[10];
        AppCompatTextView voucherBalance = (AppCompatTextView) elements[7];


        ((FrameLayout) elements[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find this
        // binding again from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    /**
     * Clears the dirty flags; this layout binds no values
     */
    @Override
    public final void executeBindings() {
        // With nothing to bind, a pass only resets the flags, so hasPendingBindings returns false
        // after it.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * {@code true} while any dirty flag is still set
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Invalidate the bindings
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because hasPendingBindings only asks whether any bit is set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so there is no change to track and this returns
        // false for every input.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id and value are accepted and discarded, and true is returned in every
        // case.
        boolean variableSet = true;
        return variableSet;
    }
}
