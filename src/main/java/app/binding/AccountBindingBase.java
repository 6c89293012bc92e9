/*
 * Holds typed references to every view of an account screen, plus two public slots for the hosting
 * AccountFragment and the CustomerAccountModel being shown. A subclass builds the views and passes
 * them to the constructor in one fixed order. The constructor copies each view into a final field.
 * Reading the customer goes through getCustomerAccount, which returns whatever the customer field
 * holds, while writing it is left to the subclass's setCustomerAccount. The base binding is told
 * it tracks one observable local field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import account.AccountFragment;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel;

public abstract class AccountBindingBase extends ViewDataBinding {

    public final ConstraintLayout accountAddressBook;
    public final SwitchCompat accountAdsNotificationSwitch;
    public final ConstraintLayout accountChangePassword;
    public final ConstraintLayout accountDiscountId;
    public final AppCompatTextView nameText;
    public final AppCompatTextView accountEmail;
    public final AppCompatTextView accountFullName;
    public final LinearLayoutCompat accountGuest;
    public final ConstraintLayout accountLogout;
    public final ConstraintLayout accountLoyalty;
    public final AppCompatTextView birthdayText;
    public final ConstraintLayout accountLoyaltyRegistration;
    public final ConstraintLayout accountMyVouchers;
    public final AppCompatTextView accountMyVouchersNew;
    public final ConstraintLayout accountNotification;
    public final ConstraintLayout accountNotificationNews;
    public final SwitchCompat accountNotificationNewsletterSwitch;
    public final ConstraintLayout accountPrivacyPolicy;
    public final AppCompatTextView accountPrivacyPolicyLabel;
    public final ConstraintLayout accountProfile;
    public final AppCompatTextView deleteText;
    public final ConstraintLayout accountPuregoldpro;
    public final ConstraintLayout accountReferral;
    public final ConstraintLayout accountRequestAccountDeletion;
    public final ConstraintLayout accountTermsConditions;
    public final AppCompatTextView accountTermsConditionsLabel;
    public final ConstraintLayout accountUser;
    public final ConstraintLayout accountWallet;
    public final MaterialButton loginButton;

    /**
     * Public and mutable, and nothing in this class reads it, so whoever creates the binding
     * decides when it is assigned.
     */
    public AccountFragment fragment;
    /**
     * Backing value for getCustomerAccount; it stays null until a subclass or a caller assigns it.
     */
    public CustomerAccountModel customer;

    /**
     * Arguments are positional and many share a type, so swapping two ConstraintLayout or
     * AppCompatTextView arguments still compiles but wires the wrong view to a field. For example,
     * the fifth view argument becomes nameText and the eleventh becomes birthdayText.
     */
    public AccountBindingBase(Object bindingComponent, View root,
                                 ConstraintLayout constraintLayout, SwitchCompat switchCompat, ConstraintLayout constraintLayout2,
                                 ConstraintLayout constraintLayout3, AppCompatTextView textView, AppCompatTextView appCompatTextView2,
                                 AppCompatTextView appCompatTextView3, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout4,
                                 ConstraintLayout constraintLayout5, AppCompatTextView appCompatTextView4, ConstraintLayout constraintLayout6,
                                 ConstraintLayout constraintLayout7, AppCompatTextView appCompatTextView5, ConstraintLayout constraintLayout8,
                                 ConstraintLayout constraintLayout9, SwitchCompat switchCompat2, ConstraintLayout constraintLayout10, AppCompatTextView appCompatTextView6,
                                 ConstraintLayout constraintLayout11, AppCompatTextView appCompatTextView7, ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout13,
                                 ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout15, AppCompatTextView appCompatTextView8,
                                 ConstraintLayout constraintLayout16, ConstraintLayout constraintLayout17, MaterialButton materialButton) {
        // The third argument is the number of observable local fields the base binding tracks,
        // here one.
        super(bindingComponent, root, 1);
        accountAddressBook = constraintLayout;
        accountAdsNotificationSwitch = switchCompat;
        accountChangePassword = constraintLayout2;
        accountDiscountId = constraintLayout3;
        nameText = textView;
        accountEmail = appCompatTextView2;
        accountFullName = appCompatTextView3;
        accountGuest = linearLayoutCompat;
        accountLogout = constraintLayout4;
        accountLoyalty = constraintLayout5;
        birthdayText = appCompatTextView4;
        accountLoyaltyRegistration = constraintLayout6;
        accountMyVouchers = constraintLayout7;
        accountMyVouchersNew = appCompatTextView5;
        accountNotification = constraintLayout8;
        accountNotificationNews = constraintLayout9;
        accountNotificationNewsletterSwitch = switchCompat2;
        accountPrivacyPolicy = constraintLayout10;
        accountPrivacyPolicyLabel = appCompatTextView6;
        accountProfile = constraintLayout11;
        deleteText = appCompatTextView7;
        accountPuregoldpro = constraintLayout12;
        accountReferral = constraintLayout13;
        accountRequestAccountDeletion = constraintLayout14;
        accountTermsConditions = constraintLayout15;
        accountTermsConditionsLabel = appCompatTextView8;
        accountUser = constraintLayout16;
        accountWallet = constraintLayout17;
        loginButton = materialButton;
    }

    /**
     * Subclasses implement this. The base class only declares the customer field.
     */
    public abstract void setCustomerAccount(CustomerAccountModel model);

    /**
     * Returns the stored model as is, or null when none has been set; no lookup is made.
     */
    public CustomerAccountModel getCustomerAccount() {
        return customer;
    }

}
