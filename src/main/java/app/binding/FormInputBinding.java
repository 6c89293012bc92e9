package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding class for form input layout
 */
public abstract class FormInputBinding extends ViewDataBinding {
    /** Input field for first input */
    public final TextInputEditText firstInput;

    /** Button for submit */
    public final MaterialButton submitButton;

    /** Input field for second input */
    public final TextInputEditText secondInput;

    /** Input field for third input */
    public final TextInputEditText thirdInput;

    /** Input field for fourth input */
    public final TextInputEditText fourthInput;

    /** Included toolbar binding */
    public final ToolbarBinding includedBinding;

    /**
     * Four inputs share TextInputEditText, so only argument position maps a view to first, second,
     * third or fourth. Note that submitButton sits between the first and second inputs.
     */
    public FormInputBinding(Object component,
                            View root,
                            TextInputEditText firstInput,
                            MaterialButton submitButton,
                            TextInputEditText secondInput,
                            TextInputEditText thirdInput,
                            TextInputEditText fourthInput,
                            ToolbarBinding includedBinding) {
        // Reserves one local field slot, matching the single included toolbar binding.
        super(component, root, 1);
        this.firstInput = firstInput;
        this.submitButton = submitButton;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.includedBinding = includedBinding;
    }

    public ToolbarBinding getToolbarView() {
        return includedBinding;
    }
}
