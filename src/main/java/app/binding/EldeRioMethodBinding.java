/*
 * Binding for a list row that shows a payment method's name, logo and fee. It has public slots for
 * the adapter presenting the row and for the method model being shown.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.adapter.EldeRioAdapter;

import com.bridetix.puregold.global.pojo.response.EldeRioMethodModel;

public abstract class EldeRioMethodBinding extends ViewDataBinding {
    public final AppCompatTextView nameText;
    public final AppCompatImageView logoImage;
    public final AppCompatTextView feeText;

    /**
     * Set by callers after construction, because the constructor leaves both this and
     * paymentMethod null.
     */
    public EldeRioAdapter presenter;
    public EldeRioMethodModel paymentMethod;

    public EldeRioMethodBinding(
            @NonNull Object component,
            @NonNull View root,
            @NonNull AppCompatTextView nameText,
            @NonNull AppCompatImageView logoImage,
            @NonNull AppCompatTextView feeText
    ) {
        super(component, root, 1);
        this.nameText = nameText;
        this.logoImage = logoImage;
        this.feeText = feeText;
    }

    public abstract void setPaymentMethod(@Nullable EldeRioMethodModel paymentMethod);
}
