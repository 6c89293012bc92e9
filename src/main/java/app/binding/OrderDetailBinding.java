/*
 * Carries no views, only an order model and an order activity, each with an abstract setter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.OrderModel;
import com.bridetix.puregold.ui.activity.main.orders.order.OrderActivity;

public abstract class OrderDetailBinding extends ViewDataBinding {

  public OrderModel order;

  public OrderActivity activity;

  /**
   * Takes the root view first and the binding component second, the reverse of the superclass
   * order.
   */
  public OrderDetailBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
  }

  public abstract void setOrder(OrderModel order);

  public abstract void setActivity(OrderActivity activity);
}
