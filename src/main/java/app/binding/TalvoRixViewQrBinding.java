/*
 * Declares the order and activity held by a QR-view binding, with abstract setters for both; the
 * constructor tells ViewDataBinding to keep one observable slot, which the implementation uses for
 * the order.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.OrderModel;
import com.bridetix.puregold.ui.activity.main.orders.self_checkout.TalvoRixOrderActivity;

public abstract class TalvoRixViewQrBinding extends ViewDataBinding {

    public OrderModel order;

    public TalvoRixOrderActivity activity;

    public TalvoRixViewQrBinding(View view, Object bindingComponent) {
        super(bindingComponent, view, 1);
    }

    public abstract void setActivity(TalvoRixOrderActivity activity);

    public abstract void setOrder(OrderModel order);
}
