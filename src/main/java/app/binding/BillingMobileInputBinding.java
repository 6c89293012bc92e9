/*
 * Declares the billing mobile input binding. The constructor keeps the edit field and its
 * TextInputLayout, and inflate builds layout_billing_mobile through DataBindingUtil, whose generic
 * return is typed as this class.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for a single text input: an edit field and its surrounding layout.
 */
public abstract class BillingMobileInputBinding extends ViewDataBinding {

    /**
     * Always 0 and not read in this file.
     */
    public static final int placeholderId = 0;

    public final TextInputEditText inputEdit;

    public final TextInputLayout inputLayout;

    public BillingMobileInputBinding(Object _bindingComponent, View _root, TextInputEditText inputEdit, TextInputLayout inputLayout) {
        // Zero observed local fields, so nothing in this layout is tracked for changes.
        super(_bindingComponent, _root, 0);
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
    }

    public static BillingMobileInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridetix.puregold.R.layout.layout_billing_mobile, root, attachToRoot);
    }
}
