/*
 * Swaps field hints on the card application form as fields gain or lose focus. Gaining focus shows
 * the field's label. Losing focus shows a sample value when the checked field is empty and the
 * label when it has text. The mode picks the field: 0 the area code, 1 the home telephone, 2 the
 * mobile number, and any other value the business telephone.
 */
package app.cardapplication;

import android.view.View;

import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.TnapApplicationFormActivity;

import app.binding.TnapApplicationFormBinding;

public final class FocusHintListener implements View.OnFocusChangeListener {
    public final TnapApplicationFormBinding binding;

    public FocusHintListener(TnapApplicationFormBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    /**
     * Selects which hint pair below is used; every value above 2 goes to the business telephone
     * branch.
     */
    public final int mode;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            // In mode 0 the hint of areaCodeInput follows whether tnapApplicationFormTelephonePrefix is empty.
            case 0: {
                TnapApplicationFormBinding formBinding = binding;
                int defaultIndex = TnapApplicationFormActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formBinding, "$this_with");
                if (hasFocus) {
                    formBinding.areaCodeInput.setHint("Area Code");
                } else {
                    // String.valueOf turns a null getText() into the four-character text null,
                    // which would count as filled and keep the label.
                    boolean value = String.valueOf(formBinding.tnapApplicationFormTelephonePrefix.getText()).length() == 0;
                    if (value) {
                        formBinding.areaCodeInput.setHint("(02)");
                    } else {
                        formBinding.areaCodeInput.setHint("Area Code");
                    }
                }
                return;
            }
            case 1: {
                TnapApplicationFormBinding formBinding = binding;
                int defaultIndex = TnapApplicationFormActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formBinding, "$this_with");
                // Hints go on telephoneLayout, while emptiness is read from the separate field
                // tnapApplicationFormTelephone.
                if (hasFocus) {
                    formBinding.telephoneLayout.setHint("Telephone No. (Home)");
                } else {
                    boolean value = String.valueOf(formBinding.tnapApplicationFormTelephone.getText()).length() == 0;
                    if (value) {
                        // An unfocused, empty home number shows the sample 456 xxxx; focusing the
                        // field again restores the label.
                        formBinding.telephoneLayout.setHint("456 xxxx");
                    } else {
                        formBinding.telephoneLayout.setHint("Telephone No. (Home)");
                    }
                }
                return;
            }
            case 2: {
                TnapApplicationFormBinding formBinding = binding;
                int defaultIndex = TnapApplicationFormActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formBinding, "$this_with");
                if (hasFocus) {
                    // On focus the mobile layout always shows its label, whatever the field holds.
                    formBinding.mobileLayout.setHint("Mobile No.");
                } else {
                    boolean value = String.valueOf(formBinding.tnapApplicationFormMobile.getText()).length() == 0;
                    if (value) {
                        // With the expanded hint enabled, the label stays even for an empty field;
                        // otherwise the sample number appears.
                        boolean isFloating = formBinding.mobileLayout.isExpandedHintEnabled();
                        if (isFloating) {
                            formBinding.mobileLayout.setHint("Mobile No.");
                        } else {
                            formBinding.mobileLayout.setHint("917xxxxxxx");
                        }
                    } else {
                        formBinding.mobileLayout.setHint("Mobile No.");
                    }
                }
                return;
            }
            default: {
                // Same pattern for businessPhoneLayout: emptiness is read from
                // tnapApplicationFormBusinessTelephoneNumber, and the sample 456 xxxx is shared
                // with the home number.
                TnapApplicationFormBinding formBinding = binding;
                int defaultIndex = TnapApplicationFormActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formBinding, "$this_with");
                if (hasFocus) {
                    formBinding.businessPhoneLayout.setHint("Business Telephone Number");
                } else {
                    boolean value = String.valueOf(formBinding.tnapApplicationFormBusinessTelephoneNumber.getText()).length() == 0;
                    if (value) {
                        formBinding.businessPhoneLayout.setHint("456 xxxx");
                    } else {
                        formBinding.businessPhoneLayout.setHint("Business Telephone Number");
                    }
                }
            }
        }
    }
}
