/*
 * Binds a welcome screen with two click targets to its host activity. setVariable stores the
 * activity in container, the constructor and invalidateAll set bit 2, and executeBindings attaches
 * clickListener1 and clickListener2 only when that bit is present. onPosition acts on ids 1 and 2,
 * the same ids given to the two listeners, and reads container when it runs. Id 1 forwards the
 * intent's "quote" extra in a Bundle to ManlessInstructionsActivity, and id 2 asks the activity's
 * permission helper for the camera permission. With no observed fields, onFieldChange returns
 * false in every case.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.manless.instructions.ManlessInstructionsActivity;
import com.bridetix.puregold.ui.activity.main.manless.welcome.ManlessWelcomeActivity;
import app.auth2.BaseActivity;
import app.listener.PositionClickListener;

public final class ManlessWelcomeBindingImpl extends WebPageBinding implements PositionClickListener.PositionAction
{
    /**
     * Maps three view ids to slots 3 to 5 of the six slots that mapBindings fills.
     */
    public static final SparseIntArray viewsWithIds;

    public final PositionClickListener clickListener1;

    public final PositionClickListener clickListener2;

    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.manless_welcome_image, 3);
        viewsWithIds.put(R.id.manless_welcome_text, 4);
        viewsWithIds.put(R.id.manless_welcome_text2, 5);
    }

    /**
     * Starts at -1 so the binding is pending at once; bit 1 marks a new activity and bit 2 asks
     * for the listeners to be attached.
     */
    public long mDirtyFlags = -1L;
    public final MaterialButton welcomeButton;

    public ManlessWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView)
    {
        // The null argument means this layout has no included layouts.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, viewsWithIds));
    }

    private ManlessWelcomeBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings)
    {
        super(bindingComponent, rootView, (MaterialButton) bindings[1]);
        // Views mapped by id but not kept as fields
        AppCompatImageView welcomeImage = (AppCompatImageView) bindings[3];
        AppCompatTextView welcomeText = (AppCompatTextView) bindings[4];
        AppCompatTextView welcomeText2 = (AppCompatTextView) bindings[5];
        ((MaterialButton) this.rootView).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        welcomeButton = (MaterialButton) bindings[2];
        welcomeButton.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Both listeners exist before invalidateAll runs, so the first executeBindings can attach
        // them.
        clickListener1 = new PositionClickListener(this, 1);
        clickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    // Source id 1 comes from the instructions button, 2 from the camera button
    @Override
    public final void onPosition(int sourceId)
    {
        // A null container, for example before setVariable has run, makes both branches do
        // nothing.
        boolean viewModelJavaLangObjectNull = false;
        if (1 == sourceId)
        {
            ManlessWelcomeActivity activity = (ManlessWelcomeActivity) container;
            viewModelJavaLangObjectNull = (activity != null);
            if (viewModelJavaLangObjectNull)
            {
                Bundle bundle = new Bundle();
                // The extra is copied unchanged; when the intent lacks it, getStringExtra returns
                // null and null is stored under "quote".
                bundle.putString("quote", activity.getIntent().getStringExtra("quote"));
                activity.navigateWithBundle(bundle, ManlessInstructionsActivity.class);
            }
        }
        else if (2 == sourceId)
        {
            BaseActivity baseActivity = (ManlessWelcomeActivity) container;
            viewModelJavaLangObjectNull = (baseActivity != null);
            // Asks for the camera permission with request code 101.
            if (viewModelJavaLangObjectNull)
                baseActivity.getPermission().request(101, "android.permission.CAMERA");
        }
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Flags are copied and cleared under one lock, so a setVariable racing this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 2 attaches listeners. After the constructor the flags are 2, so both are set; a
        // later setVariable leaves 1, and 1 & 2 = 0 skips reattaching, which is enough because
        // onPosition reads container at click time.
        if ((dirtyFlags & 2) != 0)
        {
            ((MaterialButton) rootView).setOnClickListener(clickListener1);
            this.welcomeButton.setOnClickListener(clickListener2);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Writes 2 rather than ORing, dropping a pending bit 1; nothing is lost since
            // executeBindings never tests bit 1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId)
    {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object)
    {
        // Any variableId stores the value here; a value that is not a ManlessWelcomeActivity
        // throws ClassCastException, and null clears container.
        this.container = (ManlessWelcomeActivity) object;
        synchronized(this)
        {
            mDirtyFlags |= 1;
        }
        // Notifies observers of property id 37 before the rebind is scheduled.
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
