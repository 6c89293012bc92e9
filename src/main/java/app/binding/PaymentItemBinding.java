/*
 * Base binding for a payment list row: it holds the title, icon and subtitle views and exposes
 * payment and paymentHandler fields. A generated subclass fills those fields through setPayment.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.PaymentModel;

import app.adapter.PaymentAdapter;

public abstract class PaymentItemBinding extends ViewDataBinding {
    public PaymentModel payment;
    public PaymentAdapter paymentHandler;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public PaymentItemBinding(Object _bindingComponent, View _root, AppCompatTextView _titleText, AppCompatImageView _iconImage, AppCompatTextView _subtitleText) {
        // The 1 passed to ViewDataBinding reserves one locally observed field slot for change
        // tracking.
        super(_bindingComponent, _root, 1);
        this.titleText = _titleText;
        this.iconImage = _iconImage;
        this.subtitleText = _subtitleText;
    }

    /**
     * Subclasses store the model and schedule a rebind so the row views reflect it.
     */
    public abstract void setPayment(PaymentModel paymentModel);
}
