/*
 * Holds typed references to a list screen's views: a RecyclerView, a TextView and the included
 * toolbar's binding. The constructor stores them once after giving ViewDataBinding the root and
 * one observable slot. The public activity field is not assigned anywhere in this class.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetix.puregold.ui.activity.main.account.discount_id.view.on_hold.DiscountIdOnHoldActivity;

public abstract class DiscountIdOnHoldBinding extends ViewDataBinding {

  public DiscountIdOnHoldActivity activity;

  // views
  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final ToolbarBinding toolbar;

  public DiscountIdOnHoldBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      TextView emptyText, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
  }

  public ToolbarBinding getToolbarView() {
    return toolbar;
  }
}
