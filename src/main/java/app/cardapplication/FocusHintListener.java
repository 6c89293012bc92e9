package app.cardapplication;

import android.view.View;

import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.TnapApplicationFormActivity;

import app.binding.TnapApplicationFormBinding;

/**
 * Swaps a phone field's hint on focus. While focused it shows the field label. After focus leaves
 * an empty field it shows a sample format, and with text present it keeps the label. The mode
 * chooses the field pair.
 */
public final class FocusHintListener implements View.OnFocusChangeListener {
    public final TnapApplicationFormBinding binding;

    public FocusHintListener(TnapApplicationFormBinding binding, int method) {
        this.mode = method;
        this.binding = binding;
    }

    public final int mode;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            // In mode 0 the hint of areaCodeInput follows whether tnapApplicationFormTelephonePrefix is empty.
            case 0: {
                TnapApplicationFormBinding this_with = binding;
                int defaultIndex = TnapApplicationFormActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "$this_with");
                if (hasFocus) {
                    this_with.areaCodeInput.setHint("Area Code");
                } else {
                    // String.valueOf turns null text into "null", so a null text counts as
                    // non-empty here.
                    boolean value = String.valueOf(this_with.tnapApplicationFormTelephonePrefix.getText()).length() == 0;
                    if (value) {
                        this_with.areaCodeInput.setHint("(02)");
                    } else {
                        this_with.areaCodeInput.setHint("Area Code");
                    }
                }
                return;
            }
            case 1: {
                TnapApplicationFormBinding this_with = binding;
                int defaultIndex = TnapApplicationFormActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "$this_with");
                if (hasFocus) {
                    this_with.telephoneLayout.setHint("Telephone No. (Home)");
                } else {
                    boolean value = String.valueOf(this_with.tnapApplicationFormTelephone.getText()).length() == 0;
                    if (value) {
                        this_with.telephoneLayout.setHint("456 xxxx");
                    } else {
                        this_with.telephoneLayout.setHint("Telephone No. (Home)");
                    }
                }
                return;
            }
            case 2: {
                TnapApplicationFormBinding this_with = binding;
                int defaultIndex = TnapApplicationFormActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "$this_with");
                if (hasFocus) {
                    this_with.mobileLayout.setHint("Mobile No.");
                } else {
                    boolean value = String.valueOf(this_with.tnapApplicationFormMobile.getText()).length() == 0;
                    if (value) {
                        // With the expanded hint enabled, the label stays even for an empty field;
                        // otherwise the sample number appears.
                        boolean isFloating = this_with.mobileLayout.isExpandedHintEnabled();
                        if (isFloating) {
                            this_with.mobileLayout.setHint("Mobile No.");
                        } else {
                            this_with.mobileLayout.setHint("917xxxxxxx");
                        }
                    } else {
                        this_with.mobileLayout.setHint("Mobile No.");
                    }
                }
                return;
            }
            // Mode 3 and any unlisted mode land here.
            default: {
                TnapApplicationFormBinding this_with = binding;
                int defaultIndex = TnapApplicationFormActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "$this_with");
                if (hasFocus) {
                    this_with.businessPhoneLayout.setHint("Business Telephone Number");
                } else {
                    boolean value = String.valueOf(this_with.tnapApplicationFormBusinessTelephoneNumber.getText()).length() == 0;
                    if (value) {
                        this_with.businessPhoneLayout.setHint("456 xxxx");
                    } else {
                        this_with.businessPhoneLayout.setHint("Business Telephone Number");
                    }
                }
            }
        }
    }
}
