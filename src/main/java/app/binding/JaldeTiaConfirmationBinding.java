/*
 * Maps the confirmation screen's views into thirteen slots and passes twelve of them to the
 * superclass: eleven views found by id and the binding of the included toolbar. The binding has no
 * expressions of its own. Its dirty flags only record that a pass is due, and executeBindings
 * clears them and then runs the toolbar's pass. invalidateAll and hasPendingBindings check both
 * this binding and the toolbar binding, so the two stay in step. setVariable accepts no variable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.R;

/**
 * Binding of layout activity_belvano_confirmation: maps its views into SummaryCardBinding and binds nothing else.
 */
public final class JaldeTiaConfirmationBinding extends SummaryCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        // The toolbar layout is included in the root (index 0) and fills slot 12. That slot is not
        // in VIEWS_WITH_IDS, which is why the array has 13 slots while the ids stop at 11.
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {12}, new int[] {R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.title_text, 1);
        VIEWS_WITH_IDS.put(R.id.value_text, 2);
        VIEWS_WITH_IDS.put(R.id.date_text, 3);
        VIEWS_WITH_IDS.put(R.id.amount_text, 4);
        VIEWS_WITH_IDS.put(R.id.status_text, 5);
        VIEWS_WITH_IDS.put(R.id.details_container, 6);
        VIEWS_WITH_IDS.put(R.id.note_text, 7);
        VIEWS_WITH_IDS.put(R.id.card_view, 8);
        VIEWS_WITH_IDS.put(R.id.footer_text, 9);
        VIEWS_WITH_IDS.put(R.id.footer_value_text, 10);
        VIEWS_WITH_IDS.put(R.id.footer_amount_text, 11);
    }

    private long mDirtyFlags = -1L;

    public JaldeTiaConfirmationBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private JaldeTiaConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (LinearLayoutCompat) bindings[6],
                (AppCompatTextView) bindings[7],
                (CardView) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (ToolbarBinding) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // headerBinding is set by the super call above, so this must come after it; the toolbar
        // binding becomes a child of this one.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        // This also marks the toolbar dirty, so both bindings get their first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any bit 1 that onFieldChange may have set, and 2 still
            // counts as pending.
            mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, so callers get false whatever they pass.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with the all-fields id is accepted; for example, localFieldId 0 sets
        // bit 1L << 0 = 1. A specific field id, or any higher local id, returns false.
        if (localFieldId < 1 && fieldId == com.bridetix.puregold.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because no view here depends on them.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
    }
}
