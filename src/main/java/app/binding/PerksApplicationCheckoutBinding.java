/*
 * Abstract binding for a perks application checkout screen. It holds the title, name, amount, fee,
 * total, note and terms text views, an apply button and an included toolbar, plus an activity slot
 * that has no setter here. The constructor only stores the views it receives and reports 1 local
 * observable field to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.checkout.PerksApplicationCheckoutActivity;

public abstract class PerksApplicationCheckoutBinding extends ViewDataBinding {
    /**
     * Left null by the constructor and written directly by callers.
     */
    public PerksApplicationCheckoutActivity activity;

    public final AppCompatTextView titleText;

    public final MaterialButton applyButton;

    public final TextView nameText;

    public final TextView amountText;

    public final AppCompatTextView feeText;

    public final AppCompatTextView totalText;

    public final TextView noteText;

    public final AppCompatTextView perksApplicationTerms;

    public final ToolbarBinding toolbar;

    /**
     * Arguments are stored in order, except that the dateText argument ends up in
     * perksApplicationTerms.
     */
    public PerksApplicationCheckoutBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, MaterialButton applyButton, TextView nameText, TextView amountText, AppCompatTextView feeText, AppCompatTextView totalText, TextView noteText, AppCompatTextView dateText, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.applyButton = applyButton;
        this.nameText = nameText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.perksApplicationTerms = dateText;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same object as the public toolbar field.
     */
    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
