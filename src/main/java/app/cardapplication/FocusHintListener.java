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
            // In mode 0 the hint of textFieldLayout66 follows whether textField65 is empty.
            case 0: {
                TnapApplicationFormBinding this_with = binding;
                int defaultIndex = TnapApplicationFormActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "$this_with");
                if (hasFocus) {
                    this_with.textFieldLayout66.setHint("Area Code");
                } else {
                    // String.valueOf turns null text into "null", so a null text counts as
                    // non-empty here.
                    boolean value = String.valueOf(this_with.textField65.getText()).length() == 0;
                    if (value) {
                        this_with.textFieldLayout66.setHint("(02)");
                    } else {
                        this_with.textFieldLayout66.setHint("Area Code");
                    }
                }
                return;
            }
            case 1: {
                TnapApplicationFormBinding this_with = binding;
                int defaultIndex = TnapApplicationFormActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "$this_with");
                if (hasFocus) {
                    this_with.textFieldLayout63.setHint("Telephone No. (Home)");
                } else {
                    boolean value = String.valueOf(this_with.textField62.getText()).length() == 0;
                    if (value) {
                        this_with.textFieldLayout63.setHint("456 xxxx");
                    } else {
                        this_with.textFieldLayout63.setHint("Telephone No. (Home)");
                    }
                }
                return;
            }
            case 2: {
                TnapApplicationFormBinding this_with = binding;
                int defaultIndex = TnapApplicationFormActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "$this_with");
                if (hasFocus) {
                    this_with.textFieldLayout46.setHint("Mobile No.");
                } else {
                    boolean value = String.valueOf(this_with.textField45.getText()).length() == 0;
                    if (value) {
                        // With the flag s_3.l set, the label stays even for an empty field;
                        // otherwise the sample number appears.
                        boolean isFloating = this_with.textFieldLayout46.s_3.l;
                        if (isFloating) {
                            this_with.textFieldLayout46.setHint("Mobile No.");
                        } else {
                            this_with.textFieldLayout46.setHint("917xxxxxxx");
                        }
                    } else {
                        this_with.textFieldLayout46.setHint("Mobile No.");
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
                    this_with.textFieldLayout21.setHint("Business Telephone Number");
                } else {
                    boolean value = String.valueOf(this_with.textField20.getText()).length() == 0;
                    if (value) {
                        this_with.textFieldLayout21.setHint("456 xxxx");
                    } else {
                        this_with.textFieldLayout21.setHint("Business Telephone Number");
                    }
                }
            }
        }
    }
}
