/*
 * Binds an FAQ row that has no variables. The constructor maps the layout's six views, passes the
 * answer web view and the question container to the base binding, clears the root's tag and
 * schedules a first rebind. executeBindings only clears the dirty flag, because there are no
 * expressions to evaluate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;

public final class FaqItemBinding extends WebPageBinding {
    /**
     * Maps each view ID to its slot in the array returned by mapBindings; slot 0 is left for the
     * root, so the answer lands in slot 5 and the container in slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.faq_question_container, 1);
        sViewsWithIds.put(R.id.faq_question, 2);
        sViewsWithIds.put(R.id.faq_question_arrow_guideline, 3);
        sViewsWithIds.put(R.id.faq_question_arrow, 4);
        sViewsWithIds.put(R.id.faq_answer, 5);
    }

    public FaqItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private FaqItemBinding(View view, DataBindingComponent bindingComponent, Object[] objArrG) {
        super(bindingComponent, view, (WebView) objArrG[5], (ConstraintLayout) objArrG[1]);
        ((ConstraintLayout) objArrG[0]).setTag(null);
        // Registering this binding on its root under R.id.dataBinding lets the library find this
        // instance again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings sets
            // the flag back to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Accepts every variable ID without storing anything.
        return true;
    }
}
