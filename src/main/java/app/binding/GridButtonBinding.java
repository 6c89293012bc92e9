/*
 * Holds a screen's root constraint layout, a grid layout, a confirm button and a message text,
 * storing each one as passed.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class GridButtonBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;
    public final GridLayout keypadGrid;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView messageText;

    public GridButtonBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, MaterialButton confirmButton, GridLayout keypadGrid, AppCompatTextView messageText) {
        // Zero observable local fields, since no included binding is passed in.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.keypadGrid = keypadGrid;
        this.messageText = messageText;
    }
}
