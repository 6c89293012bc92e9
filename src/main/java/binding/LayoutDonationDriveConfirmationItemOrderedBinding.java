/*
 * Abstract data binding of one ordered donation item with three text views; DataBindingUtil
 * creates the concrete subclass, whose constructor call stores the views.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;

/**
 * Base of the binding of layout_donation_drive_confirmation_item_ordered: one ordered donation
 * item (quantity, description, amount) on the confirmation screen.
 */
public abstract class LayoutDonationDriveConfirmationItemOrderedBinding extends ViewDataBinding {
    public final AppCompatTextView footerText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    protected LayoutDonationDriveConfirmationItemOrderedBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView footerText, AppCompatTextView titleText, AppCompatTextView valueText) {
        // ViewDataBinding gets the binding component, the root and the count of observed local
        // fields before the text views are stored.
        super(bindingComponent, root, localFieldCount);
        this.footerText = footerText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public static LayoutDonationDriveConfirmationItemOrderedBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; DataBindingUtil returns the layout's generated
        // binding, typed to this class.
        return DataBindingUtil.inflate(inflater, R.layout.layout_donation_drive_confirmation_item_ordered, null, false);
    }
}
