/*
 * Abstract data-binding base for the home screen. It keeps final references to the screen's
 * carousel, page indicator, cards, images, texts, button and list. Further views are fetched by id
 * on each call through its getters. The constructor takes views by position and stores many of
 * them under names that differ from their parameter names.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.widget.CarouselPagerView;
import com.bridetix.puregold.ui.widget.PagerIndicatorView;

import app.home.HomeFragment;

public abstract class HomeBinding extends ViewDataBinding {

    public final CarouselPagerView homeCarouselView;

    public final PagerIndicatorView pagerIndicator;

    public final CardView puregoldProView;

    public final CardView bannerCard;

    public final CardView categoryCardOne;

    public final CardView homeCardDelivery;

    public final CardView categoryCardThree;

    public final CardView homeCardInStore;

    public final CardView categoryCardFive;

    public final CardView categoryCardSix;

    public final CardView categoryCardSeven;

    public final CardView categoryCardEight;

    public final CardView storeCatalogView;

    public final RecyclerView recyclerView;

    public final ConstraintLayout layoutOne;

    public final ConstraintLayout homeLockerLayout;

    public final AppCompatImageView iconImage;

    public final AppCompatImageView arrowImage;

    public final AppCompatImageView homeDeliveryLayoutImage;

    public final AppCompatImageView homeDonationDriveLayoutImage;

    public final AppCompatImageView belviViaView;

    public final AppCompatImageView homeInStoreLayoutImage;

    public final AppCompatImageView homePayBillsLayoutImage;

    public final AppCompatImageView imageSix;

    public final AppCompatImageView zalveNexView;

    public final MaterialButton viewAllButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView headerText;

    public final AppCompatTextView homeLockerTitle;

    public final AppCompatTextView homeLockerUnavailable;

    public final AppCompatTextView textThree;

    /**
     * Not set by the constructor, so it stays null until assigned from outside.
     */
    public HomeFragment pagerModel;


    /**
     * Views arrive strictly by position, so the argument order must match this list. For example,
     * categoryCardTwo lands in homeCardDelivery and categoryCardFour in homeCardInStore.
     */
    public HomeBinding(Object obj, View view, CardView bannerCard, MaterialButton viewAllButton, AppCompatTextView titleText, AppCompatImageView iconImage, CardView categoryCardOne, CardView categoryCardTwo, CardView categoryCardThree, CardView categoryCardFour, CardView categoryCardFive, CardView categoryCardSix, CardView categoryCardSeven, CardView categoryCardEight, PagerIndicatorView pagerIndicator, AppCompatImageView arrowImage, CarouselPagerView carousel, AppCompatTextView headerText, CardView headerCard, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, ConstraintLayout layoutOne, AppCompatImageView imageFour, ConstraintLayout layoutTwo, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatImageView imageFive, CardView cardFive, AppCompatImageView imageSix, AppCompatTextView textThree, AppCompatImageView imageSeven, RecyclerView recyclerView) {
        // A count of zero means no observable objects are registered.
        super(obj, view, 0);
        this.bannerCard = bannerCard;
        this.viewAllButton = viewAllButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.categoryCardOne = categoryCardOne;
        this.homeCardDelivery = categoryCardTwo;
        this.categoryCardThree = categoryCardThree;
        this.homeCardInStore = categoryCardFour;
        this.categoryCardFive =  categoryCardFive;
        this.categoryCardSix = categoryCardSix;
        this.categoryCardSeven = categoryCardSeven;
        this.categoryCardEight = categoryCardEight;
        this.pagerIndicator = pagerIndicator;
        this.arrowImage = arrowImage;
        // The carousel and header card parameters are kept as homeCarouselView and
        // storeCatalogView.
        this.homeCarouselView = carousel;
        this.headerText = headerText;
        this.storeCatalogView = headerCard;
        // imageOne, imageTwo, imageFour and imageFive become the delivery, donation drive,
        // in-store and pay bills layout images, while imageThree and imageSeven keep the names
        // belviViaView and zalveNexView.
        this.homeDeliveryLayoutImage = imageOne;
        this.homeDonationDriveLayoutImage = imageTwo;
        this.belviViaView = imageThree;
        this.layoutOne = layoutOne;
        this.homeInStoreLayoutImage = imageFour;
        // layoutTwo, textOne and textTwo become the locker layout, locker title and locker
        // unavailable text.
        this.homeLockerLayout = layoutTwo;
        this.homeLockerTitle = textOne;
        this.homeLockerUnavailable = textTwo;
        this.homePayBillsLayoutImage = imageFive;
        this.puregoldProView = cardFive;
        this.imageSix = imageSix;
        this.textThree = textThree;
        this.zalveNexView = imageSeven;
        this.recyclerView = recyclerView;
    }

    // Views the screen reads by these names, looked up by id on the root.
    public android.view.View getFlTnapForm() {
        // findViewById searches the tree from the root on every call. It returns null when no view
        // in the tree has this id, so callers that use the view often should keep the result and
        // check it for null.
        return getRoot().findViewById(com.bridetix.puregold.R.id.fl_tnap_form);
    }
    public android.view.View getFlActions() {
        return getRoot().findViewById(com.bridetix.puregold.R.id.fl_actions);
    }
    public android.view.View getFlCart() {
        return getRoot().findViewById(com.bridetix.puregold.R.id.fl_cart);
    }
    public android.view.View getFlOrderType() {
        return getRoot().findViewById(com.bridetix.puregold.R.id.fl_order_type);
    }
    public android.view.View getRlStore() {
        return getRoot().findViewById(com.bridetix.puregold.R.id.rl_store);
    }
    public androidx.appcompat.widget.AppCompatTextView getTxtChooseOrderType() {
        // The result's type comes from the return type. If the view with this id is not an
        // AppCompatTextView, the implicit cast throws a ClassCastException.
        return getRoot().findViewById(com.bridetix.puregold.R.id.txt_choose_order_type);
    }
    public androidx.appcompat.widget.AppCompatTextView getTxtOrPickup() {
        return getRoot().findViewById(com.bridetix.puregold.R.id.txt_or_pickup);
    }
}
