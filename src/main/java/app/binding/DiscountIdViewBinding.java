/*
 * Holds the views of a discount ID view screen: four images, four text views, an action button and
 * an included toolbar binding, plus a settable activity reference. The constructor stores each
 * view, and getToolbarView returns the toolbar binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.account.discount_id.view.DiscountIdViewActivity;

public abstract class DiscountIdViewBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public DiscountIdViewActivity activity;
    public final ImageView badgeImage;
    public final ImageView closeImage;
    public final ImageView iconImage;
    public final ImageView logoImage;
    public final TextView nameText;
    public final TextView numberText;
    public final MaterialButton actionButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ScreenBaseBinding includedToolbar;

    /**
     * Image and text parameters alternate, and the logo image comes after the action button, so
     * arguments must follow this order rather than the order of the field declarations.
     */
    public DiscountIdViewBinding(Object _bindingComponent, View _root, ImageView badgeImage, TextView nameText, ImageView closeImage, TextView numberText, ImageView iconImage, TextView subtitleText, TextView titleText, MaterialButton actionButton, ImageView logoImage, ScreenBaseBinding includedToolbar) {
        super(_bindingComponent, _root, 1);
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.closeImage = closeImage;
        this.numberText = numberText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.includedToolbar = includedToolbar;
    }

    public ScreenBaseBinding getToolbarView() {
        return includedToolbar;
    }
}
