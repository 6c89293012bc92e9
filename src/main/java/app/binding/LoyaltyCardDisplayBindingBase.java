/*
 * Keeps the views of a loyalty card screen as final references. Each one is assigned once in the
 * constructor and never changes after that. Two mutable variables sit beside them: the screen's
 * activity and the card model. A concrete subclass stores the model through setModel. The layout
 * holds both a card layout and an empty layout, along with link, unlink, renew and details
 * buttons. The included toolbar binding is exposed through getToolbarView.
 */
package app.binding;

import android.view.View;
import com.bridetix.puregold.ui.activity.loyalty.display.CardDisplayActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.global.pojo.model.LoyaltyCardModel;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that LoyaltyCardDisplayBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class LoyaltyCardDisplayBindingBase extends ViewDataBinding {
    public final AppCompatImageView barcodeImage;
    public final AppCompatImageView qrCodeImage;
    public final MaterialButton renewButton;
    public final MaterialButton cardDetailsButton;
    public final AppCompatImageView loyaltyDisplay;
    public final AppCompatTextView loyaltyDisplayCardExpiry;
    public final AppCompatTextView loyaltyDisplayCardHolderName;
    public final AppCompatTextView cardNumberText;
    public final AppCompatTextView loyaltyDisplayCardPoints;
    public final AppCompatTextView loyaltyDisplayCardValidThru;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout emptyLayout;
    public final MaterialButton linkCardButton;
    public final MaterialButton unlinkButton;
    public final ScreenBaseBinding toolbar;
    /**
     * The constructor does not set activity or model, and neither is final. Both stay null until a
     * subclass or the caller assigns them, so any code that reads them must handle null.
     */
    public CardDisplayActivity activity;
    public LoyaltyCardModel model;

    public LoyaltyCardDisplayBindingBase(Object bindingComponent, View root, AppCompatImageView barcodeImage, AppCompatImageView qrCodeImage, MaterialButton renewButton, MaterialButton cardDetailsButton, AppCompatImageView loyaltyDisplay, AppCompatTextView loyaltyDisplayCardExpiry, AppCompatTextView loyaltyDisplayCardHolderName, AppCompatTextView cardNumberText, AppCompatTextView loyaltyDisplayCardPoints, AppCompatTextView loyaltyDisplayCardValidThru, ConstraintLayout cardLayout, ConstraintLayout emptyLayout, MaterialButton linkCardButton, MaterialButton unlinkButton, ScreenBaseBinding toolbar) {
        // The 2 is the number of observable local field slots, so only registration ids 0 and 1
        // are valid for this binding and its subclasses.
        super(bindingComponent, root, 2);
        this.barcodeImage = barcodeImage;
        this.qrCodeImage = qrCodeImage;
        this.renewButton = renewButton;
        this.cardDetailsButton = cardDetailsButton;
        this.loyaltyDisplay = loyaltyDisplay;
        this.loyaltyDisplayCardExpiry = loyaltyDisplayCardExpiry;
        this.loyaltyDisplayCardHolderName = loyaltyDisplayCardHolderName;
        this.cardNumberText = cardNumberText;
        this.loyaltyDisplayCardPoints = loyaltyDisplayCardPoints;
        this.loyaltyDisplayCardValidThru = loyaltyDisplayCardValidThru;
        this.cardLayout = cardLayout;
        this.emptyLayout = emptyLayout;
        this.linkCardButton = linkCardButton;
        this.unlinkButton = unlinkButton;
        this.toolbar = toolbar;
    }

    /**
     * The subclass decides how storing the model marks bindings dirty and requests a rebind.
     */
    public abstract void setModel(LoyaltyCardModel Model);

    /**
     * Returns the same included binding that the public toolbar field holds.
     */
    public ScreenBaseBinding getToolbarView() {
        return toolbar;
    }
}
