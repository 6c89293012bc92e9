/*
 * Holds typed references to a RecyclerView, a LinearLayoutCompat container, a divider View and the
 * included toolbar's binding. The constructor stores them once after giving ViewDataBinding the
 * root and one observable slot. mActivity is a public field with no setter in this class, so it
 * can only be set by direct assignment.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.main.PayBillsActivity;

public abstract class PayBillsBinding extends ViewDataBinding {

  public PayBillsActivity mActivity;

  // views
  public final RecyclerView recyclerView;

  public final androidx.appcompat.widget.LinearLayoutCompat container;

  public final View divider;

  public final ToolbarBinding toolbar;

  public PayBillsBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      androidx.appcompat.widget.LinearLayoutCompat container, View divider, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.container = container;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  public ToolbarBinding getToolbarView() {
    return toolbar;
  }
}
