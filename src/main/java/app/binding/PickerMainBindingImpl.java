/*
 * Binds a screen made of a content frame and a bottom navigation view under an included toolbar.
 * The constructor maps four slots, gives the frame, navigation view and toolbar binding to the
 * PickerMainBinding base, and links the toolbar as a child binding. mDirtyFlags holds pending
 * work: invalidateAll writes 4, toolbar changes OR in 1, and executeBindings clears it before
 * rebinding the toolbar. setVariable keeps nothing, so each pass only refreshes the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.picker.PickerMainActivity;

public final class PickerMainBindingImpl extends PickerMainBinding
{

    /**
     * Four slots: the toolbar include sits in the root view in slot 0 with its binding in slot 1;
     * slots 2 and 3 hold the frame and the navigation view.
     */
    public static final IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1 so the binding counts as pending until its first pass.
     */
    public long mDirtyFlags = -1L;

    static
    {
        includedLayouts = new IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{ "toolbar" }, new int[]{ 1 }, new int[]{ R.layout.toolbar });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content_view, 2);
        viewsWithIds.put(R.id.picker_main_navigation, 3);
    }

    public PickerMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView)
    {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, includedLayouts, viewsWithIds));
    }

    private PickerMainBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings)
    {
        // The casts check view types, so a layout whose slot 3 is not a BottomNavigationView fails
        // here with ClassCastException.
        super(bindingComponent, rootView, (FrameLayout) bindings[2], (BottomNavigationView) bindings[3], (ScreenBaseBinding) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Links the toolbar binding so its rebinds go through this one; the null check skips this
        // when no binding was produced.
        ViewDataBinding binding = includedToolbar;
        if (binding != null)
            setContainedBinding(binding);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized(this)
        {
            // Cleared under the lock before the toolbar rebinds, so a change that lands mid-pass
            // is picked up next time.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
                return true;
        }
        // Own flags of zero still give true when the toolbar has pending work.
        if (includedToolbar.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // 4 replaces a pending bit 1; the toolbar is invalidated too so both refresh on the
            // next pass.
            mDirtyFlags = 4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:

                // Local field 0 is the toolbar binding; other ids report no change.
                return onChangeincludedToolbar(((ScreenBaseBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangeincludedToolbar(ScreenBaseBinding includedToolbar, int fieldId)
    {
        // Field id 0 sets bit 1 and returns true so a rebind follows; any other field id returns
        // false.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object)
    {
        // The cast throws for a non-PickerMainActivity value and lets null through; the value is
        // dropped and true is returned for every variableId.
        PickerMainActivity activity = (PickerMainActivity) object;
        return true;
    }

}
