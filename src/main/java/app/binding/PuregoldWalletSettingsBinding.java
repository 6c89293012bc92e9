/*
 * Abstract binding for a wallet settings screen. It holds an included toolbar and three
 * ConstraintLayout sections for profile, limit and security. The activity slot has no setter here,
 * so callers write it directly. The constructor stores the views it receives and passes 1 as the
 * local observable field count.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.ui.activity.main.wallet.setttings.PuregoldWalletSettingsActivity;

public abstract class PuregoldWalletSettingsBinding extends ViewDataBinding {
    public PuregoldWalletSettingsActivity activity;

    public final ToolbarBinding toolbar;

    public final ConstraintLayout profileLayout;

    public final ConstraintLayout limitLayout;

    public final ConstraintLayout securityLayout;

    /**
     * Stores the toolbar binding and the three section layouts as given.
     */
    public PuregoldWalletSettingsBinding(Object _bindingComponent, View _root, ToolbarBinding toolbar, ConstraintLayout profileLayout, ConstraintLayout limitLayout, ConstraintLayout securityLayout) {
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.profileLayout = profileLayout;
        this.limitLayout = limitLayout;
        this.securityLayout = securityLayout;
    }

    /**
     * Returns the toolbar field unchanged.
     */
    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
