package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

public final class WalletBalanceBinding extends BaseWalletBalanceBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * No variables are bound, so c() only clears the flags. j() sets bit 1 so that h() reports one
   * pending pass.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_header, 1);
    sViewsWithIds.put(R.id.rv, 2);
    sViewsWithIds.put(R.id.item_divider, 3);
    sViewsWithIds.put(R.id.layout_total_balance, 4);
    sViewsWithIds.put(R.id.tv_total_balance, 5);
    sViewsWithIds.put(R.id.btn_close, 6);
  }

  public WalletBalanceBinding(View root, androidx.databinding.d_2 component) {
    this(component, root, ViewDataBinding.l(component, root, 7, null, sViewsWithIds));
  }

  /**
   * Seven slots: 0 is the root FrameLayout and 1–6 are the views keyed by id. Only 6, 2 and 5 are
   * passed to super.
   */
  private WalletBalanceBinding(androidx.databinding.d_2 component, View root, Object[] objects) {
    super(component, root, (MaterialButton) objects[6], (RecyclerView) objects[2], (AppCompatTextView) objects[5]);
    ((FrameLayout) objects[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    j();
  }

  @Override
  public final void c()  {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean h() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public final void j() {
    synchronized (this) {
          mDirtyFlags = 1;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    // Nothing is observed, so no change is ever reported as handled.
    boolean result = false;
    return result;
  }

  @Override
  public final boolean p(Object object) {
    // Accepts any object, including null, and stores nothing.
    return true;
  }

}
