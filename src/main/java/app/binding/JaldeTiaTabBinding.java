/*
 * Binds a custom tab view made of a title and a subtitle text view under a constraint layout. The
 * constructor maps the tree into three slots by id, clears the root's tag, registers itself on the
 * view and marks itself dirty. executeBindings then only clears the flags, since no values are
 * written into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.services.belvano.JaldeTiaActivity;

public final class JaldeTiaTabBinding extends JaldeTiaTabBaseBinding {

    /**
     * Maps the title id to slot 1 and the subtitle id to slot 2, while slot 0 holds the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.belvano_tab_custom_text_title, 1);
        viewIds.put(R.id.belvano_tab_custom_text_sub_title, 2);
    }

    /**
     * The value -1 reads as all dirty until the constructor's invalidateAll sets it to 2.
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public JaldeTiaTabBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private JaldeTiaTabBinding(View view, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, view);
        AppCompatTextView subTitle = (AppCompatTextView) objs[2];
        AppCompatTextView title = (AppCompatTextView) objs[1];
        ((ConstraintLayout) objs[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction, or from any later invalidateAll, until
            // executeBindings has run.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object el) {
        // Throws ClassCastException for anything other than a JaldeTiaActivity. Otherwise it
        // returns true without keeping the value.
        JaldeTiaActivity value = (JaldeTiaActivity) el;
        return true;
    }

    @Override
    public final boolean onFieldChange(int field, Object el, int mark) {
        // No observable fields are tracked, so no change ever causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
