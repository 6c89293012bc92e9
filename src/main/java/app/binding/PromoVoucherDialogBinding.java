/*
 * Declares the view fields of a promo voucher dialog layout as a data binding base class. The
 * constructor stores each passed view in a public final field, and the class adds one mutable
 * JaldeTiaFragment reference. Being abstract and defining none of ViewDataBinding's abstract
 * binding methods, it leaves executeBindings, invalidateAll and the rest to subclasses. Those
 * subclasses call this constructor with the views they resolve.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.jaldetia.fragment.JaldeTiaFragment;

import com.google.android.material.button.MaterialButton;

public abstract class PromoVoucherDialogBinding extends ViewDataBinding {
    /**
     * Of the 25 view fields, 13 are text views, four are ConstraintLayouts, three are image views,
     * two are edit texts, two are buttons and one is a LinearLayoutCompat.
     */
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final AppCompatEditText inputField;
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView orderText;
    public final androidx.appcompat.widget.AppCompatTextView noteText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final androidx.constraintlayout.widget.ConstraintLayout firstLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout secondLayout;
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    /**
     * Holds the constructor's closeButton argument; no parameter is named cardButton.
     */
    public final MaterialButton cardButton;
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    public final AppCompatEditText amountInput;
    public final MaterialButton applyButton;
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    public final androidx.appcompat.widget.AppCompatTextView footerLabel;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    /**
     * The constructor does not set this, so it stays null until assigned; it is the only field
     * that is not final.
     */
    public JaldeTiaFragment viewModel;

    /**
     * Takes the 25 views in the same order as the field declarations; each argument is stored as
     * given, with no null checks.
     */
    public PromoVoucherDialogBinding(Object _bindingComponent, android.view.View _root, androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.AppCompatEditText inputField, androidx.appcompat.widget.LinearLayoutCompat contentLayout, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView detailText, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView amountText, androidx.appcompat.widget.AppCompatTextView dateText, androidx.appcompat.widget.AppCompatTextView statusText, androidx.appcompat.widget.AppCompatTextView orderText, androidx.appcompat.widget.AppCompatTextView noteText, androidx.appcompat.widget.AppCompatTextView footerText, androidx.constraintlayout.widget.ConstraintLayout firstLayout, androidx.constraintlayout.widget.ConstraintLayout secondLayout, androidx.appcompat.widget.AppCompatTextView messageText, MaterialButton closeButton, androidx.appcompat.widget.AppCompatImageView leftIcon, androidx.appcompat.widget.AppCompatImageView rightIcon, androidx.appcompat.widget.AppCompatEditText amountInput, MaterialButton applyButton, androidx.constraintlayout.widget.ConstraintLayout cardLayout, androidx.appcompat.widget.AppCompatTextView headerText, androidx.appcompat.widget.AppCompatTextView footerLabel, androidx.constraintlayout.widget.ConstraintLayout bottomLayout) {
        // The trailing 0 is the local field count given to ViewDataBinding, so this base tracks no
        // observable fields.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.inputField = inputField;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.priceText = priceText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.orderText = orderText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.messageText = messageText;
        this.cardButton = closeButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.amountInput = amountInput;
        this.applyButton = applyButton;
        this.cardLayout = cardLayout;
        this.headerText = headerText;
        this.footerLabel = footerLabel;
        this.bottomLayout = bottomLayout;
    }

}
