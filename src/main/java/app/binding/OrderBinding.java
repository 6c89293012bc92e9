/*
 * Abstract base for an order layout with two variables, the OrderActivity and OrderModel fields
 * that subclasses set through the abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.OrderModel;
import com.bridetix.puregold.ui.activity.main.orders.order.OrderActivity;

public abstract class OrderBinding extends ViewDataBinding {

    public OrderActivity activity;

    public OrderModel order;

    public OrderBinding(View root, Object bindingComponent) {
        // Takes the root first but passes the component first to super, with one observed local
        // field.
        super(bindingComponent, root, 1);
    }

    public abstract void setActivity(OrderActivity newValue);

    public abstract void setOrder(OrderModel newValue);

}
