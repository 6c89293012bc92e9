/*
 * Holds a summary screen's six text views and an included toolbar binding, storing each as passed;
 * getToolbarView returns the toolbar binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {

    public final TextView amountText;
    public final TextView dateText;
    public final TextView detailText;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ScreenBaseBinding includedToolbar;

    public SummaryBinding(Object _bindingComponent, View _root, TextView amountText, TextView dateText, TextView detailText, TextView statusText, TextView titleText, TextView subtitleText, ScreenBaseBinding includedToolbar) {
        // One observable local field; constructor arguments follow the same order as the field
        // declarations.
        super(_bindingComponent, _root, 1);
        this.amountText = amountText;
        this.dateText = dateText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.includedToolbar = includedToolbar;
    }

    /**
     * Returns the instance given to the constructor, which is final and cannot be replaced.
     */
    public ScreenBaseBinding getToolbarView() {
        return includedToolbar;
    }
}
