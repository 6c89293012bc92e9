/*
 * Connects the home screen layout to a HomeFragment held in pagerModel and turns taps on eleven
 * views into fragment actions. The constructor maps 63 slots, clears the binding tags on the
 * clickable views, creates the listeners and calls invalidateAll, which sets value 2; the first
 * executeBindings pass then attaches one listener to each view. onPosition switches on the
 * listener id and acts through the fragment's dialog helper, its host activity, or its own
 * openActivityForResult and openStoreCatalog. setVariable marks value 1, which executeBindings
 * does not act on, so replacing the fragment never rewires the listeners.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.StoreModel;
import com.bridetix.puregold.global.pojo.response.Apar;
import com.bridetix.puregold.ui.activity.main.home.tnap.TnapInputActivity;
import com.bridetix.puregold.ui.activity.main.manless.cart.ManlessCartActivity;
import com.bridetix.puregold.ui.activity.main.manless.welcome.ManlessWelcomeActivity;
import com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity;
import com.bridetix.puregold.ui.widget.CarouselPagerView;
import com.bridetix.puregold.ui.widget.PagerIndicatorView;

import app.auth2.BaseActivity;
import app.home.OpenJaldeTiaAction;
import app.home.OpenDonationDriveAction;
import app.home.OpenBelviViaAction;
import app.home.OpenPayBillsAction;
import app.home.OpenZalveNexAction;
import app.home.HomeFragment;
import app.home.ReturnTrueAction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.listener.PositionClickListener;
import app.support.DialogHelper;
import app.support.PreferencesStore;

/**
 * Binds the home screen layout to a HomeFragment. Eleven click listeners are created with this
 * as handler and an id from 1 to 11 that matches a case in onPosition. That method reads
 * pagerModel when the click arrives, not when the listener is bound.
 */
public final class HomeBindingImpl extends HomeBinding implements PositionClickListener.PositionAction {

    /**
     * Slots 12 to 62 are views found by id. Slots 0 to 11 are the root and the tagged views,
     * giving 63 slots in all.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.home_carousel_view, 12);
        VIEW_INDEXES.put(R.id.home_carousel_indicator, 13);
        VIEW_INDEXES.put(R.id.home_carousel_placeholder, 14);
        VIEW_INDEXES.put(R.id.home_mini_banner_guideline, 15);
        VIEW_INDEXES.put(R.id.home_mini_banner_01_image, 16);
        VIEW_INDEXES.put(R.id.home_mini_banner_01_text, 17);
        VIEW_INDEXES.put(R.id.home_mini_banner_02_image, 18);
        VIEW_INDEXES.put(R.id.home_mini_banner_02_text, 19);
        VIEW_INDEXES.put(R.id.home_puregold_pro_layout, 20);
        VIEW_INDEXES.put(R.id.home_puregold_pro_title, 21);
        VIEW_INDEXES.put(R.id.home_flash_deals_container, 22);
        VIEW_INDEXES.put(R.id.home_flash_deals_no_items, 23);
        VIEW_INDEXES.put(R.id.home_flash_deals_with_items, 24);
        VIEW_INDEXES.put(R.id.home_flash_deals_header, 25);
        VIEW_INDEXES.put(R.id.home_flash_deals_coming_soon, 26);
        VIEW_INDEXES.put(R.id.home_flash_deals_countdown, 27);
        VIEW_INDEXES.put(R.id.home_flash_deals_view_all, 28);
        VIEW_INDEXES.put(R.id.home_flash_deals_scrollview, 29);
        VIEW_INDEXES.put(R.id.home_flash_deals_content, 30);
        VIEW_INDEXES.put(R.id.home_apar, 31);
        VIEW_INDEXES.put(R.id.home_apar_ordering_for, 32);
        VIEW_INDEXES.put(R.id.vendor_corner_layout, 33);
        VIEW_INDEXES.put(R.id.vendor_corner_view_all, 34);
        VIEW_INDEXES.put(R.id.vendor_corner_list, 35);
        VIEW_INDEXES.put(R.id.home_card_delivery, 36);
        VIEW_INDEXES.put(R.id.home_delivery_layout, 37);
        VIEW_INDEXES.put(R.id.home_delivery_layout_image, 38);
        VIEW_INDEXES.put(R.id.home_card_in_store, 39);
        VIEW_INDEXES.put(R.id.home_in_store_layout, 40);
        VIEW_INDEXES.put(R.id.home_in_store_layout_image, 41);
        VIEW_INDEXES.put(R.id.home_self_checkout_layout, 42);
        VIEW_INDEXES.put(R.id.home_self_checkout_layout_image, 43);
        VIEW_INDEXES.put(R.id.home_locker_layout, 44);
        VIEW_INDEXES.put(R.id.home_locker_guideline_left, 45);
        VIEW_INDEXES.put(R.id.home_locker_guideline_right, 46);
        VIEW_INDEXES.put(R.id.home_locker_image, 47);
        VIEW_INDEXES.put(R.id.home_locker_unavailable, 48);
        VIEW_INDEXES.put(R.id.home_locker_title, 49);
        VIEW_INDEXES.put(R.id.home_locker_desc, 50);
        VIEW_INDEXES.put(R.id.home_locker_arrow_image, 51);
        VIEW_INDEXES.put(R.id.home_services, 52);
        VIEW_INDEXES.put(R.id.home_donation_drive_layout, 53);
        VIEW_INDEXES.put(R.id.home_donation_drive_layout_image, 54);
        VIEW_INDEXES.put(R.id.home_belvano_layout, 55);
        VIEW_INDEXES.put(R.id.home_belvano_layout_image, 56);
        VIEW_INDEXES.put(R.id.home_pay_bills_layout, 57);
        VIEW_INDEXES.put(R.id.home_pay_bills_layout_image, 58);
        VIEW_INDEXES.put(R.id.home_one_globe_layout, 59);
        VIEW_INDEXES.put(R.id.home_one_globe_layout_image, 60);
        VIEW_INDEXES.put(R.id.home_cart, 61);
        VIEW_INDEXES.put(R.id.home_cart_badge, 62);
    }

    /**
     * Value 2 means a full rebind (set by invalidateAll) and value 1 a new fragment (set by
     * setVariable). The -1 start value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1;

    /**
     * Each listener carries a fixed id. executeBindings pairs it with a view, and onPosition runs
     * the case with that number.
     */
    public final PositionClickListener clickListener1;
    public final PositionClickListener clickListener2;
    public final PositionClickListener clickListener3;
    public final PositionClickListener clickListener4;
    public final PositionClickListener clickListener5;
    public final PositionClickListener clickListener6;
    public final PositionClickListener clickListener7;
    public final PositionClickListener clickListener8;
    public final PositionClickListener clickListener9;
    public final PositionClickListener clickListener10;
    public final PositionClickListener clickListener11;


    public HomeBindingImpl(final View view, final DataBindingComponent component) {
        // 63 slots. There are no included layouts, so null is passed for includes.
        this(view, component, ViewDataBinding.mapBindings(component, view, 63, null, VIEW_INDEXES));
    }

    // Takes the views found for the layout, indexed as in VIEW_INDEXES
    private HomeBindingImpl(final View view, final DataBindingComponent component, final Object[] views) {
        super(component, view,
                (CardView) views[31],
                (MaterialButton) views[4],
                (AppCompatTextView) views[32],
                (AppCompatImageView) views[56],
                (CardView) views[8],
                (CardView) views[36],
                (CardView) views[7],
                (CardView) views[39],
                (CardView) views[6],
                (CardView) views[10],
                (CardView) views[9],
                (CardView) views[5],
                (PagerIndicatorView) views[13],
                (AppCompatImageView) views[14],
                (CarouselPagerView) views[12],
                (AppCompatTextView) views[62],
                (CardView) views[11],
                (AppCompatImageView) views[38],
                (AppCompatImageView) views[54],
                (AppCompatImageView) views[2],
                (ConstraintLayout) views[22],
                (AppCompatImageView) views[41],
                (ConstraintLayout) views[44],
                (AppCompatTextView) views[49],
                (AppCompatTextView) views[48],
                (AppCompatImageView) views[58],
                (CardView) views[1],
                (AppCompatImageView) views[43],
                (AppCompatTextView) views[52],
                (AppCompatImageView) views[3],
                (RecyclerView) views[35]);

        // These eleven views and the root were found by their binding tags. Each tag is cleared
        // once the view is held in a field.
        this.viewAllButton.setTag(null);
        this.categoryCardOne.setTag(null);
        this.categoryCardThree.setTag(null);
        this.categoryCardFive.setTag(null);
        this.categoryCardSix.setTag(null);
        this.categoryCardSeven.setTag(null);
        this.categoryCardEight.setTag(null);
        this.storeCatalogView.setTag(null);
        this.belviViaView.setTag(null);
        this.puregoldProView.setTag(null);
        this.zalveNexView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        // Lets the root view be mapped back to this binding.
        view.setTag(R.id.dataBinding, this);

        // The listeners are built before invalidateAll, so the rebind it requests finds all eleven
        // of them ready to attach.
        clickListener1 = new PositionClickListener(this, 1);
        clickListener9 = new PositionClickListener(this, 9);
        clickListener4 = new PositionClickListener(this, 4);
        clickListener2 = new PositionClickListener(this, 2);
        clickListener10 = new PositionClickListener(this, 10);
        clickListener5 = new PositionClickListener(this, 5);
        clickListener3 = new PositionClickListener(this, 3);
        clickListener11 = new PositionClickListener(this, 11);
        clickListener6 = new PositionClickListener(this, 6);
        clickListener8 = new PositionClickListener(this, 8);
        clickListener7 = new PositionClickListener(this, 7);

        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are bound only on a full rebind
        if ((dirtyFlags & 2) != 0) {
            // The numbers do not follow the field names: categoryCardOne gets id 8 and
            // categoryCardEight gets id 5. A change here must keep each view paired with its
            // onPosition case, for example viewAllButton with case 4 and storeCatalogView with
            // case 11.
            this.viewAllButton.setOnClickListener(this.clickListener4);
            this.categoryCardOne.setOnClickListener(this.clickListener8);
            this.categoryCardThree.setOnClickListener(this.clickListener7);
            this.categoryCardFive.setOnClickListener(this.clickListener6);
            this.categoryCardSix.setOnClickListener(this.clickListener10);
            this.categoryCardSeven.setOnClickListener(this.clickListener9);
            this.categoryCardEight.setOnClickListener(this.clickListener5);
            this.storeCatalogView.setOnClickListener(this.clickListener11);
            this.belviViaView.setOnClickListener(this.clickListener2);
            this.puregoldProView.setOnClickListener(this.clickListener1);
            this.zalveNexView.setOnClickListener(this.clickListener3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own flags count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces a pending value 1 with 2; only 2 makes executeBindings attach the
            // listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(final int localizedFieldId, final Object obj,
            final int dataId) {
        // No observable objects are tracked, so any change is reported as not handled.
        switch (localizedFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void onPosition(final int sourceId) {
        boolean pagerModelJ = false;
        // Each case first reads pagerModel and does nothing while it is null. Cases 1 to 11 match
        // the listener ids.
        switch (sourceId) {
            case 1: {
                HomeFragment pagerModel = this.pagerModel;

                pagerModelJ = pagerModel != null;
                if (pagerModelJ) {
                    DialogHelper modal = pagerModel.getModal();

                    // Guests get a confirm dialog whose confirm action opens the guest landing
                    // screen. Users with a session go straight to the pro activity through the
                    // host activity.
                    if (PreferencesStore.SessionHolder.getInstance().isGuest()) {
                        modal.showConfirm("Signup or login to continue", "Enjoy exclusive promos, discounts, and faster checkout when you create an account in Puregold Mobile.", "Proceed", "Cancel",
                                new DialogHelper.OpenGuestLandingAction(modal), DialogHelper.ConfirmTrueCallback.INSTANCE);
                    } else {
                        pagerModel.getHostActivity().navigateTo(PuregoldProActivity.class);
                    }
                }
                return;
            }
            case 2: {
                HomeFragment pagerModel = this.pagerModel;

                pagerModelJ = pagerModel != null;
                if (pagerModelJ) {
                    // Acts only once the fragment reports this banner as loaded. Otherwise the tap
                    // does nothing, unlike case 3, which shows a message.
                    if (pagerModel.belviViaBannerLoaded) {
                        DialogHelper modal = pagerModel.getModal();

                        // The navigation is wrapped in an action object and handed to the dialog
                        // helper's proceedWith.
                        modal.proceedWith(new OpenBelviViaAction(pagerModel));
                    }
                }
                return;
            }
            case 3: {
                HomeFragment pagerModel = this.pagerModel;

                pagerModelJ = pagerModel != null;
                if (pagerModelJ) {
                    // Checks pureTreatsBannerLoaded. When it is false, the user gets an
                    // unavailable message instead of the ZalveNex action.
                    if (pagerModel.pureTreatsBannerLoaded) {
                        DialogHelper modal = pagerModel.getModal();

                        modal.proceedWith(new OpenZalveNexAction(pagerModel));
                    } else {
                        pagerModel.getModal().showMessage("Sorry, this feature is currently unavailable. Please come back later.", ReturnTrueAction.INSTANCE);
                    }
                }
                return;
            }
            case 4: {
                HomeFragment pagerModel = this.pagerModel;

                pagerModelJ = pagerModel != null;
                if (pagerModelJ) {
                    final Bundle bundle = new Bundle();

                    // The card and mobile numbers are added only when aparInfo is present.
                    // Otherwise the input screen opens with an empty bundle.
                    final Apar aparInfo = pagerModel.aparInfo;
                    if (aparInfo != null) {
                        bundle.putString("tnapCardNumber", aparInfo.getTnapCardNumber());
                        bundle.putString("tnapMobileNumber", aparInfo.getTnapMobileNumber());
                    }
                    // The result comes back to the fragment under request code 3007.
                    pagerModel.openActivityForResult(TnapInputActivity.class, 3007, bundle);
                }
                return;
            }
            case 5: {
                HomeFragment pagerModel = this.pagerModel;

                pagerModelJ = pagerModel != null;
                if (pagerModelJ) {
                    // handled stays null when no store is selected, which triggers the toast
                    // below.
                    Unit handled = null;

                    StoreModel selectedStore = pagerModel.selectedStore;
                    if (selectedStore != null) {
                        // areEqual is null-safe, so a store with a null service type takes the
                        // else branch. For example, "Self-checkout" opens the cart, and any other
                        // value opens the welcome screen with the quote id in the bundle.
                        if (Intrinsics.areEqual(selectedStore.getServiceType(), "Self-checkout")) {
                            pagerModel.getHostActivity().navigateTo(ManlessCartActivity.class);
                        } else {
                            BaseActivity hostActivity = pagerModel.getHostActivity();
                            final Bundle bundle = new Bundle();

                            bundle.putString("quote", pagerModel.quoteId);
                            hostActivity.navigateWithBundle(bundle, ManlessWelcomeActivity.class);
                        }
                        handled = Unit.INSTANCE;
                    }
                    if (handled == null) {
                        pagerModel.getModal().showToast("selectedStore not found");
                    }
                }
                return;
            }
            case 6: {
                HomeFragment pagerModel = this.pagerModel;

                pagerModelJ = pagerModel != null;
                if (pagerModelJ) {
                    pagerModel.getClass();
                }
                return;
            }
            case 7: {
                HomeFragment pagerModel = this.pagerModel;

                pagerModelJ = pagerModel != null;
                if (pagerModelJ) {
                    // Cases 7, 8 and 9 go through the dialog helper's proceedWith as soon as
                    // pagerModel is set, with no loaded check, each with its own action object.
                    pagerModel.getModal().proceedWith(new OpenDonationDriveAction(pagerModel));
                }
                return;
            }
            case 8: {
                HomeFragment pagerModel = this.pagerModel;

                pagerModelJ = pagerModel != null;
                if (pagerModelJ) {
                    pagerModel.getModal().proceedWith(new OpenJaldeTiaAction(pagerModel));
                }
                return;
            }
            case 9: {
                HomeFragment pagerModel = this.pagerModel;

                pagerModelJ = pagerModel != null;
                if (pagerModelJ) {
                    pagerModel.getModal().proceedWith(new OpenPayBillsAction(pagerModel));
                }
                return;
            }
            case 10: {
                HomeFragment pagerModel = this.pagerModel;

                pagerModelJ = pagerModel != null;
                if (pagerModelJ) {
                    pagerModel.getModal().showToast("onOneGlobeStoreClicked");
                }
                return;
            }
            case 11: {
                HomeFragment pagerModel = this.pagerModel;

                pagerModelJ = pagerModel != null;
                if (pagerModelJ) {
                    // The catalog is opened by the fragment itself, without the dialog helper.
                    pagerModel.openStoreCatalog();
                }
                return;
            }
            // Ids outside 1 to 11 are ignored.
            default:
                return;
        }
    }

    /**
     * Accepts null. Any object that is not a HomeFragment throws ClassCastException before a
     * flag is set. Always reports the variable as handled.
     */
    @Override
    public final boolean setVariable(int variableId, final Object object) {
        this.pagerModel = (HomeFragment) object;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property id 37 and schedules a pass. Because value 1 is not acted
        // on, the listeners stay as they were.
        this.notifyPropertyChanged(37);
        this.requestRebind();
        return true;
    }
}
