/*
 * Abstract base for a two-button dialog binding: the first constructor button becomes
 * positiveButton and the second negativeButton.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogTwoButtonBinding extends ViewDataBinding {
    public static final int defaultFlags = 0;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;

    public DialogTwoButtonBinding(Object component, View view, MaterialButton materialButton, MaterialButton materialButton2) {
        // Reserves no local observable slots.
        super(component, view, 0);
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
    }
}
