/*
 * Abstract binding for a delivery subscription section. It holds two text views and a RecyclerView
 * for vouchers. The vouchers data is written by a subclass through setVouchers.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetix.puregold.global.pojo.response.UserSubscription;

public abstract class DeliverySubscriptionBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final RecyclerView vouchersList;

    /**
     * Null until assigned. The constructor does not take or set it.
     */
    public UserSubscription.DeliverySubscriptionVouchers vouchers;

    public DeliverySubscriptionBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView subtitleText, RecyclerView vouchersList) {
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.vouchersList = vouchersList;
    }

    public abstract void setVouchers(UserSubscription.DeliverySubscriptionVouchers vouchers);
}
