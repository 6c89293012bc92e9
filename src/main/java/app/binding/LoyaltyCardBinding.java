package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.ui.activity.loyalty.LoyaltyCardActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

/**
 * View binding class for loyalty card layout
 */
public abstract class LoyaltyCardBinding extends ViewDataBinding {
    /** Input field for card number */
    public final TextInputField cardNumberField;

    /** Layout for card number */
    public final TextInputLayout cardNumberLayout;

    /** Input field for card name */
    public final TextInputField loyaltyCardNumberField;

    /** Layout for card name */
    public final TextInputLayout cardNameLayout;

    /** Button for saving card */
    public final MaterialButton saveButton;

    /** Button for canceling action */
    public final MaterialButton cancelButton;

    /** Included toolbar binding */
    public final ToolbarBinding includedBinding;

    /**
     * The parameters come in pairs: number field, number layout, name field, name layout. Both
     * buttons share a type, so save and cancel are told apart by position only. activity stays
     * null until a caller assigns it.
     */
    public LoyaltyCardBinding(Object component,
                              View root,
                              TextInputField cardNumberField,
                              TextInputLayout cardNumberLayout,
                              TextInputField cardNameField,
                              TextInputLayout cardNameLayout,
                              MaterialButton saveButton,
                              MaterialButton cancelButton,
                              ToolbarBinding includedBinding) {
        // Reserves one local field slot, matching the single included toolbar binding.
        super(component, root, 1);
        this.cardNumberField = cardNumberField;
        this.cardNumberLayout = cardNumberLayout;
        this.loyaltyCardNumberField = cardNameField;
        this.cardNameLayout = cardNameLayout;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.includedBinding = includedBinding;
    }


    /**
     * The activity reference
     */
    public LoyaltyCardActivity activity;

    public ToolbarBinding getToolbarView() {
        return includedBinding;
    }
}
