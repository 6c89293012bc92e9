/*
 * Abstract data binding class that exposes each view of the dialog_promo_voucher layout as a
 * public final field, so callers reach its buttons, text input fields, labels, scroll container
 * and image without looking views up by id. The static inflate method asks DataBindingUtil to
 * inflate that layout. Because this class is abstract, the instance it returns is a subclass whose
 * construction passes the views into this constructor. The constructor copies each view argument
 * into the field at the same position. No binding variables or observable fields are declared, so
 * after inflation the caller updates these views directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.widget.TextInputField;

public abstract class CashInBinding extends ViewDataBinding  {
    /**
     * Inflates with a null parent and attachToParent false, so the root view gets no parent layout
     * params and the caller must add it to a dialog or window itself. The generic return of
     * DataBindingUtil.inflate is inferred as this type.
     */
    public static CashInBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridetix.puregold.R.layout.dialog_promo_voucher, null, false);
    }

    /**
     * Blank final constant; the static initializer below assigns it exactly once, to 0, when the
     * class loads.
     */
    public static final int DEFAULT_VALUE;

    // bindings
    public final MaterialButton backButton;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final LinearLayout buttonsLayout;
    public final MaterialButton amountButton;
    public final MaterialButton amountButton2;
    public final LinearLayout amountLayout;
    public final MaterialButton amountButton3;
    /**
     * amountField, nameField, mobileField, emailField, addressField, remarksField and
     * dialogPromoVoucherDordatecInput are the seven TextInputField views held here.
     */
    public final TextInputField amountField;
    public final TextView amountLabel;
    public final MaterialButton feeButton;
    public final LinearLayout feeLayout;
    public final LinearLayout feeLayout2;
    public final LinearLayout feeLayout3;
    public final TextView feeLabel;
    public final LinearLayout accountLayout;
    public final MaterialButton accountButton;
    public final LinearLayout accountLayout2;
    public final MaterialButton accountButton2;
    public final MaterialButton accountButton3;
    public final MaterialButton accountButton4;
    public final TextInputField nameField;
    public final TextInputField mobileField;
    public final ScrollView formScroll;
    public final TextInputField emailField;
    public final TextInputField addressField;
    public final TextInputField remarksField;
    public final MaterialButton submitButton;
    public final MaterialButton cancelButton2;
    public final MaterialButton saveButton;
    public final LinearLayout bankLayout;
    public final MaterialButton bankButton;
    public final LinearLayout bankLayout2;
    public final LinearLayout bankLayout3;
    public final TextView bankLabel;
    public final LinearLayout otherLayout;
    public final MaterialButton otherButton;
    public final MaterialButton otherButton2;
    /**
     * Filled from the constructor's otherField parameter, which sits between otherButton2 and
     * otherButton3 in the argument list.
     */
    public final TextInputField dialogPromoVoucherDordatecInput;
    public final MaterialButton otherButton3;
    public final LinearLayout otherLayout2;
    public final TextView otherLabel;
    public final TextView otherLabel2;
    public final LinearLayout footerLayout;
    public final LinearLayout footerLayout2;
    public final TextView footerLabel;
    public final LinearLayout footerContainer;
    public final MaterialButton footerButton;
    public final TextView footerLabel2;
    public final AppCompatImageView iconImage;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are matched to fields only by argument position. Two arguments of the same type passed
     * in swapped order, such as cancelButton and confirmButton, still compile but are stored under
     * each other's names.
     */
    public CashInBinding(Object component, View root, MaterialButton backButton, MaterialButton cancelButton, MaterialButton confirmButton, LinearLayout buttonsLayout, MaterialButton amountButton, MaterialButton amountButton2, LinearLayout amountLayout, MaterialButton amountButton3, TextInputField amountField, TextView amountLabel, MaterialButton feeButton, LinearLayout feeLayout, LinearLayout feeLayout2, LinearLayout feeLayout3, TextView feeLabel, LinearLayout accountLayout, MaterialButton accountButton, LinearLayout accountLayout2, MaterialButton accountButton2, MaterialButton accountButton3, MaterialButton accountButton4, TextInputField nameField, TextInputField mobileField, ScrollView formScroll, TextInputField emailField, TextInputField addressField, TextInputField remarksField, MaterialButton submitButton, MaterialButton cancelButton2, MaterialButton saveButton, LinearLayout bankLayout, MaterialButton bankButton, LinearLayout bankLayout2, LinearLayout bankLayout3, TextView bankLabel, LinearLayout otherLayout, MaterialButton otherButton, MaterialButton otherButton2, TextInputField otherField, MaterialButton otherButton3, LinearLayout otherLayout2, TextView otherLabel, TextView otherLabel2, LinearLayout footerLayout, LinearLayout footerLayout2, TextView footerLabel, LinearLayout footerContainer, MaterialButton footerButton, TextView footerLabel2, AppCompatImageView iconImage
    ) {
      // The third argument, 0, declares no observable local fields, so this binding registers no
      // listeners and gets no field-change callbacks.
      super(component, root, 0);
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.buttonsLayout = buttonsLayout;
        this.amountButton = amountButton;
        this.amountButton2 = amountButton2;
        this.amountLayout = amountLayout;
        this.amountButton3 = amountButton3;
        this.amountField = amountField;
        this.amountLabel = amountLabel;
        this.feeButton = feeButton;
        this.feeLayout = feeLayout;
        this.feeLayout2 = feeLayout2;
        this.feeLayout3 = feeLayout3;
        this.feeLabel = feeLabel;
        this.accountLayout = accountLayout;
        this.accountButton = accountButton;
        this.accountLayout2 = accountLayout2;
        this.accountButton2 = accountButton2;
        this.accountButton3 = accountButton3;
        this.accountButton4 = accountButton4;
        this.nameField = nameField;
        this.mobileField = mobileField;
        this.formScroll = formScroll;
        this.emailField = emailField;
        this.addressField = addressField;
        this.remarksField = remarksField;
        this.submitButton = submitButton;
        this.cancelButton2 = cancelButton2;
        this.saveButton = saveButton;
        this.bankLayout = bankLayout;
        this.bankButton = bankButton;
        this.bankLayout2 = bankLayout2;
        this.bankLayout3 = bankLayout3;
        this.bankLabel = bankLabel;
        this.otherLayout = otherLayout;
        this.otherButton = otherButton;
        this.otherButton2 = otherButton2;
        this.dialogPromoVoucherDordatecInput = otherField;
        this.otherButton3 = otherButton3;
        this.otherLayout2 = otherLayout2;
        this.otherLabel = otherLabel;
        this.otherLabel2 = otherLabel2;
        this.footerLayout = footerLayout;
        this.footerLayout2 = footerLayout2;
        this.footerLabel = footerLabel;
        this.footerContainer = footerContainer;
        this.footerButton = footerButton;
        this.footerLabel2 = footerLabel2;
        this.iconImage = iconImage;
    }

}
