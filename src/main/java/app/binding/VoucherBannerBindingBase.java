/*
 * Base binding for a voucher banner layout that holds one image view and one text view, both fixed
 * at construction; the superclass is given zero observed fields, and DEFAULT_FLAGS is the constant
 * zero.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class VoucherBannerBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public VoucherBannerBindingBase(Object bindingComponent, View view, AppCompatImageView imageView, AppCompatTextView textView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
}
