package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a form with two inputs, five buttons, and labels and hints.
 */
public abstract class FormWithButtonsBinding extends ViewDataBinding {
    public static FormWithButtonsBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridetix.puregold.R.layout.dialog_add_to_cart_case, null, false);
    }


    public static final int placeholderId = 0;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final EditText firstInput;

    public final TextView firstLabel;

    public final TextView firstHint;

    public final MaterialButton fourthButton;

    public final MaterialButton fifthButton;

    public final TextView secondLabel;

    public final EditText secondInput;

    public final TextView thirdLabel;

    public final TextView secondHint;

    /**
     * Twelve views arrive in a fixed order. Same-typed buttons, inputs or texts swapped here still
     * compile but land in the wrong fields.
     */
    public FormWithButtonsBinding(Object _bindingComponent, View _root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, EditText firstInput, TextView firstLabel, TextView firstHint, MaterialButton fourthButton, MaterialButton fifthButton, TextView secondLabel, EditText secondInput, TextView thirdLabel, TextView secondHint) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstInput = firstInput;
        this.firstLabel = firstLabel;
        this.firstHint = firstHint;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.secondLabel = secondLabel;
        this.secondInput = secondInput;
        this.thirdLabel = thirdLabel;
        this.secondHint = secondHint;
    }
}
