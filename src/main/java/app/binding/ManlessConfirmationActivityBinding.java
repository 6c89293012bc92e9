/*
 * Maps the six-slot confirmation layout into the parent binding. Slot 0 is the root, slots 1 to 4
 * are the close icon and three text views found by id, and slot 5 is the included toolbar. The
 * activity variable is stored, but no view is bound from it. executeBindings only clears the flags
 * and forwards to the toolbar. hasPendingBindings combines this binding's own flags with the
 * toolbar's.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.manless.confirmation.ManlessConfirmationActivity;

/**
 * Binding of layout activity_manless_confirmation: maps its views into ManlessConfirmationBinding and binds nothing else.
 */
public final class ManlessConfirmationActivityBinding extends ManlessConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The 6 slots cover indexes 0 to 5. The toolbar include sits under the root at slot 0, and
        // its binding is placed into slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {5}, new int[] {R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.close_icon, 1);
        VIEWS_WITH_IDS.put(R.id.subtitle_text, 2);
        VIEWS_WITH_IDS.put(R.id.detail_text, 3);
        VIEWS_WITH_IDS.put(R.id.footer_text, 4);
    }

    /**
     * -1 sets every bit, so the binding reports pending until its first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public ManlessConfirmationActivityBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private ManlessConfirmationActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ToolbarBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // This registers the toolbar as a child binding so that its changes reach this one. It
        // must follow the super call, which is where the toolbar field gets assigned.
        setContainedBinding(this.toolbar);
        // Tags the root view with this binding, so later lookups from the view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation, and assigning it drops any other bits. The toolbar
            // is invalidated as well, so both rebind in the same pass.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the BR.activity id paired with a ManlessConfirmationActivity is accepted. Any other
        // id or type returns false without storing it. No dirty bit is set and no rebind is
        // requested.
        if (com.bridetix.puregold.BR.activity == variableId && variable instanceof ManlessConfirmationActivity) {
            this.mActivity = (ManlessConfirmationActivity) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with a BR._all change is recorded. It sets bit 1 (1L << 0). Any other
        // field or change id returns false.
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
            // The flags are cleared without being read, because no view in this binding depends on
            // them.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }
}
