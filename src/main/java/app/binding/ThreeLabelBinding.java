/*
 * Holds three text views and a model slot typed as the picker account fragment. No method here
 * sets or reads the model, and no observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.PickerAccountFragment;

public abstract class ThreeLabelBinding extends ViewDataBinding {
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;

    public PickerAccountFragment model;

    public ThreeLabelBinding(Object _bindingComponent, View _root, AppCompatTextView label1,
                             AppCompatTextView label2, AppCompatTextView label3) {
        super(_bindingComponent, _root, 0);
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }
}
