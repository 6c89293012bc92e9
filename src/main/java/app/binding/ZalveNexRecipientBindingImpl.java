/*
 * Maps the recipient form's views into its base binding. The seven views with ids go to slots 1 to
 * 7, the included toolbar to slot 8 and the root to slot 0. No variable feeds any view, so
 * executeBindings only clears the flags and runs the toolbar binding. invalidateAll and
 * hasPendingBindings also pass through to the toolbar, so a pending toolbar change counts as
 * pending here too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.pelvetro.recipient.ZalveNexRecipientActivity;
import com.bridetix.puregold.ui.widget.TextInputField;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout activity_pelvetro_recipient: maps its views into ZalveNexRecipientBinding and binds nothing else.
 */
public final class ZalveNexRecipientBindingImpl extends ZalveNexRecipientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under slot 0, the root, and its binding is placed in slot 8, which the
        // constructor casts to ToolbarBinding.
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {8}, new int[] {R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.next_button, 1);
        VIEWS_WITH_IDS.put(R.id.name_field, 2);
        VIEWS_WITH_IDS.put(R.id.mobile_field, 3);
        VIEWS_WITH_IDS.put(R.id.email_field, 4);
        VIEWS_WITH_IDS.put(R.id.message_field, 5);
        VIEWS_WITH_IDS.put(R.id.address_field, 6);
        VIEWS_WITH_IDS.put(R.id.message_layout, 7);
    }

    /**
     * -1 marks every bit dirty until invalidateAll in the constructor assigns 2.
     */
    private long mDirtyFlags = -1L;

    public ZalveNexRecipientBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots, because indices 0 to 8 are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private ZalveNexRecipientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (MaterialButton) bindings[1],
                (TextInputField) bindings[2],
                (TextInputField) bindings[3],
                (TextInputField) bindings[4],
                (TextInputField) bindings[5],
                (TextInputField) bindings[6],
                (TextInputLayout) bindings[7],
                (ToolbarBinding) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        // Runs last, because it calls headerBinding.invalidateAll and needs the toolbar field that
        // super has just set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops pending field bits. executeBindings reads no
            // bit anyway.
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
        // An id match with a value of another type, or null, returns false and leaves activity
        // unchanged. No dirty bit or rebind follows, since no view reads the activity.
        if (com.bridetix.puregold.BR.activity == variableId && variable instanceof ZalveNexRecipientActivity) {
            this.activity = (ZalveNexRecipientActivity) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId < 1 admits only field 0, and only when fieldId is BR._all, so the only bit
        // this can set is 1 (1 << 0).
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
        // The flags are cleared without being read, since no view here depends on them.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
    }
}
