package app.binding;

import android.view.View;
import app.model.PickerAccountFragment;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;


/**
 * Abstract binding that AccountPickerBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class AccountPickerBindingBase extends ViewDataBinding {
    public final AppCompatTextView pickerAccountEmail;
    public final AppCompatTextView pickerAccountName;
    public final AppCompatTextView pickerAccountNumber;
    public PickerAccountFragment model;

    public AccountPickerBindingBase(Object bindingComponent, View root, AppCompatTextView pickerAccountEmail, AppCompatTextView pickerAccountName, AppCompatTextView pickerAccountNumber) {
        super(bindingComponent, root, 0);
        this.pickerAccountEmail = pickerAccountEmail;
        this.pickerAccountName = pickerAccountName;
        this.pickerAccountNumber = pickerAccountNumber;
    }
}
