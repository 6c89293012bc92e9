package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.checkout.DonationDriveCheckoutActivity;

/**
 * View binding class for donation drive checkout layout
 */
public abstract class DonationDriveCheckoutBinding extends ViewDataBinding {
    /** Text view for showing checkout title */
    public final AppCompatTextView titleText;

    /** Text view for showing subtitle */
    public final AppCompatTextView subtitleText;

    /** Text view for showing donation amount */
    public final AppCompatTextView amountText;

    /** Button for checkout action */
    public final MaterialButton checkoutButton;

    /** Text view for showing donation fee */
    public final AppCompatTextView feeText;

    /** Text view for showing total amount */
    public final AppCompatTextView totalText;

    /** Text view for showing donation note */
    public final AppCompatTextView noteText;

    /** Included toolbar binding */
    public final ToolbarBinding includedBinding;

    /**
     * Seven parameters share AppCompatTextView, so argument position alone decides which view
     * becomes title, subtitle, amount, fee, total or note. A swap still compiles. activity stays
     * null until a caller assigns it.
     */
    public DonationDriveCheckoutBinding(Object component,
                                        View root,
                                        AppCompatTextView titleText,
                                        AppCompatTextView subtitleText,
                                        AppCompatTextView amountText,
                                        MaterialButton checkoutButton,
                                        AppCompatTextView feeText,
                                        AppCompatTextView totalText,
                                        AppCompatTextView noteText,
                                        ToolbarBinding includedBinding) {
        // Reserves one local field slot, matching the single included toolbar binding.
        super(component, root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.checkoutButton = checkoutButton;
        this.feeText = feeText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.includedBinding = includedBinding;
    }


    /**
     * The activity reference
     */
    public DonationDriveCheckoutActivity activity;

    public ToolbarBinding getToolbarView() {
        return includedBinding;
    }
}
