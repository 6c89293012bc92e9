package bindings;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text adapters that the binding classes call, handed on to the data-binding library's
 * TextViewBindingAdapter. The OTP helpers do the same for the OTP input, which is a text field.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Sets the text, leaving the view alone when it already shows the same characters. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getText(TextView view) {
        return getTextString(view);
    }

    /** Calls the listener after every change of the text (two-way binding). */
    public static void setTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }

    public static void addTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
        setTextWatcher(view, textAttrChanged);
    }

    public static void setTextAttrChanged(TextView view, InverseBindingListener textAttrChanged) {
        setTextWatcher(view, textAttrChanged);
    }

    public static String getOtp(TextView otpInput) {
        return getTextString(otpInput);
    }

    public static String getOtpText(TextView otpInput) {
        return getTextString(otpInput);
    }

    public static void setOtp(TextView otpInput, CharSequence otp) {
        setText(otpInput, otp);
    }

    public static void setOtpListener(TextView otpInput, InverseBindingListener otpAttrChanged) {
        setTextWatcher(otpInput, otpAttrChanged);
    }
}
