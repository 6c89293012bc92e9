/*
 * Abstract base for a four-row text layout: it keeps the four labels a subclass passes in and
 * observes no fields, as the 0 given to ViewDataBinding shows.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowsBinding extends ViewDataBinding {

    /**
     * Equals the 0 passed to super below as the observed local field count.
     */
    public static final int NO_FLAGS = 0;

    public final AppCompatTextView firstLabel;
    public final AppCompatTextView fourthLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;


    public TextRowsBinding(Object bindingComponent, View root, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel) {
        super(bindingComponent, root, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }
}
