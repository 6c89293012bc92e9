/*
 * Concrete data binding for a wallet balance sheet, rooted in a FrameLayout, with a header, list,
 * divider, total balance row and close button. It passes the close button, list and total text to
 * its base class. With no bound expressions, its rebind cycle only clears the single dirty bit
 * that invalidateAll sets.
 */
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

  public WalletBalanceBinding(View root, androidx.databinding.DataBindingComponent component) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
  }

  private WalletBalanceBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objects) {
    // Slots come from sViewsWithIds: 6 is btn_close, 2 is rv and 5 is tv_total_balance. Slots 1, 3
    // and 4 are not passed on.
    super(component, root, (MaterialButton) objects[6], (RecyclerView) objects[2], (AppCompatTextView) objects[5]);
    ((FrameLayout) objects[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings()  {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
          mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean result = false;
    return result;
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    // Returns true for every variableId and object and stores nothing.
    return true;
  }

}
