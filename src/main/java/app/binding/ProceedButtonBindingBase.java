/*
 * Gives a concrete binding a typed home for the button it maps from its layout, stored once in a
 * final field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Layout with a single MaterialButton. It declares no bindable variables.
 */
public abstract class ProceedButtonBindingBase extends ViewDataBinding {

    public static final int INVALID_ID = 0;

    public final MaterialButton button;

    public ProceedButtonBindingBase(Object _bindingComponent, View _root, MaterialButton button) {
        // Zero observed-field slots, so no observable is ever tracked.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }
}
