/*
 * Abstract binding for a checkout screen. It holds title, subtitle, amount, fee, total, note,
 * recipient and message text views, a pay button, two CardViews and an included toolbar, plus an
 * activity field that callers assign directly because no setter is declared. The constructor only
 * stores the eleven views and the toolbar binding it receives, and passes 1 as the local
 * observable field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.home.pelvetro.checkout.ZalveNexCheckoutActivity;

public abstract class ZalveNexCheckoutBinding extends ViewDataBinding {
    /**
     * Left null by the constructor. It is filled by direct assignment.
     */
    public ZalveNexCheckoutActivity activity;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final MaterialButton payButton;

    public final AppCompatTextView amountText;

    public final AppCompatTextView feeText;

    public final AppCompatTextView totalText;

    public final AppCompatTextView noteText;

    /**
     * Holds the CardView passed as shareCard. This binding does not show or hide it.
     */
    public final CardView shareCard;

    public final AppCompatTextView recipientText;

    /**
     * Holds the CardView passed as messageCard, stored as given.
     */
    public final CardView messageCard;

    public final AppCompatTextView messageText;

    public final ToolbarBinding toolbar;

    /**
     * Stores every argument unchanged and in parameter order, with no null checks or casts.
     */
    public ZalveNexCheckoutBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView subtitleText, MaterialButton payButton, AppCompatTextView amountText, AppCompatTextView feeText, AppCompatTextView totalText, AppCompatTextView noteText, CardView shareCard, AppCompatTextView recipientText, CardView messageCard, AppCompatTextView messageText, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.payButton = payButton;
        this.amountText = amountText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.shareCard = shareCard;
        this.recipientText = recipientText;
        this.messageCard = messageCard;
        this.messageText = messageText;
        this.toolbar = toolbar;
    }

    /**
     * Returns the toolbar binding, which is the same object as the public toolbar field.
     */
    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
