/*
 * Abstract base for a dialog binding that holds three buttons, in the order its constructor
 * receives them. It tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogThreeButtonBinding extends ViewDataBinding {
    public final MaterialButton buttonFirst;
    public final MaterialButton buttonSecond;
    public final MaterialButton buttonThird;

    public DialogThreeButtonBinding(Object component, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3) {
        // Zero local observable slots.
        super(component, view, 0);
        this.buttonFirst = materialButton;
        this.buttonSecond = materialButton2;
        this.buttonThird = materialButton3;
    }
}
