package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.OrderModel;
import com.bridetix.puregold.ui.activity.main.orders.order.OrderActivity;

/**
 * Binding of the order screen's QR menu action view (layout_view_qr): it carries the order and
 * the screen that shows it.
 */
public abstract class ViewQrBinding extends ViewDataBinding {

    protected OrderModel order;

    protected OrderActivity activity;

    public ViewQrBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setOrder(OrderModel order);

    public abstract void setActivity(OrderActivity activity);

    public OrderModel getOrder() {
        return order;
    }

    public OrderActivity getActivity() {
        return activity;
    }
}
