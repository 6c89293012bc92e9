/*
 * Builds the screen's binding from the six objects that mapBindings finds in the layout, keeping
 * one long of dirty bits under this instance's lock. Invalidation, pending checks and execution
 * are all passed on to the included toolbar binding, because this binding has no variables or
 * expressions of its own. The constructor must finish with invalidateAll so the toolbar binds on
 * the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bridetix.puregold.R;

/**
 * Binding of layout activity_card_application_status: maps its views into CardApplicationStatusActivityBinding (the
 * screen's two lists, the renewals' header and the empty footer) and binds nothing else.
 */
public final class CardApplicationStatusActivityBindingImpl extends CardApplicationStatusActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are six slots: root 0, header 1, footer 2, the two id-mapped lists 3 and 4, and
        // the toolbar include 5. The constructor's casts depend on these indexes.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar layout is included inside the root view, slot 0, and its binding lands in
        // slot 5.
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {5}, new int[] {R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.first_list, 3);
        VIEWS_WITH_IDS.put(R.id.second_list, 4);
    }

    /**
     * Starts at -1, so the binding counts as pending until invalidateAll in the constructor
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CardApplicationStatusActivityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private CardApplicationStatusActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (LinearLayout) bindings[1],
                (LinearLayoutCompat) bindings[2],
                (RecyclerView) bindings[3],
                (RecyclerView) bindings[4],
                (ToolbarBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // onFieldChange only ever sets bit 0x1, so 0x2 only marks a full rebind.
            // executeBindings has nothing of its own to bind and just clears it.
            mDirtyFlags = 0x2L;
        }
        // Cascades so that the toolbar rebinds together with this binding.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include counts as pending for this binding.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with the _all field id marks a change. For example, id 0 sets bit 1L
        // << 0, which is 0x1.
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
            mDirtyFlags = 0L;
        }
        // The toolbar include is flushed on every pass, whatever the flags held.
        executeBindingsOn(includedBinding);
    }
}
