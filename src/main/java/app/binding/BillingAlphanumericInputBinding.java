/*
 * Abstract binding base for the alphanumeric billing input layout: it holds the layout's edit
 * field and input layout, and inflates that layout through DataBindingUtil.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BillingAlphanumericInputBinding extends ViewDataBinding {

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    public static final int modeNone = 0;

    public BillingAlphanumericInputBinding(Object bindingComponent, View view, TextInputEditText inputField, TextInputLayout inputLayout) {
        super(bindingComponent, view, 0);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    public static BillingAlphanumericInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The return type comes from generic inference, so if the layout's generated binding is
        // not this class, the cast fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridetix.puregold.R.layout.layout_billing_alphanumeric, root, attachToRoot);
    }
}
