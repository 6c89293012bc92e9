/*
 * Holds a voucher list screen: a RecyclerView of vouchers, a code input with an apply button, an
 * empty-state layout and a nested ToolbarBinding, plus the activity field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.voucher.PerksVoucherListActivity;

public abstract class PerksVoucherListBinding extends ViewDataBinding {

  public PerksVoucherListActivity activity;

  public final ToolbarBinding headerBinding;
  public final RecyclerView voucherList;
  public final MaterialButton applyButton;
  public final ConstraintLayout emptyLayout;
  public final AppCompatEditText codeInput;

  public PerksVoucherListBinding(Object _bindingComponent, View _root,
      ToolbarBinding headerBinding,
      RecyclerView voucherList,
      MaterialButton applyButton,
      ConstraintLayout emptyLayout,
      AppCompatEditText codeInput) {
    // One observable-field slot is reserved for the superclass to track.
    super(_bindingComponent, _root, 1);
    this.headerBinding = headerBinding;
    this.voucherList = voucherList;
    this.applyButton = applyButton;
    this.emptyLayout = emptyLayout;
    this.codeInput = codeInput;
  }

  /**
   * Returns headerBinding so callers can reach the toolbar's own views.
   */
  public ToolbarBinding getToolbarView() {
    return headerBinding;
  }
}
