/*
 * Keeps a title text, an amount text and the shared header for an order confirmation screen. It
 * also holds an activity reference that callers assign after construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.ui.activity.picker.confirmation.PickerOrderConfirmationActivity;

public abstract class PickerConfirmationBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView amountText;
    public final ScreenBaseBinding baseLayout;

    /**
     * Null until assigned, because the constructor neither takes nor sets it.
     */
    public PickerOrderConfirmationActivity activity;

    public PickerConfirmationBinding(
            @NonNull Object component,
            @NonNull View root,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView amountText,
            @NonNull ScreenBaseBinding baseLayout
    ) {
        super(component, root, 1);
        this.titleText = titleText;
        this.amountText = amountText;
        this.baseLayout = baseLayout;
    }

    /**
     * Returns baseLayout itself, the embedded header binding.
     */
    public ScreenBaseBinding getToolbarView() {
        return baseLayout;
    }
}
