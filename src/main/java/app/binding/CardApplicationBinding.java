/*
 * Holds the views of a card application screen, six constraint layout sections plus an included
 * toolbar binding, for a generated subclass to bind. The constructor only stores the views it is
 * handed, and getToolbarView exposes the included toolbar.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.ui.activity.main.account.card_application.CardApplicationActivity;

public abstract class CardApplicationBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it stays null until assigned; nothing in this
     * class reads it.
     */
    public CardApplicationActivity activity;

    public final ConstraintLayout cardBackLayout;
    public final ConstraintLayout cardFrontLayout;
    public final ConstraintLayout formLayout;
    public final ConstraintLayout summaryLayout;
    public final ConstraintLayout submitLayout;
    public final ConstraintLayout termsLayout;
    public final ScreenBaseBinding includedToolbar;

    public CardApplicationBinding(Object _bindingComponent, View _root, ConstraintLayout cardBackLayout, ConstraintLayout cardFrontLayout, ConstraintLayout formLayout, ConstraintLayout summaryLayout, ConstraintLayout submitLayout, ConstraintLayout termsLayout, ScreenBaseBinding includedToolbar) {
        // The 1 is the count of observable local fields ViewDataBinding tracks for this binding.
        super(_bindingComponent, _root, 1);
        this.cardBackLayout = cardBackLayout;
        this.cardFrontLayout = cardFrontLayout;
        this.formLayout = formLayout;
        this.summaryLayout = summaryLayout;
        this.submitLayout = submitLayout;
        this.termsLayout = termsLayout;
        this.includedToolbar = includedToolbar;
    }

    public ScreenBaseBinding getToolbarView() {
        return includedToolbar;
    }
}
