/*
 * Declares a voucher list screen's views: a nested ScreenBaseBinding, a RecyclerView list, a
 * button, a ConstraintLayout container and a search input. A VoucherListActivity reference is the
 * one field that is not final.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.home.store.voucher.VoucherListActivity;

public abstract class VoucherListBinding extends ViewDataBinding {

  public VoucherListActivity activity;

  public final ScreenBaseBinding bindingModel;

  public final RecyclerView voucherList;

  public final MaterialButton button;

  public final ConstraintLayout container;

  public final AppCompatEditText searchInput;

  public VoucherListBinding(Object _bindingComponent, View _root, ScreenBaseBinding bindingModel,
      RecyclerView voucherList, MaterialButton button, ConstraintLayout container,
      AppCompatEditText searchInput) {
    // One observable local field is tracked for change notifications.
    super(_bindingComponent, _root, 1);
    this.bindingModel = bindingModel;
    this.voucherList = voucherList;
    this.button = button;
    this.container = container;
    this.searchInput = searchInput;
  }

  /**
   * Returns the nested binding received first among the views in the constructor.
   */
  public ScreenBaseBinding getToolbarView() {
    return bindingModel;
  }
}
