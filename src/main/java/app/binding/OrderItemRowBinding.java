/*
 * Three text views and a cart model for one row; a subclass passes the views in through its
 * constructor and implements setCart to bind the model.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.global.pojo.model.CartModel;


/**
 * Abstract binding that CartItemBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class OrderItemRowBinding extends ViewDataBinding {
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public CartModel mCart;

    public OrderItemRowBinding(Object bindingComponent, View root, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3) {
        // The 1 passed up is the number of observable local fields this binding tracks.
        super(bindingComponent, root, 1);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public abstract void setCart(CartModel model);
}
