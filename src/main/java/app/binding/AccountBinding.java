/*
 * Connects the account screen's layout to a fragment and a customer model. It looks up the
 * layout's views once, attaches a numbered click listener to each tappable row and keeps the name
 * and email text in step with the customer. Changes arrive through setVariable, setCustomerAccount
 * and onFieldChange; these only set bits in dirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and updates just the views whose inputs changed. Every click goes to
 * onPosition, which switches on the listener's number and reads this.fragment at click time;
 * navigation, dialogs and network calls are handed to the fragment, its host activity or a
 * presenter.
 */
package app.binding;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel;
import com.bridetix.puregold.global.pojo.model.CustomerModel;
import com.bridetix.puregold.global.pojo.model.LoyaltyCardModel;
import com.bridetix.puregold.global.pojo.request.NotificationTypeRequest;
import com.bridetix.puregold.ui.activity.main.MainActivity;
import com.bridetix.puregold.ui.activity.main.account.card_application.CardApplicationActivity;
import com.bridetix.puregold.ui.activity.main.account.contact_info.ContactInfoActivity;
import com.bridetix.puregold.ui.activity.main.account.discount_id.DiscountIdActivity;
import com.bridetix.puregold.ui.activity.main.account.referral.ReferralActivity;
import com.bridetix.puregold.ui.activity.main.delivery.addressbooklist.AddressBookListActivity;
import com.bridetix.puregold.ui.activity.main.message.MessageActivity;
import com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity;
import com.bridetix.puregold.ui.activity.main.wallet.get_started.PuregoldWalletGetStartedActivity;
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity;
import com.bridetix.puregold.ui.activity.password.verify.VerifyActivity;

import account.AccountFragment;
import account.AccountPresenter;
import account.AccountView;
import account.ConstantTrueLambda;
import account.DeletionNavigationLambda;
import account.LogoutAction;
import account.LoyaltyCardCallback;
import account.ReturnTrueLambda;
import account.VoucherCheckCallback;
import app.auth2.AuthHeader;
import app.auth2.BaseActivity;
import app.dialog2.AccountDeletionDialog;
import app.listener.PositionClickListener;
import app.network.ApiCall;
import app.support.DialogHelper;
import app.support.PreferencesStore;
import bindings.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Serves as the click target of all its row listeners: each PositionClickListener is built with
 * this binding and a number, and the cases in onPosition are keyed by those same numbers.
 */
public final class AccountBinding extends AccountBindingBase implements PositionClickListener.PositionAction {

    // maps view ids to their index in the bindings array
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();
    /**
     * Bit set of pending updates: 1 for a new or wholly changed customer, 2 for a new fragment, 4,
     * 8 and 16 for three single customer fields, 32 for a full refresh. It starts as all ones, but
     * the constructor's invalidateAll overwrites it with 32 before any rebind runs. Every read and
     * write is synchronized on this binding.
     */
    public long dirtyFlags = -1L;
    /**
     * One listener per tappable row, numbered 1 to 17. The number, not the field, decides which
     * case in onPosition runs, so a new row needs both a fresh number in the constructor and a
     * matching case there.
     */
    public final PositionClickListener loyaltyRegistrationClick;
    public final PositionClickListener discountIdClick;
    public final PositionClickListener termsConditionsClick;
    public final PositionClickListener vouchersClick;
    public final PositionClickListener logoutClick;
    public final PositionClickListener loyaltyClick;
    public final PositionClickListener guestLoginClick;
    public final PositionClickListener puregoldProClick;
    public final PositionClickListener accountDeletionClick;
    public final PositionClickListener referralClick;
    public final PositionClickListener privacyPolicyClick;
    public final PositionClickListener profileClick;
    public final PositionClickListener adsNotificationClick;
    public final PositionClickListener addressBookClick;
    public final PositionClickListener newsNotificationClick;
    public final PositionClickListener changePasswordClick;
    public final PositionClickListener walletClick;

    static {
        // Each entry maps a layout id to a slot in the array that mapBindings fills, and the
        // constructor reads slots by these numbers, so a renumbered entry must be renumbered in
        // the cast list too. Ten of these slots (20, 21, 28, 32, 36, 43, 57, 60, 69, 72) are
        // handed to the base class; the rest are located but kept by no field here.
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_guest, 20);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_user, 21);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_header, 22);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_puregoldpro_icon, 23);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_puregoldpro_label, 24);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_puregoldpro_arrow, 25);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_profile_icon, 26);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_profile_label, 27);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_profile_complete, 28);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_profile_arrow, 29);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_my_vouchers_icon, 30);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_my_vouchers_label, 31);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_my_vouchers_new, 32);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_my_vouchers_arrow, 33);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_loyalty_icon, 34);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_loyalty_label, 35);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_loyalty_expiring, 36);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_loyalty_arrow, 37);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_loyalty_registration_icon, 38);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_loyalty_registration_label, 39);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_loyalty_registration_arrow, 40);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_discount_id_icon, 41);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_discount_id_label, 42);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_discount_id_new, 43);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_discount_id_arrow, 44);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_address_book_icon, 45);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_address_book_label, 46);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_address_book_arrow, 47);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_wallet_icon, 48);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_wallet_label, 49);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_wallet_arrow, 50);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_referral_icon, 51);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_referral_label, 52);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_referral_arrow, 53);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_preferences_label, 54);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_notification_icon, 55);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_ads_notification_label, 56);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_ads_notification_switch, 57);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_notification_news_icon, 58);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_notification_news_label, 59);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_notification_newsletter_switch, 60);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_change_password_icon, 61);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_change_password_label, 62);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_change_password_arrow, 63);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_request_account_deletion_icon, 64);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_request_account_deletion_label, 65);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_request_account_deletion_label_arrow, 66);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_about_us_label, 67);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_privacy_policy_icon, 68);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_privacy_policy_label, 69);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_privacy_policy_arrow, 70);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_terms_conditions_icon, 71);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_terms_conditions_label, 72);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_terms_conditions_arrow, 73);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_logout_icon, 74);
        sViewIdIndex.put(com.bridetix.puregold.R.id.account_logout_label, 75);
    }

    /**
     * mapBindings walks the view tree into an array of 76 slots, which the private constructor
     * then casts into the typed view fields.
     */
    public AccountBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 76, null, sViewIdIndex));
    }

    /**
     * Slot 0 is the root scroll view, and slots 1 to 19 are the views that receive a click
     * listener or bound text. The casts must follow the base constructor's parameter order, since
     * each argument lands in the field at that position.
     */
    private AccountBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (ConstraintLayout) objArr[10], (SwitchCompat) objArr[57],
                (ConstraintLayout) objArr[15], (ConstraintLayout) objArr[9], (AppCompatTextView) objArr[43],
                (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2], (LinearLayoutCompat) objArr[20],
                (ConstraintLayout) objArr[19], (ConstraintLayout) objArr[7], (AppCompatTextView) objArr[36],
                (ConstraintLayout) objArr[8], (ConstraintLayout) objArr[6], (AppCompatTextView) objArr[32],
                (ConstraintLayout) objArr[13], (ConstraintLayout) objArr[14], (SwitchCompat) objArr[60],
                (ConstraintLayout) objArr[17], (AppCompatTextView) objArr[69], (ConstraintLayout) objArr[5],
                (AppCompatTextView) objArr[28], (ConstraintLayout) objArr[4], (ConstraintLayout) objArr[12],
                (ConstraintLayout) objArr[16], (ConstraintLayout) objArr[18], (AppCompatTextView) objArr[72],
                (ConstraintLayout) objArr[21], (ConstraintLayout) objArr[11], (MaterialButton) objArr[1]);
        // Resets the tags that the binding layout put on these 19 views and on the root. The root
        // view is then tagged with this binding under the dataBinding id, so the binding can be
        // found again from its view.
        accountAddressBook.setTag(null);
        accountChangePassword.setTag(null);
        accountDiscountId.setTag(null);
        accountEmail.setTag(null);
        accountFullName.setTag(null);
        accountLogout.setTag(null);
        accountLoyalty.setTag(null);
        accountLoyaltyRegistration.setTag(null);
        accountMyVouchers.setTag(null);
        accountNotification.setTag(null);
        accountNotificationNews.setTag(null);
        accountPrivacyPolicy.setTag(null);
        accountProfile.setTag(null);
        accountPuregoldpro.setTag(null);
        accountReferral.setTag(null);
        accountRequestAccountDeletion.setTag(null);
        accountTermsConditions.setTag(null);
        accountWallet.setTag(null);
        loginButton.setTag(null);
        ((NestedScrollView) objArr[0]).setTag(null);
        view.setTag(com.bridetix.puregold.R.id.dataBinding, this);
        // Listeners are created after the view fields are set and before invalidateAll, because
        // the first executeBindings pass, driven by the full-refresh bit 32, is what attaches them
        // to the rows.
        this.loyaltyRegistrationClick = new PositionClickListener(this, 6);
        this.discountIdClick = new PositionClickListener(this, 7);
        this.termsConditionsClick = new PositionClickListener(this, 16);
        this.vouchersClick = new PositionClickListener(this, 4);
        this.logoutClick = new PositionClickListener(this, 17);
        this.loyaltyClick = new PositionClickListener(this, 5);
        this.guestLoginClick = new PositionClickListener(this, 1);
        this.puregoldProClick = new PositionClickListener(this, 2);
        this.accountDeletionClick = new PositionClickListener(this, 14);
        this.referralClick = new PositionClickListener(this, 10);
        this.privacyPolicyClick = new PositionClickListener(this, 15);
        this.profileClick = new PositionClickListener(this, 3);
        this.adsNotificationClick = new PositionClickListener(this, 11);
        this.addressBookClick = new PositionClickListener(this, 8);
        this.newsNotificationClick = new PositionClickListener(this, 12);
        this.changePasswordClick = new PositionClickListener(this, 13);
        this.walletClick = new PositionClickListener(this, 9);
        // Sets only bit 32 and asks for a rebind; until that rebind runs, no row has a click
        // listener.
        invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        switch (sourceId) {
            // Guest login button: only a guest session gets the confirm dialog, whose proceed
            // action opens the guest landing flow. For a signed-in session the tap does nothing.
            case 1: {
                AccountFragment fragment = this.fragment;
                if (fragment != null) {
                    DialogHelper dialogHelper = fragment.getModal();
                    if (PreferencesStore.provider.getInstance().isGuestLogin()) {
                        dialogHelper.showConfirm(
                            "Signup or login to continue",
                            "Enjoy exclusive promos, discounts, and faster checkout when you create an account in FreshCart App.",
                            "Proceed",
                            "Cancel",
                            new DialogHelper.OpenGuestLandingAction(dialogHelper),
                            DialogHelper.ConfirmTrueCallback.INSTANCE);
                    }
                }
                break;
            }
            case 2: {
                AccountFragment fragment = this.fragment;
                if (fragment != null) {
                    // The pro screen opens without requiring a loaded user, unlike the profile and
                    // card rows.
                    fragment.getHostActivity().navigateTo(PuregoldProActivity.class);
                }
                break;
            }
            // Profile row: builds a fresh CustomerModel from six fields of the customer held by
            // the fragment's binding, not this binding's own customer, and starts the contact info
            // screen for a result with request code 2001. Each checkNotNull throws a
            // NullPointerException if that customer is null, so this path needs it set whenever
            // isUserLoaded is true.
            case 3: {
                AccountFragment fragment = this.fragment;
                if (fragment != null) {
                    if (fragment.isUserLoaded) {
                        Bundle bundle = new Bundle();
                        CustomerModel model = new CustomerModel();
                        CustomerAccountModel customer1 = fragment.getBinding().customer;
                        Intrinsics.checkNotNull(customer1);
                        model.setFirstName(customer1.getFirstName());
                        CustomerAccountModel customer2 = fragment.getBinding().customer;
                        Intrinsics.checkNotNull(customer2);
                        model.setLastName(customer2.getLastName());
                        CustomerAccountModel customer3 = fragment.getBinding().customer;
                        Intrinsics.checkNotNull(customer3);
                        model.setEmail(customer3.getEmail());
                        CustomerAccountModel customer4 = fragment.getBinding().customer;
                        Intrinsics.checkNotNull(customer4);
                        model.setMobileNumber(customer4.getMobileNumber());
                        CustomerAccountModel customer5 = fragment.getBinding().customer;
                        Intrinsics.checkNotNull(customer5);
                        model.setLoyaltyCard(customer5.getLoyaltyCard());
                        CustomerAccountModel customer6 = fragment.getBinding().customer;
                        Intrinsics.checkNotNull(customer6);
                        model.setSelectedAddress(customer6.getSelectedAddress());
                        // The bundle carries the copied customer plus the fragment's kyc,
                        // isProfileComplete and isApar values, all stored as Serializable.
                        bundle.putSerializable("customer", model);
                        bundle.putSerializable("kyc", fragment.kyc);
                        bundle.putSerializable("isProfileComplete", fragment.isProfileComplete);
                        bundle.putSerializable("isApar", fragment.isApar);
                        fragment.startScreenForResult(ContactInfoActivity.class, 2001, bundle);
                    }
                }
                break;
            }
            // Vouchers row: when the new-voucher badge is visible, the tap sends a read request
            // for voucher notifications and hands the reply to VoucherCheckCallback instead of
            // opening the list here. With no stored token it does nothing. Only when the badge is
            // not visible is the voucher list opened directly.
            case 4: {
                AccountFragment fragment = this.fragment;
                if (fragment != null) {
                    AccountPresenter presenter = new AccountPresenter(fragment);
                    View view = fragment.getBinding().accountMyVouchersNew;
                    if (view.getVisibility() == View.VISIBLE) {
                        String token = PreferencesStore.provider.getInstance().getToken();
                        if (token != null) {
                            ApiCall<Boolean> call = presenter.api.readNotification(AuthHeader.from(token),
                                    new NotificationTypeRequest("voucher_notification"));
                            AccountView accountView = presenter.view;
                            call.enqueue(new VoucherCheckCallback(call, presenter, accountView));
                        }
                        // This break is reached whether or not a token exists, so a visible badge
                        // never falls through to openVoucherList below.
                        break;
                    }
                    presenter.view.openVoucherList();
                }
                break;
            }
            // Loyalty row: reads the customer stored on this binding by setCustomerAccount, unlike
            // the profile case. A card with a number is fetched again through the API, and "first
            // last" is passed to LoyaltyCardCallback as the name; first "A" and last "B" give "A
            // B". With no token nothing happens, and the break skips the fallback below.
            case 5: {
                AccountFragment fragment = this.fragment;
                CustomerAccountModel customer = this.customer;
                if (fragment != null) {
                    if (fragment.isUserLoaded) {
                        if (customer.getLoyaltyCard() != null) {
                            LoyaltyCardModel loyaltyCard = customer.getLoyaltyCard();
                            Intrinsics.checkNotNull(loyaltyCard);
                            if (loyaltyCard.getNumber() != null) {
                                AccountPresenter presenter = new AccountPresenter(fragment);
                                String combinedName = customer.getFirstName() + " " + customer.getLastName();
                                String token = PreferencesStore.provider.getInstance().getToken();
                                if (token != null) {
                                    ApiCall call = presenter.api.getLoyaltyCard(AuthHeader.from(token));
                                    AccountView accountView = presenter.view;
                                    call.enqueue(new LoyaltyCardCallback(call, presenter, combinedName, accountView));
                                }
                                break;
                            }
                        }
                        // This is reached when the card is null or has no number: the card
                        // screen shows its link-a-card panel for a card without a number, and a
                        // customer without a card gets an empty one.
                        LoyaltyCardModel loyaltyCard = customer.getLoyaltyCard();
                        if (loyaltyCard == null) loyaltyCard = new LoyaltyCardModel();
                        fragment.showLoyaltyCard(loyaltyCard, customer.getFirstName() + " " + customer.getLastName());
                    }
                }
                break;
            }
            // The card application screen opens only once the user is loaded.
            case 6: {
                AccountFragment fragment = this.fragment;
                if (fragment != null && fragment.isUserLoaded) {
                    fragment.getHostActivity().navigateTo(CardApplicationActivity.class);
                }
                break;
            }
            // Discount ID row passes the fragment binding's customer as it is; no check here keeps
            // it from being null.
            case 7: {
                AccountFragment fragment = this.fragment;
                if (fragment != null && fragment.isUserLoaded) {
                    BaseActivity hostActivity = fragment.getHostActivity();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("customer", fragment.getBinding().customer);
                    hostActivity.navigateWithBundle(bundle, DiscountIdActivity.class);
                }
                break;
            }
            // The address book list always opens in delivery mode with store code "0" and a flag
            // marking the account screen as the caller.
            case 8: {
                AccountFragment fragment = this.fragment;
                if (fragment != null) {
                    BaseActivity hostActivity = fragment.getHostActivity();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromAccountScreen", true);
                    bundle.putString("serviceType", "Delivery");
                    bundle.putString("storeCode", "0");
                    hostActivity.navigateWithBundle(bundle, AddressBookListActivity.class);
                }
                break;
            }
            // Wallet row, chosen by walletToggle. When the toggle is on, a customer without a
            // wallet id goes to the get-started screen. A customer with an id has its email and
            // wallet id stored on the MainActivity, which then starts the PIN check screen for a
            // result with request code 1192. If the customer is null or the host is not a
            // MainActivity, the tap does nothing.
            case 9: {
                AccountFragment fragment = this.fragment;
                if (fragment != null) {
                    if (fragment.walletToggle.getValue()) {
                        CustomerAccountModel customer = fragment.getBinding().customer;
                        if (customer != null) {
                            if (customer.getWalletId() == null) {
                                BaseActivity hostActivity = fragment.getHostActivity();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("customer", customer);
                                hostActivity.navigateWithBundle(bundle, PuregoldWalletGetStartedActivity.class);
                                break;
                            }
                            FragmentActivity fragmentActivity = fragment.getActivity();
                            if (fragmentActivity != null && fragmentActivity instanceof MainActivity) {
                                MainActivity activity = (MainActivity) fragmentActivity;
                                String email = customer.getEmail();
                                String walletId = customer.getWalletId();
                                activity.setUserEmail(email);
                                activity.walletId = walletId;
                                activity.navigateForResult(PuregoldWalletPaymentVerifyPinActivity.class, 1192);
                            }
                        }
                        break;
                    }
                    // the message holds a title and a body separated by ':'
                    String message = fragment.walletToggle.getMessage();
                    // Part 0 of the split is the title and part 1 the body, so "Wallet:Soon" shows
                    // title "Wallet" and body "Soon". The message must contain a ':' for part 1 to
                    // exist, and any text after a second ':' is not shown.
                    fragment.getModal().showTitledMessage(
                            (CharSequence) StringsKt.split(message, new String[] {":"}, false, 0).get(0),
                            (CharSequence) StringsKt.split(message, new String[] {":"}, false, 0).get(1),
                            ConstantTrueLambda.INSTANCE);
                }
                break;
            }
            // Sends the fragment's referral code and its limit flag to the referral screen.
            case 10: {
                AccountFragment fragment = this.fragment;
                if (fragment != null) {
                    BaseActivity hostActivity = fragment.getHostActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString("referralCode", fragment.referralCode);
                    bundle.putBoolean("limit", fragment.referralLimit);
                    hostActivity.navigateWithBundle(bundle, ReferralActivity.class);
                }
                break;
            }
            // Tapping the ads row flips its switch, so the row and the switch act as one toggle;
            // case 12 does the same for the newsletter switch. Any reaction to the new checked
            // state comes from whatever listens on the switch, not from this method.
            case 11: {
                AccountFragment fragment = this.fragment;
                if (fragment != null) {
                    SwitchCompat notifySwitch = fragment.getBinding().accountAdsNotificationSwitch;
                    notifySwitch.setChecked(!notifySwitch.isChecked());
                }
                break;
            }
            case 12: {
                AccountFragment fragment = this.fragment;
                if (fragment != null) {
                    SwitchCompat notifySwitch = fragment.getBinding().accountNotificationNewsletterSwitch;
                    notifySwitch.setChecked(!notifySwitch.isChecked());
                }
                break;
            }
            // The verify screen is started through the fragment with request code 3002, so the
            // result is delivered to the fragment rather than to the activity.
            case 13: {
                AccountFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.startActivityForResult(new Intent(fragment.getHostActivity(), VerifyActivity.class), 3002);
                }
                break;
            }
            case 14: {
                AccountFragment fragment = this.fragment;
                if (fragment != null) {
                    // The dialog's state lives in static fields shared by every caller, so one
                    // instance is reused and its confirm action is replaced by the latest
                    // fragment's. isShowing is set before show, so a second tap while the dialog
                    // is open is ignored.
                    AccountDeletionDialog.Companion companion = AccountDeletionDialog.Companion;
                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    DeletionNavigationLambda onConfirm = new DeletionNavigationLambda(fragment);
                    // only one deletion dialog is shown at a time
                    if (!AccountDeletionDialog.isShowing) {
                        AccountDeletionDialog.isShowing = true;
                        AccountDeletionDialog.onConfirm = onConfirm;
                        if (AccountDeletionDialog.instance == null) {
                            AccountDeletionDialog.instance = new AccountDeletionDialog();
                        }
                        DialogFragment dialog = AccountDeletionDialog.instance;
                        // The dialog is tagged in the fragment manager with the companion object's
                        // toString text.
                        dialog.show(fragmentManager, companion.toString());
                    }
                }
                break;
            }
            // Privacy policy and terms (case 16) both open MessageActivity with the label's
            // current text as the title and an empty name; the two cases differ only in which
            // label supplies the title.
            case 15: {
                AccountFragment fragment = this.fragment;
                if (fragment != null) {
                    BaseActivity hostActivity = fragment.getHostActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", String.valueOf(fragment.getBinding().accountPrivacyPolicyLabel.getText()));
                    bundle.putString("name", "");
                    hostActivity.navigateWithBundle(bundle, MessageActivity.class);
                }
                break;
            }
            case 16: {
                AccountFragment fragment = this.fragment;
                if (fragment != null) {
                    BaseActivity hostActivity = fragment.getHostActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", String.valueOf(fragment.getBinding().accountTermsConditionsLabel.getText()));
                    bundle.putString("name", "");
                    hostActivity.navigateWithBundle(bundle, MessageActivity.class);
                }
                break;
            }
            // Logout shows a yes/no prompt whose first handler is a LogoutAction bound to the
            // fragment.
            case 17: {
                AccountFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.getModal().showYesNo("Are you sure you want to logout?", new LogoutAction(fragment),
                            ReturnTrueLambda.INSTANCE);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CustomerAccountModel model = this.customer;
        String email = null;
        String fullName;
        // After setCustomerAccount, l is 1, which passes 0x3d, 0x2d and 0x31, so both texts
        // update. A change to field 28 alone gives l = 16, which updates only the email. Listeners
        // are attached only when bit 32 is set, as after invalidateAll.
        if ((l & 0x3dL) != 0L) {
            if ((l & 0x2dL) != 0L) {
                String firstName;
                String lastName;
                if (model != null) {
                    firstName = model.getFirstName();
                    lastName = model.getLastName();
                } else {
                    firstName = null;
                    lastName = null;
                }
                // With a null model both names are null and still go through format; otherwise the
                // first and last names are joined by one space.
                fullName = String.format("%s %s", firstName, lastName);
            } else {
                fullName = null;
            }
            // email stays null unless its bits are set and a model exists, so with a null model
            // null is passed to setText.
            if ((l & 0x31L) != 0L && model != null) {
                email = model.getEmail();
            }
        } else {
            fullName = null;
        }
        if ((l & 0x20L) != 0L) {
            this.accountAddressBook.setOnClickListener(this.addressBookClick);
            this.accountChangePassword.setOnClickListener(this.changePasswordClick);
            this.accountDiscountId.setOnClickListener(this.discountIdClick);
            this.accountLogout.setOnClickListener(this.logoutClick);
            this.accountLoyalty.setOnClickListener(this.loyaltyClick);
            this.accountLoyaltyRegistration.setOnClickListener(this.loyaltyRegistrationClick);
            this.accountMyVouchers.setOnClickListener(this.vouchersClick);
            this.accountNotification.setOnClickListener(this.adsNotificationClick);
            this.accountNotificationNews.setOnClickListener(this.newsNotificationClick);
            this.accountPrivacyPolicy.setOnClickListener(this.privacyPolicyClick);
            this.accountProfile.setOnClickListener(this.profileClick);
            this.accountPuregoldpro.setOnClickListener(this.puregoldProClick);
            this.accountReferral.setOnClickListener(this.referralClick);
            this.accountRequestAccountDeletion.setOnClickListener(this.accountDeletionClick);
            this.accountTermsConditions.setOnClickListener(this.termsConditionsClick);
            this.accountWallet.setOnClickListener(this.walletClick);
            this.loginButton.setOnClickListener(this.guestLoginClick);
        }
        // Email and name are each written only when their own mask matches, so an update to one
        // field leaves the other text untouched.
        if ((l & 0x31L) != 0L) {
            BindingAdapters.setText(this.accountEmail, email);
        }
        if ((l & 0x2dL) != 0L) {
            BindingAdapters.setText(this.accountFullName, fullName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    // changes of the customer's fields mark the matching dirty bits
    @Override
    public final boolean onFieldChange(int k, Object object0, int fields) {
        if (k != 0) {
            return false;
        }
        if (fields == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else if (fields == 33) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        } else if (fields == 51) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
        } else {
            if (fields != 28) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object object0) {
        this.fragment = (AccountFragment) object0;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void setCustomerAccount(CustomerAccountModel model) {
        updateRegistration(0, model);
        this.customer = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
}
