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

/**
 * Binds the share treats list layout. Nothing is bound beyond the toolbar include.
 */
public final class ZalveNexBinding extends LinearListBinding {

    public static final ViewDataBinding.d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.d_2(6);
        String[] includedNames = {"toolbar" };
        int[] includedIds = {R.layout.toolbar };
        // Six view slots: the toolbar include in slot 2, the list in 3 and the container in 5. The
        // constructor casts must use the same indexes.
        sIncludes.a(1, new int[]{2}, includedIds, includedNames);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pelvetro_list, 3);
        sViewsWithIds.put(R.id.pelvetro_content, 4);
        sViewsWithIds.put(R.id.pelvetro_container, 5);
    }
    // bit 0: toolbar changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public ZalveNexBinding(androidx.databinding.d_2 data, View buffer) {
        this(data, buffer, ViewDataBinding.l(data, buffer, 6, sIncludes, sViewsWithIds));
    }

    private ZalveNexBinding(androidx.databinding.d_2 data, View buffer, Object[] data1) {
        super(data, buffer, (LinearLayoutCompat) data1[5], (RecyclerView) data1[3], (ToolbarBinding) data1[2]);
        ((CoordinatorLayout) data1[0]).setTag(null);
        ((AppBarLayout) data1[1]).setTag(null);
        if (this.toolbarBinding != null) {
            this.toolbarBinding.w = this;
        }
        buffer.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final boolean m(final int i, final int j, final Object object) {
        switch (i) {
        case 0 :
            return onChangeToolbarBinding((ToolbarBinding) object, j);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void c() {
        // The flags are cleared without being read, so every pass does the same work.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        this.toolbarBinding.d();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized(this) {
                // Only bit 2 is set, matching the full-rebind bit in the flag comment. No other
                // bit is set here except bit 0 from the toolbar.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.j();
        o();
    }

    @Override
    public final boolean p(final Object variable) {
        // The value is cast and then dropped. Any other type throws ClassCastException, null
        // passes, and true is returned either way.
        final ZalveNexActivity activityVariable = (ZalveNexActivity) variable;
        return true;
    }
}
