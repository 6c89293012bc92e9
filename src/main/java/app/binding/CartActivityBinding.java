package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridetix.puregold.ui.activity.main.home.store.cart.CartActivity;

/**
 * Views of the cart screen as final fields. activity is the one field set after construction and
 * is null until then.
 */
public abstract class CartActivityBinding extends ViewDataBinding {
   public final MaterialButton checkoutButton;
   public final ScreenBaseBinding includedScreen;
   public final FrameLayout contentContainer;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView priceText;
   public final AppCompatTextView noteText;
   public final FloatingActionButton fab;
   public final AppCompatTextView footerText;
   public final View divider;
   public final SwipeListBinding swipeList;
   public final CartBinding cartLayout;
   public CartActivity activity;

   /**
    * Arguments are positional and several share a type, so swapping two text views compiles but
    * binds the wrong view.
    */
   public CartActivityBinding(Object bindingComponent, View root, MaterialButton checkoutButton, FrameLayout contentContainer, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView noteText, FloatingActionButton fab, AppCompatTextView footerText, View divider, SwipeListBinding swipeList, CartBinding cartLayout, ScreenBaseBinding includedScreen) {
      // 3 matches the three included bindings below (swipeList, cartLayout and includedScreen).
      // Keep the two in step.
      super(bindingComponent, root, 3);
      this.checkoutButton = checkoutButton;
      this.contentContainer = contentContainer;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.noteText = noteText;
      this.fab = fab;
      this.footerText = footerText;
      this.divider = divider;
      this.swipeList = swipeList;
      this.cartLayout = cartLayout;
      this.includedScreen = includedScreen;
   }

   public ScreenBaseBinding getToolbarView() {
      return includedScreen;
   }
}
