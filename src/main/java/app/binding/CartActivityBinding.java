/*
 * Holds the views of a cart screen: checkout button, text labels, a floating action button, an
 * overlay view, and three included bindings for the toolbar, the list content and the empty-cart
 * state. The constructor stores its arguments, and the getters hand out some of those fields under
 * other names. No binding logic lives here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridetix.puregold.ui.activity.main.home.store.cart.CartActivity;

public abstract class CartActivityBinding extends ViewDataBinding {
   public final MaterialButton checkoutButton;
   public final ScreenBaseBinding toolbarBinding;
   public final FrameLayout contentContainer;
   public final AppCompatTextView itemsLabel;
   public final AppCompatTextView itemCountText;
   public final AppCompatTextView storeNameText;
   public final AppCompatTextView shopView;
   public final FloatingActionButton cameraView;
   public final AppCompatTextView totalText;
   public final View searchTooltipOverlay;
   public final SwipeListBinding cartListBinding;
   public final CartBinding cartEmptyBinding;
   /**
    * Left null by the constructor and set later from outside.
    */
   public CartActivity activity;

   /**
    * Arguments map to fields by position: titleText to itemsLabel, subtitleText to itemCountText,
    * priceText to storeNameText, noteText to shopView, fab to cameraView, footerText to totalText,
    * divider to searchTooltipOverlay, swipeList to cartListBinding and cartLayout to
    * cartEmptyBinding.
    */
   public CartActivityBinding(Object bindingComponent, View root, MaterialButton checkoutButton, FrameLayout contentContainer, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView noteText, FloatingActionButton fab, AppCompatTextView footerText, View divider, SwipeListBinding swipeList, CartBinding cartLayout, ScreenBaseBinding includedScreen) {
      // Reserves three local observable slots in the base class.
      super(bindingComponent, root, 3);
      this.checkoutButton = checkoutButton;
      this.contentContainer = contentContainer;
      this.itemsLabel = titleText;
      this.itemCountText = subtitleText;
      this.storeNameText = priceText;
      this.shopView = noteText;
      this.cameraView = fab;
      this.totalText = footerText;
      this.searchTooltipOverlay = divider;
      this.cartListBinding = swipeList;
      this.cartEmptyBinding = cartLayout;
      this.toolbarBinding = includedScreen;
   }

   public ScreenBaseBinding getToolbarView() {
      return toolbarBinding;
   }

   /**
    * Hands out the floating action button stored in cameraView.
    */
   public FloatingActionButton getCartScan() {
      return cameraView;
   }

   public SwipeListBinding getCartContent() {
      return cartListBinding;
   }

   public CartBinding getEmptyCart() {
      return cartEmptyBinding;
   }

   /**
    * Returns storeNameText, which holds the view passed in as priceText.
    */
   public AppCompatTextView getCollectLabel() {
      return storeNameText;
   }
}
