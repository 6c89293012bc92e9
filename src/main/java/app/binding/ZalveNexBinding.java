/*
 * Binds a layout holding a list inside a container under an app bar with an included toolbar. It
 * maps six slots and passes the container, the RecyclerView and the toolbar binding to the
 * superclass. It also makes this binding the toolbar's container. Dirty bits only record that a
 * pass is owed. executeBindings clears them and rebinds the toolbar, because the layout has no
 * expressions of its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.pelvetro.ZalveNexActivity;

public final class ZalveNexBinding extends LinearListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 app bar, 2 toolbar include, 3 list, 4 content, 5 container. The
        // include lives under the app bar in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] includedNames = {"toolbar" };
        int[] includedIds = {R.layout.toolbar };
        sIncludes.setIncludes(1, includedNames, new int[]{2}, includedIds);
        sViewsWithIds = new SparseIntArray();
        // These three views carry ids but no binding tags, so they are found by id and placed in
        // slots 3 to 5.
        sViewsWithIds.put(R.id.pelvetro_list, 3);
        sViewsWithIds.put(R.id.pelvetro_content, 4);
        sViewsWithIds.put(R.id.pelvetro_container, 5);
    }
    // bit 0: toolbar changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public ZalveNexBinding(androidx.databinding.DataBindingComponent data, View buffer) {
        this(data, buffer, ViewDataBinding.mapBindings(data, buffer, 6, sIncludes, sViewsWithIds));
    }

    private ZalveNexBinding(androidx.databinding.DataBindingComponent data, View buffer, Object[] data1) {
        // Slot 5 goes to the superclass as the LinearLayoutCompat and slot 3 as the RecyclerView.
        super(data, buffer, (LinearLayoutCompat) data1[5], (RecyclerView) data1[3], (ToolbarBinding) data1[2]);
        ((CoordinatorLayout) data1[0]).setTag(null);
        ((AppBarLayout) data1[1]).setTag(null);
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        // Tags the root view so DataBindingUtil.getBinding can return this binding.
        buffer.setTag(R.id.dataBinding, this);
        // Sets bit 2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        // Field id 0 means every toolbar property changed; only then is bit 0 set and a rebind
        // requested.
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
        // The flags are cleared without being read, since no view here depends on them.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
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
                // Replaces earlier bits with bit 2 alone. The toolbar is invalidated too, so both
                // rebind together.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        // Any variable id is accepted and true is returned. A value that is not a ZalveNexActivity
        // throws ClassCastException, while null passes the cast.
        final ZalveNexActivity activityVariable = (ZalveNexActivity) variable;
        return true;
    }
}
