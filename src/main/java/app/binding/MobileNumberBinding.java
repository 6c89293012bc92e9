/*
 * Abstract binding for a mobile number entry screen that holds the number input, the next button
 * and the toolbar binding. Its public attribute, customer and activity fields start null, and
 * subclasses implement the two setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bridetix.puregold.global.pojo.model.AttributeModel;
import com.bridetix.puregold.global.pojo.model.CustomerModel;
import com.bridetix.puregold.ui.activity.landing.register.mobile_number.MobileNumberActivity;

public abstract class MobileNumberBinding extends ViewDataBinding {
    public AttributeModel attribute;
    public CustomerModel customer;
    public MobileNumberActivity activity;
    public final MaterialButton nextButton;
    public final TextInputEditText numberInput;
    public final ToolbarBinding toolbar;

    public MobileNumberBinding(Object bindingComponent, View view, TextInputEditText numberInput, MaterialButton nextButton, ToolbarBinding toolbar) {
        // Tells the base class to track three observable local fields.
        super(bindingComponent, view, 3);
        this.numberInput = numberInput;
        this.nextButton = nextButton;
        this.toolbar = toolbar;
    }

    public abstract void setAttribute(AttributeModel attribute);

    public abstract void setCustomer(CustomerModel customer);

    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
