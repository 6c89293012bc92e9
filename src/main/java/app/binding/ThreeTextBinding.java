/*
 * Holds three text views, title, value and footer, and stores each as passed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    /**
     * Zero, and not read anywhere in this class.
     */
    public static final int INVALID_ID = 0;

    public final TextView footerText;
    public final TextView titleText;
    public final TextView valueText;

    public ThreeTextBinding(Object _bindingComponent, View _root, TextView titleText, TextView valueText, TextView footerText) {
        // No observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
