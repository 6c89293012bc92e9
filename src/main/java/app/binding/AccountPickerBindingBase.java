package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;


/**
 * Abstract binding that AccountPickerBinding extends: the fragment's ThreeLabelBinding, its labels the e-mail,
 * the name and the number, in the order of its constructor.
 */
public abstract class AccountPickerBindingBase extends ThreeLabelBinding {

    public AccountPickerBindingBase(Object bindingComponent, View root, AppCompatTextView pickerAccountEmail, AppCompatTextView pickerAccountName, AppCompatTextView pickerAccountNumber) {
        super(bindingComponent, root, pickerAccountEmail, pickerAccountName, pickerAccountNumber);
    }
}
