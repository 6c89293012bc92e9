/*
 * Holds the views of the declaration statement screen for data binding: a submit button, the
 * agreement check box and an included toolbar binding. An activity reference is kept in a public
 * field that the constructor never sets, so it stays null until a caller assigns it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.account.card_application.declaration_statement.DeclarationStatementActivity;

/**
 * View binding class for declaration statement layout
 */
public abstract class DeclarationStatementBinding extends ViewDataBinding {
    /** Button for submit action */
    public final MaterialButton submitButton;

    /** Check box for agreeing to the statement */
    public final AppCompatCheckBox confirmCheckBox;

    /** Included toolbar binding */
    public final ToolbarBinding includedBinding;

    /**
     * The agreeCheckBox parameter is stored in the confirmCheckBox field.
     */
    public DeclarationStatementBinding(Object component,
                                       View root,
                                       MaterialButton submitButton,
                                       AppCompatCheckBox agreeCheckBox,
                                       ToolbarBinding includedBinding) {
        // Passes 1 as the count of observed local fields to ViewDataBinding, unlike the image-only
        // bindings that pass 0.
        super(component, root, 1);
        this.submitButton = submitButton;
        this.confirmCheckBox = agreeCheckBox;
        this.includedBinding = includedBinding;
    }


    /**
     * The activity reference
     */
    public DeclarationStatementActivity activity;

    /**
     * Returns the same included toolbar binding held in includedBinding.
     */
    public ToolbarBinding getToolbarView() {
        return includedBinding;
    }
}
