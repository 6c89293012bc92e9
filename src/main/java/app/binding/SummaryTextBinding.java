/*
 * Abstract binding for a screen showing five text views and a nested screen binding. The
 * constructor stores them as firstText through fifthText and includeBinding. getToolbarView
 * exposes the nested binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryTextBinding extends ViewDataBinding {
    public final AppCompatTextView fifthText;
    public final AppCompatTextView firstText;
    public final AppCompatTextView fourthText;
    public final ScreenBaseBinding includeBinding;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    public SummaryTextBinding(Object component, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, ScreenBaseBinding screenBaseBinding) {
        // Reserves one local observable slot.
        super(component, view, 1);
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
        this.thirdText = appCompatTextView3;
        this.fourthText = appCompatTextView4;
        this.fifthText = appCompatTextView5;
        // The nested binding is the constructor's last argument, after the five text views.
        this.includeBinding = screenBaseBinding;
    }

    /**
     * Returns the nested screen binding stored in includeBinding.
     */
    public ScreenBaseBinding getToolbarView() {
        return includeBinding;
    }
}
