/*
 * Handles clicks on the barcode dialog. Both actions clear focus from the barcode input, pass a
 * string to the static callback when one is set, and then call the companion's reset. Action 0
 * passes an empty string, while every other action passes the input's current text.
 */
package app.dialog2;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.bridetix.puregold.R;
import kotlin.jvm.functions.Function1;

public final class BarcodeClearClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; 0 selects the empty-string branch and any other value, negatives
     * included, selects the input-text branch.
     */
    public final int action;

    public final BarcodeDialogFragment owner;

    public BarcodeClearClickListener(BarcodeDialogFragment barcodeDialogFragment, int action) {
        this.action = action;
        this.owner = barcodeDialogFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                BarcodeDialogFragment this$0 = this.owner;
                BarcodeDialogFragment.Companion companion = BarcodeDialogFragment.Companion;
                ((TextInputEditText) this$0.findView(R.id.barcode_input)).clearFocus();
                Function1 function1 = BarcodeDialogFragment.callback;
                if (function1 != null) {
                    function1.invoke("");
                }
                // Runs even when no callback is set, so reset happens on every click.
                BarcodeDialogFragment.Companion.reset();
                return;
            }
            default: {
                BarcodeDialogFragment this$02 = this.owner;
                BarcodeDialogFragment.Companion companion2 = BarcodeDialogFragment.Companion;
                ((TextInputEditText) this$02.findView(R.id.barcode_input)).clearFocus();
                Function1 function12 = BarcodeDialogFragment.callback;
                if (function12 != null) {
                    // String.valueOf turns a null getText() result into the text "null" instead of
                    // throwing.
                    function12.invoke(String.valueOf(((TextInputEditText) this$02.findView(R.id.barcode_input)).getText()));
                }
                BarcodeDialogFragment.Companion.reset();
                return;
            }
        }
    }
}
