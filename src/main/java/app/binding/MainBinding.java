/*
 * Binds the main screen layout. It maps the inflated views into five slots and hands the image
 * button, content frame, bottom navigation and included toolbar binding to the superclass. It then
 * nests the toolbar binding under this one. invalidateAll, setVariable and toolbar changes set
 * bits in mDirtyFlags, and executeBindings drains them, wiring the button listener only on a full
 * rebind. A tap on the button reaches onPosition, which opens the FAQ screen through the bound
 * activity.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.MainActivity;
import com.bridetix.puregold.ui.activity.main.asksally.faq.FaqActivity;
import app.listener.PositionClickListener;
import app.auth2.BaseActivity;

public final class MainBinding extends MainNavigationBinding implements PositionClickListener.PositionAction {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 button, 2 included toolbar, 3 content frame, 4 navigation. The
        // toolbar include sits under the view in slot 0 and fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] includedNames = {"toolbar" };
        int[] includedIds = {R.layout.toolbar };
        sIncludes.setIncludes(0, includedNames, new int[]{2}, includedIds);
        // Views that carry an id but no binding tag are placed into slots 3 and 4 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.main_navigation, 4);
    }
    // bit 0: toolbar changed, bit 1: activity set, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final PositionClickListener mCallback1;

    public MainBinding(androidx.databinding.DataBindingComponent data, View buffer) {
        // mapBindings walks the inflated tree once and returns the five slots that the private
        // constructor casts.
        this(data, buffer, ViewDataBinding.mapBindings(data, buffer, 5, sIncludes, sViewsWithIds));
    }

    private MainBinding(androidx.databinding.DataBindingComponent data, View buffer, Object[] data1) {
        super(data, buffer, (AppCompatImageView) data1[1], (FrameLayout) data1[3], (BottomNavigationView) data1[4],
                (ToolbarBinding) data1[2]);
        this.faqButton.setTag(null);
        ((CoordinatorLayout) data1[0]).setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar is rebound as
        // part of this binding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        // Lets DataBindingUtil.getBinding on the root view return this binding.
        buffer.setTag(R.id.dataBinding, this);
        // The listener is built with this binding as its PositionAction, so a tap lands in
        // onPosition below.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the included toolbar binding; any other id changes nothing and returns
        // false.
        switch (localFieldId) {
        case 0 :
            return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        // Field id 0 means all properties changed: it marks bit 0 and returns true so a rebind
        // follows, while single-property changes are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so bits set by another thread during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. After invalidateAll the flags are 0x4 and it
        // is set, but a later setVariable leaves only 0x2 and this is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.faqButton.setOnClickListener(this.mCallback1);
        }
        // The toolbar is rebound on every pass, whatever the flags.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final void onPosition(int position) {
        final BaseActivity myVariable = this.activity;
        final boolean myVariableJavaLangObjectNull = myVariable != null;

        // With no activity bound yet a tap does nothing; otherwise it opens FaqActivity whatever
        // the position.
        if (myVariableJavaLangObjectNull) {
            myVariable.navigateTo(FaqActivity.class);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind bit
                // alone.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        // Every variable id is accepted. A value that is not a MainActivity throws
        // ClassCastException, and null leaves taps doing nothing.
        this.activity = (MainActivity) variable;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
