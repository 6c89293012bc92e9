/*
 * Binds the splash screen, a root layout holding one image, with no includes, listeners or
 * observed fields. mapBindings fills a 2-slot array. The constructor then clears the root's tag,
 * stores this binding on the root and schedules a first pass. The flags track only a full rebind
 * (0x2), which executeBindings clears without further work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bridetix.puregold.ui.activity.splash.SplashActivity;

public final class SplashBinding extends DialogBaseBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    // dirty flag
    public long dirtyFlags = -1L;
    static {
        // Slot 0 is the root layout and slot 1 the splash image, which gives the count of 2 below.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.splash_image, 1);
    }


    public SplashBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent)
    {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private SplashBinding(View root, DataBindingComponent bindingComponent, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root under the dataBinding key, so it can be looked up from
        // the view.
        root.setTag(com.bridetix.puregold.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable final Object data) {
        SplashActivity activity = (SplashActivity) data;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags.
            this.dirtyFlags = 0;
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
            // Here the full-rebind bit is 0x2. Any non-zero value keeps hasPendingBindings true
            // until executeBindings runs.
            dirtyFlags = 0x2L;
        }

        // rebind ViewDataBinding condition if there's no pending bindings
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never marks this binding dirty.
        return false;
    }
}
