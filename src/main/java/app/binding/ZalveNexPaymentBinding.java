package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.pelvetro.payment.ZalveNexPaymentActivity;

/**
 * Binding for the share-treats payment screen. It holds no bound values, so every pass only clears
 * its own flags and then hands off to the included toolbar.
 */
public final class ZalveNexPaymentBinding extends SecondWebViewBinding {
    public static final ViewDataBinding.d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.d_2 includedLayouts = new ViewDataBinding.d_2(4);
        sIncludes = includedLayouts;
        includedLayouts.a(1, new int[]{2}, new int[]{R.layout.toolbar}, new String[]{"toolbar"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 3 must stay the WebView cast in the constructor. The toolbar include takes slot 2
        // under slot 1.
        sparseIntArray.put(R.id.payment_web, 3);
    }

    public ZalveNexPaymentBinding(View view, androidx.databinding.d_2 d_2Var) {
        Object[] objArrL = ViewDataBinding.l(d_2Var, view, 4, sIncludes, sViewsWithIds);
        super(d_2Var, view, (WebView) objArrL[3], (ScreenBaseBinding) objArrL[2]);
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) objArrL[0]).setTag(null);
        ((AppBarLayout) objArrL[1]).setTag(null);
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            binding.w = this;
        }
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones flags with 4. Any nonzero value makes h() report a pending pass
        // after construction.
        j();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void c() {
        // No view here depends on the flags, so they are only cleared.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.toolbar.d();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.h();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.toolbar.j();
        o();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean m(int i, int i2, Object obj) {
        // Only the toolbar in slot 0 with change id 0 is tracked, as bit 1.
        if (i != 0) {
            return false;
        }
        ScreenBaseBinding screenBaseBinding = (ScreenBaseBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean p(Object obj) {
        ZalveNexPaymentActivity zalveNexPaymentActivity = (ZalveNexPaymentActivity) obj;
        return true;
    }
}
