/*
 * Base binding for a wallet payment-method list row: it holds title, icon and subtitle views plus
 * paymentMethod and paymentMethodHandler fields. A generated subclass fills the model field
 * through setPaymentMethod.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.WalletPaymentMethodModel;

import app.adapter.WalletPaymentAdapter;

public abstract class WalletPaymentMethodItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public WalletPaymentMethodModel paymentMethod;
    public WalletPaymentAdapter paymentMethodHandler;

    public WalletPaymentMethodItemBinding(Object _bindingComponent, View _root, AppCompatTextView _titleText, AppCompatImageView _iconImage, AppCompatTextView _subtitleText) {
        // The 1 reserves one locally observed field slot in ViewDataBinding's change tracking.
        super(_bindingComponent, _root, 1);
        this.titleText = _titleText;
        this.iconImage = _iconImage;
        this.subtitleText = _subtitleText;
    }

    /**
     * Implementations store the model and schedule a rebind so the row views show it.
     */
    public abstract void setPaymentMethod(WalletPaymentMethodModel walletPaymentMethodModel);
}
