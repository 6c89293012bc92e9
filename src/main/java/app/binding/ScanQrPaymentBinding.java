/*
 * Holds the views of a QR payment screen: an amount input and its TextInputLayout, reference and
 * payee texts, a note input, a pay button, a status text and the shared header. The constructor
 * stores them all. The activity field is set separately and stays null until then.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.payment.ScanQrPaymentActivity;

public abstract class ScanQrPaymentBinding extends ViewDataBinding {

    public final TextInputEditText amountInput;
    /**
     * Kept apart from amountInput because the input and its Material wrapper are two distinct
     * views.
     */
    public final TextInputLayout amountLayout;
    public final TextView referenceText;
    public final TextView payeeText;
    public final TextInputEditText noteInput;
    public final MaterialButton payButton;
    public final TextView statusText;
    public final ScreenBaseBinding baseLayout;

    public ScanQrPaymentActivity activity;

    /**
     * The two TextInputEditText arguments are not adjacent: the amount input comes first and the
     * note input fifth. referenceText, payeeText and statusText all share TextView, so swapping
     * any of them compiles and misplaces text.
     */
    public ScanQrPaymentBinding(
            @NonNull Object component,
            @NonNull View root,
            @NonNull TextInputEditText amountInput,
            @NonNull TextInputLayout amountLayout,
            @NonNull TextView referenceText,
            @NonNull TextView payeeText,
            @NonNull TextInputEditText noteInput,
            @NonNull MaterialButton payButton,
            @NonNull TextView statusText,
            @NonNull ScreenBaseBinding baseLayout
    ) {
        super(component, root, 1);
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.referenceText = referenceText;
        this.payeeText = payeeText;
        this.noteInput = noteInput;
        this.payButton = payButton;
        this.statusText = statusText;
        this.baseLayout = baseLayout;
    }

    public ScreenBaseBinding getToolbarView() {
        return baseLayout;
    }
}
