/*
 * Keeps references to a referral screen's share text, code text, copy button, reward text, terms
 * text and toolbar binding, all fixed at construction, plus an assignable activity field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.bridetix.puregold.ui.activity.main.account.referral.ReferralActivity;

public abstract class ReferralBinding extends ViewDataBinding {

    public final AppCompatTextView shareButtonText;

    public final MaterialTextView codeText;

    public final MaterialButton copyButton;

    public final ToolbarBinding toolbarBinding;

    public final AppCompatTextView rewardText;

    /**
     * A plain TextView, while the other text members are AppCompatTextView or MaterialTextView, so
     * only the TextView API is assumed here.
     */
    public final TextView termsText;

    /**
     * Null until assigned, since the constructor leaves it untouched.
     */
    public ReferralActivity referralActivity;

    /**
     * The toolbar binding is the fourth view argument, between copyButton and rewardText, so
     * callers must follow this list exactly rather than group the text views together.
     */
    public ReferralBinding(Object bindingComponent, View root, AppCompatTextView shareButtonText,
            MaterialTextView codeText,
            MaterialButton copyButton, ToolbarBinding toolbarBinding, AppCompatTextView rewardText, TextView termsText) {
        super(bindingComponent, root, 1);
        this.shareButtonText = shareButtonText;
        this.codeText = codeText;
        this.copyButton = copyButton;
        this.toolbarBinding = toolbarBinding;
        this.rewardText = rewardText;
        this.termsText = termsText;
    }

    public ToolbarBinding getToolbarView() {
        return toolbarBinding;
    }
}
