/*
 * Swaps the floating hint of a phone field on the perks form between a label and a sample value as
 * the field gains and loses focus. One listener serves one field, chosen by mode: 0 for area code,
 * 1 for home telephone, any other value for mobile. Gaining focus always shows the label. Losing
 * focus shows the sample only if the field is still empty; otherwise the label stays, so entered
 * text keeps its caption.
 */
package app.form;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.binding.PerksApplicationFormBinding;

public final class FocusHintListener implements View.OnFocusChangeListener {
    public final int mode;
    public final PerksApplicationFormBinding binding;

    public FocusHintListener(PerksApplicationFormBinding perksApplicationFormBinding, int mode) {
        this.mode = mode;
        this.binding = perksApplicationFormBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int mode = this.mode;
        // Never changed; each empty check below yields it when the text length is zero, so those
        // conditions are true exactly for an empty field.
        int emptyFlag = 1;
        switch (mode) {
            case 0:
                PerksApplicationFormBinding perksApplicationFormBinding = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(perksApplicationFormBinding, "$this_with");
                // Focus takes priority over content: the label is set whether or not the field
                // already holds text.
                if (hasFocus) {
                    perksApplicationFormBinding.areaCodeLayout.setHint("Area Code");
                    return;
                } else if ((String.valueOf(perksApplicationFormBinding.areaCode.getText()).length() != 0 ? 0 : emptyFlag) != 0) {
                    perksApplicationFormBinding.areaCodeLayout.setHint("(02)");
                    return;
                } else {
                    perksApplicationFormBinding.areaCodeLayout.setHint("Area Code");
                    return;
                }
            case 1:
                PerksApplicationFormBinding perksApplicationFormBinding2 = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(perksApplicationFormBinding2, "$this_with");
                if (hasFocus) {
                    perksApplicationFormBinding2.telephoneLayout.setHint("Telephone No. (Home)");
                    return;
                } else if ((String.valueOf(perksApplicationFormBinding2.telephone.getText()).length() != 0 ? 0 : emptyFlag) != 0) {
                    // Sample shown only when the telephone field is empty and unfocused; typing
                    // anything then leaving the field restores the label.
                    perksApplicationFormBinding2.telephoneLayout.setHint("456 xxxx");
                    return;
                } else {
                    perksApplicationFormBinding2.telephoneLayout.setHint("Telephone No. (Home)");
                    return;
                }
            default:
                PerksApplicationFormBinding perksApplicationFormBinding3 = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(perksApplicationFormBinding3, "$this_with");
                if (hasFocus) {
                    perksApplicationFormBinding3.mobileLayout.setHint("Mobile No.");
                    return;
                } else if ((String.valueOf(perksApplicationFormBinding3.mobile.getText()).length() != 0 ? 0 : emptyFlag) != 0) {
                    // The mobile case adds one more check before the sample is chosen, so its
                    // empty-field result depends on the layout as well as the text.
                    TextInputLayout textInputLayout = perksApplicationFormBinding3.mobileLayout;
                    // When the expanded hint is enabled the label is kept even for an empty, unfocused field.
                    if (textInputLayout.isExpandedHintEnabled()) {
                        textInputLayout.setHint("Mobile No.");
                        return;
                    } else {
                        textInputLayout.setHint("917xxxxxxx");
                        return;
                    }
                } else {
                    perksApplicationFormBinding3.mobileLayout.setHint("Mobile No.");
                    return;
                }
        }
    }
}
