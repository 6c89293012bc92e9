/*
 * Declares the views of a subscription voucher item: several text views, a SquareImageView inside
 * a frame, and a badge frame. It tracks one observable local field. It carries two mutable
 * variables, the subscription item and a PuregoldProHandlers instance; the concrete binding
 * implements setSubscriptionItem.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.response.UserSubscription;
import com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity;
import com.bridetix.puregold.ui.widget.SquareImageView;

public abstract class ProSubscriptionBinding extends ViewDataBinding {

  /**
   * Not final, so the bound item can change after the views are built; the concrete setter decides
   * how it reaches them.
   */
  public UserSubscription.DeliverySubscriptionVouchers.Items subscriptionItem;

  public final AppCompatTextView titleText;

  public final AppCompatTextView button;

  public final AppCompatTextView priceText;

  public final FrameLayout imageContainer;

  public final SquareImageView productImage;

  public final FrameLayout badgeContainer;

  public final AppCompatTextView footerText;

  public final AppCompatTextView boughtTitle;

  public PuregoldProActivity.PuregoldProHandlers proHandler;

  public ProSubscriptionBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
      FrameLayout imageContainer, SquareImageView productImage, FrameLayout badgeContainer,
      AppCompatTextView footerText, AppCompatTextView expiryText) {
    // One observable local field is tracked by ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.button = subtitleText;
    this.priceText = priceText;
    this.imageContainer = imageContainer;
    this.productImage = productImage;
    this.badgeContainer = badgeContainer;
    this.footerText = footerText;
    this.boughtTitle = expiryText;
  }

  public abstract void setSubscriptionItem(
      UserSubscription.DeliverySubscriptionVouchers.Items subscriptionItem);
}
