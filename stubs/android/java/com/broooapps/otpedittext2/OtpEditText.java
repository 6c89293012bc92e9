// Stand-in for OtpEditText (com.broooapps:otpedittext2 is not served here): the one-time-code field, a plain
// EditText for digits; the app sets its length, filters and listeners as on any EditText.
package com.broooapps.otpedittext2;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class OtpEditText extends AppCompatEditText {

    public OtpEditText(Context context) {
        super(context);
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
