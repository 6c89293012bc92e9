/*
 * Binds the manless instructions layout, made up of a pager, its indicator, a next button and an
 * included toolbar, to a ManlessInstructionsActivity. The constructor maps five slots, registers
 * the toolbar as a child binding, creates one click listener and invalidates. The next
 * executeBindings then attaches that listener to the next button and rebinds the toolbar. A tap
 * asks the activity for camera permission.
 */
package app.binding;

import android.Manifest;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.manless.instructions.ManlessInstructionsActivity;
import com.bridetix.puregold.ui.widget.PagerIndicatorView;

import app.auth2.BaseActivity;
import app.listener.PositionClickListener;

public final class ManlessInstructionsBindingImpl extends ManlessInstructionsBinding implements PositionClickListener.PositionAction {

    /**
     * Slots: 0 is the root coordinator, 1 the next button, 2 the toolbar include, 3 the carousel
     * pager and 4 its indicator. mapBindings is sized 5 to match.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray viewsWithIds;

    public final PositionClickListener mCallback7;
    /**
     * Bits: 1 means the toolbar changed, 2 the activity was set, and 4 the listener is pending.
     * The value -1 keeps all bits set until invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});

        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.manless_carousel_view, 3);
        sparseIntArray.put(R.id.manless_carousel_indicator, 4);
    }

    public ManlessInstructionsBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, INCLUDES, viewsWithIds));
    }

    private ManlessInstructionsBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (MaterialButton) bindings[1],
                (PagerIndicatorView) bindings[4],
                (ViewPager) bindings[3],
                (ToolbarBinding) bindings[2]);

        nextButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ToolbarBinding toolbarBinding = toolbar;
        if (toolbarBinding != null) setContainedBinding(toolbarBinding);
        view.setTag(R.id.dataBinding, this);
        // onPosition does not read this id and handles every id the same way.
        mCallback7 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPosition(int position) {
        // The activity is read through its BaseActivity type at click time. When none is set no
        // request is made; otherwise the CAMERA permission is requested with code 101.
        BaseActivity activity = instructionsActivity;
        if (activity != null) activity.getPermission().request(101, Manifest.permission.CAMERA);
    }

    @Override
    public final void executeBindings() {
        // Flags are read and cleared together under the lock, so changes during the pass wait for
        // the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The click listener is attached only after a full invalidation
        if ((dirtyFlags & 4L) != 0L) {
            nextButton.setOnClickListener(mCallback7);
        }
        // The toolbar is rebound on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        if (toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the flags to exactly 4, dropping bits 1 and 2, and invalidates the toolbar
            // before scheduling a rebind.
            mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar include, is observed. Its field id 0 sets bit 1.
        if (localFieldId != 0) return false;
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        instructionsActivity = (ManlessInstructionsActivity) variable;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
