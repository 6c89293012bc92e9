/*
 * Holds the landing screen's seven mapped views as final fields, each set once by the constructor,
 * and a mutable activity field that a subclass assigns. Passing 0 to the superclass declares no
 * observable local fields.
 */
package app.binding;

import android.view.View;
import app.auth2.BaseActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that LandingBindingImpl extends: the views it maps, in the order of its constructor.
 */
public abstract class LandingBindingBase extends ViewDataBinding {
    public final AppCompatTextView descriptionText;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final AppCompatTextView landingNote;
    public final MaterialButton fifthButton;
    /**
     * This stays null until a subclass assigns it, so any code that reads it must check for null.
     */
    public BaseActivity activity;

    /**
     * The argument order fixes which slot each view fills, so a subclass must cast its bindings to
     * match this order.
     */
    public LandingBindingBase(Object bindingComponent, View root, AppCompatTextView descriptionText, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton, AppCompatTextView landingNote, MaterialButton fifthButton) {
        super(bindingComponent, root, 0);
        this.descriptionText = descriptionText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.landingNote = landingNote;
        this.fifthButton = fifthButton;
    }
}
