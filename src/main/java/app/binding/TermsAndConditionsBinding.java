/*
 * Abstract binding for a terms and conditions screen. It holds an accept button and an included
 * toolbar, plus an activity field that callers assign directly because no setter is declared. The
 * constructor passes 1 as the local observable field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.account.card_application.terms_and_conditions.TermsAndConditionsActivity;

public abstract class TermsAndConditionsBinding extends ViewDataBinding {
    public TermsAndConditionsActivity activity;

    public final MaterialButton acceptButton;

    public final ToolbarBinding toolbar;

    public TermsAndConditionsBinding(Object _bindingComponent, View _root, MaterialButton acceptButton, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, 1);
        this.acceptButton = acceptButton;
        this.toolbar = toolbar;
    }

    /**
     * Returns the toolbar binding stored by the constructor.
     */
    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
