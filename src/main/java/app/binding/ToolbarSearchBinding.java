/*
 * Binds a search toolbar layout: it maps the toolbar, title, three guidelines, search field and
 * clear icon out of the root view and hands the toolbar, clear icon and search field to
 * ToolbarEditTextBinding. It binds no expressions, so executeBindings only clears dirtyFlags,
 * invalidateAll marks bit 2, and no field change is observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.search.PayBillsSearchActivity;

public final class ToolbarSearchBinding extends ToolbarEditTextBinding {

    /**
     * Ids mapped to slots 1 to 7; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.toolbar_guide_search_left, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar_guide_search_right, 4);
        VIEWS_WITH_IDS.put(R.id.toolbar_guide_search_end, 5);
        VIEWS_WITH_IDS.put(R.id.toolbar_searchbar, 6);
        VIEWS_WITH_IDS.put(R.id.toolbar_search_clear, 7);
    }

    public ToolbarSearchBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 plus the seven listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private ToolbarSearchBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, (Toolbar) objs[1], (AppCompatImageView) objs[7], (AppCompatEditText) objs[6]);
        AppCompatTextView titleText = (AppCompatTextView) objs[2];
        Guideline searchEndGuide = (Guideline) objs[5];
        Guideline searchLeftGuide = (Guideline) objs[3];
        Guideline searchRightGuide = (Guideline) objs[4];
        ((ConstraintLayout) objs[0]).setTag(null);
        // Tags the root so the binding can be looked up from it under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to update, so a pending rebind ends by clearing the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean d = dirtyFlags != 0;
            return d;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int indexBindable, Object changedObject, int indexField) {
        // No observable objects are registered, so nothing asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object changedVariable) {
        // The cast throws ClassCastException for any object other than a PayBillsSearchActivity or
        // null; otherwise the value is dropped and true is returned.
        PayBillsSearchActivity newVariable = (PayBillsSearchActivity) changedVariable;
        return true;
    }
}
