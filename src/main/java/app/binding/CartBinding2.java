package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.global.pojo.model.CartModel;


/**
 * Abstract binding that CartItemBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class CartBinding2 extends ViewDataBinding {
    public final AppCompatTextView view2;
    public final AppCompatTextView view3;
    public final AppCompatTextView view1;

    public CartBinding2(Object bindingComponent, View root, AppCompatTextView view2, AppCompatTextView view3, AppCompatTextView view1) {
        super(bindingComponent, root, 1);
        this.view2 = view2;
        this.view3 = view3;
        this.view1 = view1;
    }

    public abstract void setCart(CartModel model);
}
