/*
 * Holds the views of the wallet get started screen: an app bar wrapping an included toolbar
 * binding and a continue button. A public activity field is left null by the constructor and must
 * be assigned by the caller before use.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.wallet.get_started.PuregoldWalletGetStartedActivity;

/**
 * View binding class for wallet get started layout
 */
public abstract class WalletGetStartedBinding extends ViewDataBinding {
    /** App bar layout for wrapping toolbar */
    public final AppBarLayout appBar;

    /** Included toolbar binding */
    public final ToolbarBinding includedBinding;

    /** Continue button */
    public final MaterialButton continueButton;

    public WalletGetStartedBinding(Object component,
                                   View root,
                                   AppBarLayout appBar,
                                   ToolbarBinding includedBinding,
                                   MaterialButton continueButton) {
        // Passes 1 as the count of observed local fields to ViewDataBinding, matching the other
        // bindings here that include a toolbar.
        super(component, root, 1);
        this.appBar = appBar;
        this.includedBinding = includedBinding;
        this.continueButton = continueButton;
    }


    /**
     * The activity reference
     */
    public PuregoldWalletGetStartedActivity activity;

    /**
     * Gives callers the included toolbar binding directly; it is the same object as the public
     * includedBinding field.
     */
    public ToolbarBinding getToolbarView() {
        return includedBinding;
    }
}
