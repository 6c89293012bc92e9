/*
 * Declares the typed view holder for a contact-details screen: nine rows, their value texts, one
 * label, two containers and an included toolbar binding. A concrete subclass passes all of these
 * views through the constructor and implements the abstract setters for the KYC details and the
 * customer model. The activity field has no setter and is assigned directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.CustomerModel;
import com.bridetix.puregold.global.pojo.response.KycDetailsResponse;
import com.bridetix.puregold.ui.activity.main.account.contact_info.ContactInfoActivity;

public abstract class ContactInfoBinding extends ViewDataBinding {

    public final AppCompatTextView labelOne;
    public final AppCompatTextView valueOne;
    public final AppCompatTextView valueTwo;
    public final AppCompatTextView valueThree;
    public final AppCompatTextView valueFour;
    public final AppCompatTextView valueFive;
    public final AppCompatTextView valueSix;
    public final AppCompatTextView valueSeven;
    public final AppCompatTextView valueEight;

    public final LinearLayoutCompat rowTwo;
    public final LinearLayoutCompat rowFour;
    public final LinearLayoutCompat rowThree;
    public final LinearLayoutCompat rowSix;
    public final LinearLayoutCompat rowOne;
    public final LinearLayoutCompat rowEight;
    public final LinearLayoutCompat rowFive;
    public final LinearLayoutCompat rowNine;
    public final LinearLayoutCompat rowSeven;

    public final ConstraintLayout rowContainer;
    public final LinearLayout rowGroup;
    public final ToolbarBinding includedToolbar;

    /**
     * Arguments alternate between rows and their values in a fixed order. Swapping two arguments
     * of the same type still compiles, but it stores the wrong views in these fields.
     */
    public ContactInfoBinding(Object bindingComponent, View root, AppCompatTextView labelOne, LinearLayoutCompat rowOne,
                                 AppCompatTextView valueOne, LinearLayoutCompat rowTwo, AppCompatTextView valueTwo,
                                 LinearLayoutCompat rowThree, AppCompatTextView valueThree, LinearLayoutCompat rowFour,
                                 ConstraintLayout rowContainer, AppCompatTextView valueFour, LinearLayoutCompat rowFive,
                                 AppCompatTextView valueFive, LinearLayoutCompat rowSix, LinearLayout rowGroup,
                                 AppCompatTextView valueSix, LinearLayoutCompat rowSeven, AppCompatTextView valueSeven,
                                 LinearLayoutCompat rowEight, AppCompatTextView valueEight, LinearLayoutCompat rowNine,
                                 ToolbarBinding includedToolbar) {
        // Declares three observable local fields to the base class, so a subclass can observe
        // objects at indexes 0 to 2.
        super(bindingComponent, root, 3);
        this.labelOne = labelOne;
        this.rowOne = rowOne;
        this.valueOne = valueOne;
        this.rowTwo = rowTwo;
        this.valueTwo = valueTwo;
        this.rowThree = rowThree;
        this.valueThree = valueThree;
        this.rowFour = rowFour;
        this.rowContainer = rowContainer;
        this.valueFour = valueFour;
        this.rowFive = rowFive;
        this.valueFive = valueFive;
        this.rowSix = rowSix;
        this.rowGroup = rowGroup;
        this.valueSix = valueSix;
        this.rowSeven = rowSeven;
        this.valueSeven = valueSeven;
        this.rowEight = rowEight;
        this.valueEight = valueEight;
        this.rowNine = rowNine;
        this.includedToolbar = includedToolbar;
    }

    /**
     * Public and not final, so any caller can overwrite it. A direct field write triggers nothing,
     * which is why changes should go through the setter below.
     */
    public KycDetailsResponse kycDetails;
    public abstract void setKycDetails(KycDetailsResponse kycDetails);

    /**
     * Holds the hosting activity. No setter is declared for it, so code must assign it directly.
     */
    public ContactInfoActivity activity;
    public CustomerModel customer;

    public abstract void setCustomer(CustomerModel customer);

    /**
     * Returns the includedToolbar field itself, not a new binding.
     */
    public ToolbarBinding getToolbarView() {
        return includedToolbar;
    }
}
