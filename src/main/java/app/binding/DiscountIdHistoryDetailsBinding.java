/*
 * Concrete binding for a discount history details screen with an included toolbar. The public
 * constructor asks mapBindings for 12 slots. The includes table places the toolbar binding at slot
 * 2, inside the AppBarLayout at slot 1, and viewsWithIds places the text views at slots 3 to 11.
 * The value views and the toolbar are then passed to SummaryTextBinding. Dirty state spans two
 * bindings: hasPendingBindings, invalidateAll and executeBindings each also act on the included
 * toolbar binding, so the toolbar is checked, invalidated and rebound along with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.account.discount_id.history.details.DiscountIdHistoryDetailsActivity;

public final class DiscountIdHistoryDetailsBinding extends SummaryTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // 12 is the slot count and must match the number passed to mapBindings in the constructor.
        includes = new ViewDataBinding.IncludedLayouts(12);
        String[] includedLayouts = new String[] { "toolbar" };
        // The layout in slot 1 includes the toolbar layout, and the binding built for it goes into
        // slot 2.
        includes.setIncludes(1, includedLayouts, new int[] { 2 }, new int[] { R.layout.toolbar });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.discount_id_amount, 3);
        viewsWithIds.put(R.id.discount_id_payment_id_label, 4);
        viewsWithIds.put(R.id.discount_id_payment_id_value, 5);
        viewsWithIds.put(R.id.discount_id_timestamp_label, 6);
        viewsWithIds.put(R.id.discount_id_timestamp_value, 7);
        viewsWithIds.put(R.id.discount_id_merchant_label, 8);
        viewsWithIds.put(R.id.discount_id_merchant_value, 9);
        viewsWithIds.put(R.id.discount_id_discount_label, 10);
        viewsWithIds.put(R.id.discount_id_discount_value, 11);
    }

    public DiscountIdHistoryDetailsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private DiscountIdHistoryDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 3 first, then the value views from slots 11, 9, 5 and 7,
        // then the toolbar binding from slot 2.
        super(bindingComponent, root, (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7],
                (ToolbarBinding) bindings[2]);
        // The label views are only type-checked, not kept.
        AppCompatTextView discountLabel = (AppCompatTextView) bindings[10];
        AppCompatTextView merchantLabel = (AppCompatTextView) bindings[8];
        AppCompatTextView paymentIdLabel = (AppCompatTextView) bindings[4];
        AppCompatTextView timestampLabel = (AppCompatTextView) bindings[6];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Registers the included toolbar binding as contained by this binding, but only when
        // mapBindings produced one.
        if (super.includeBinding != null) {
            setContainedBinding(super.includeBinding);
        }
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    /**
     * The cast throws ClassCastException for a non-null value of another type. Every variable id
     * is reported as handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unused variable.
        final DiscountIdHistoryDetailsActivity activity = (DiscountIdHistoryDetailsActivity) variable;

        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This point is reached only when this binding's own flags are clear, because the toolbar
        // can still have pending work of its own. Requires includeBinding to be non-null.
        if (super.includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind. Bit 1 is set only by toolbar field changes in semMT.
            dirtyFlags = 4L;
        }
        // Invalidating the toolbar as well means both bindings report pending work until each has
        // been executed.
        super.includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding. Any other id is ignored.
        if (localFieldId == 0) {
            return semMT((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0, sets bit 1 and reports the change as handled. Any other field id returns
     * false and leaves the flags unchanged.
     */
    private boolean semMT(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The flags are cleared first, then executeBindingsOn runs the toolbar binding's own
        // pending bindings.
        executeBindingsOn(super.includeBinding);
    }
}
