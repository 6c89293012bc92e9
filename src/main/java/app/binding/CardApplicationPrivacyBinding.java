/*
 * Holds the views of a data-privacy consent screen: an accept button, two checkboxes, a policy
 * text view and the shared header. It also has a public activity reference that is assigned after
 * construction. The constructor only stores what it is given, and nothing here reads the
 * checkboxes or wires the button.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.account.card_application.data_privacy.CardApplicationDataPrivacyActivity;

public abstract class CardApplicationPrivacyBinding extends ViewDataBinding {

    public final MaterialButton acceptButton;
    public final AppCompatCheckBox consentCheckBox;
    public final AppCompatCheckBox marketingCheckBox;
    public final AppCompatTextView dataPrivacyWebsite;
    public final ScreenBaseBinding baseLayout;

    /**
     * The constructor never sets this, so it stays null until a caller assigns it.
     */
    public CardApplicationDataPrivacyActivity activity;

    public CardApplicationPrivacyBinding(
            @NonNull Object component,
            @NonNull View root,
            @NonNull MaterialButton acceptButton,
            @NonNull AppCompatCheckBox consentCheckBox,
            @NonNull AppCompatCheckBox marketingCheckBox,
            @NonNull AppCompatTextView policyText,
            @NonNull ScreenBaseBinding baseLayout
    ) {
        super(component, root, 1);
        this.acceptButton = acceptButton;
        this.consentCheckBox = consentCheckBox;
        this.marketingCheckBox = marketingCheckBox;
        // The argument named policyText is stored in dataPrivacyWebsite, and callers read it under
        // that field name.
        this.dataPrivacyWebsite = policyText;
        this.baseLayout = baseLayout;
    }

    public ScreenBaseBinding getToolbarView() {
        return baseLayout;
    }
}
