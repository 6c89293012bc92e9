/*
 * Binds a layout that holds only a root and a proceed button. It attaches a single
 * PositionClickListener, and each tap calls showScanner on the stored ManlessCartActivity. Bit 2
 * of dirtyFlags marks a full invalidation and bit 1 marks that the activity was set. The
 * constructor must create clickListener before calling invalidateAll, so the first executeBindings
 * pass has a listener to attach.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listener.PositionClickListener;

import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.manless.cart.ManlessCartActivity;

public final class ManlessCartProceedBinding extends SingleLabelBinding implements PositionClickListener.PositionAction {
    /**
     * Stays null until setVariable runs. Taps that arrive before that fall through the null check
     * in onPosition.
     */
    private ManlessCartActivity activity;

    public final PositionClickListener clickListener;
    public final AppCompatTextView proceedButton;

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings clears
     * the flags.
     */
    public long dirtyFlags = -1;

    public ManlessCartProceedBinding(View root, androidx.databinding.DataBindingComponent component) {
        // There is no view id map here: indexes 0 and 1, the root and the button, fill the count
        // of 2.
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private ManlessCartProceedBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(root, component);
        ConstraintLayout root1 = (ConstraintLayout) bindings[0];
        root1.setTag(null);
        proceedButton = (AppCompatTextView) bindings[1];
        proceedButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // The listener carries id 1, but onPosition ignores the position because this is the only
        // listener.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }

        // Only the initial bit 2 attaches the listener. Setting the activity (bit 1) causes no
        // rebind, and onClick reads the activity at click time instead.
        if ((dirtyFlag & 2) != 0) {

            proceedButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped. That loses nothing,
            // because executeBindings tests only bit 2.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a change notification never marks it dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variableId is not checked, so any id stores the object. Passing anything other than
        // a ManlessCartActivity throws ClassCastException.
        this.activity = (ManlessCartActivity) variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
        return true;
    }

    @Override
    public final void onPosition(int position) {
        ManlessCartActivity activity = this.activity;

        if (activity != null) {
            activity.showScanner();
        }
    }
}
