package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.home.store.cart.CartActivity;

/**
 * Cart screen binding: the checkout button, the total label, and the activity that is assigned
 * through setActivity.
 */
public abstract class CartBinding extends ViewDataBinding {

  public CartActivity activity;

  public final MaterialButton checkoutButton;
  public final AppCompatTextView totalText;

  public CartBinding(Object _bindingComponent, View _root, MaterialButton checkoutButton,
      AppCompatTextView totalText) {
    super(_bindingComponent, _root, 1);
    this.checkoutButton = checkoutButton;
    this.totalText = totalText;
  }

  public abstract void setActivity(CartActivity activity);

  public AppCompatTextView getStoreName() {
    return totalText;
  }

    /**
     * The including screen's binding calls this inside its own pass (the library's
     * executeBindingsOn): this include binds itself here rather than handing the call back to that
     * binding, which would only schedule another pass.
     */
    @Override
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }
}
