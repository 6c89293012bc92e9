/*
 * Binds a screen holding a web view under an app bar with an included toolbar. The constructor
 * maps four view slots, passes the web view and toolbar binding to the LiveChatBinding base, and
 * links the toolbar as a child binding. mDirtyFlags records pending work: invalidateAll writes 4,
 * toolbar changes OR in 1, and executeBindings clears it before rebinding the toolbar. No data
 * variable is bound, so each pass only refreshes the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.asksally.livechat.LiveChatActivity;

public final class LiveChatBindingImpl
        extends LiveChatBinding
{

    /**
     * Four slots: root in 0, the app bar in 1 holding the toolbar include whose binding lands in
     * slot 2, and the web view in 3.
     */
    public static final IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1 so the binding is pending until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    static
    {
        includedLayouts = new IncludedLayouts(4);
        includedLayouts.setIncludes(1, new String[]{ "toolbar" }, new int[]{ 2 }, new int[]{ R.layout.toolbar });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.live_chat_web, 3);
    }

    public LiveChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView)
    {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, includedLayouts, viewsWithIds));
    }

    private LiveChatBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings)
    {
        // The casts check view types, so a layout whose slot 3 is not a WebView fails here with
        // ClassCastException.
        super(bindingComponent, rootView, (WebView) bindings[3], (ScreenBaseBinding) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Links the toolbar binding so its rebinds run through this one; it is skipped when the
        // include yields no binding.
        ViewDataBinding binding = toolbarLayout;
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
            // Cleared under the lock before the toolbar rebinds, so a change arriving mid-pass
            // sets a bit again for the next pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
                return true;
        }
        // Zero own flags still give true while the toolbar has pending work.
        if (toolbarLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // 4 replaces any bit 1 already set; the toolbar is invalidated as well so both refresh
            // together.
            mDirtyFlags = 4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:

                // Slot 0 of the observed fields is the toolbar binding; any other id returns
                // false.
                return onChangetoolbarLayout(((ScreenBaseBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangetoolbarLayout(ScreenBaseBinding toolbarLayout, int fieldId)
    {
        // Field id 0 sets bit 1 and returns true so a rebind is requested; other field ids change
        // nothing.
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
        // The cast throws for any non-LiveChatActivity value, null passes, the value is discarded,
        // and true is returned whatever variableId is.
        LiveChatActivity activity = (LiveChatActivity) object;
        return true;
    }

}
