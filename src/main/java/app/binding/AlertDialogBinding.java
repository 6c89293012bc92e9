/*
 * Binds an alert dialog layout with a title row, a content stub and three buttons, and passes the
 * mapped views to its base class. Construction maps nine view slots from the root, links the
 * content stub back to this binding and forces a first rebind. Rebinding evaluates no expressions
 * of its own and only forwards to whatever binding the content stub has inflated. A single
 * dirty-flag word, read and written under the object's lock, records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

public final class AlertDialogBinding extends ButtonBarBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdToIndex;

    @Override
    public final void executeBindings() {
        ViewDataBinding contentBin;
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Stays null until the stub is inflated, so before then a rebind only clears the flags.
        if (this.includeContainer.getBinding() != null) {
            contentBin = this.includeContainer.getBinding();
        } else {
            contentBin = null;
        }
        if (contentBin != null) {
            executeBindingsOn(contentBin);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks only this binding's flags; pending work in the stub's inflated binding is not
        // reported here.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    public AlertDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots: index 0 is the root-level layout cast below, and 1 to 8 come from
        // viewIdToIndex. For example, R.id.bPositive maps to 8, and bindings[8] becomes the third
        // button argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }

    private AlertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the buttons container, is mapped but not handed to the base class. Slot 4, the
        // content ViewStub, is wrapped in a ViewStubProxy so it can be inflated later.
        super(bindingComponent, root, (MaterialButton) bindings[6], (MaterialButton) bindings[7], (MaterialButton) bindings[8], new androidx.databinding.ViewStubProxy((ViewStub) bindings[4]), (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1;
        // Ties the stub's binding to this parent binding once the stub is inflated.
        this.includeContainer.setContainingBinding(this);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find it again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 flags with 1 and schedules the first rebind.
        invalidateAll();
    }

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.title, 1);
        viewIdToIndex.put(R.id.ivTitle, 2);
        viewIdToIndex.put(R.id.tvTitle, 3);
        viewIdToIndex.put(R.id.content, 4);
        viewIdToIndex.put(R.id.buttons, 5);
        viewIdToIndex.put(R.id.bNegative, 6);
        viewIdToIndex.put(R.id.bNeutral, 7);
        viewIdToIndex.put(R.id.bPositive, 8);
    }
}
