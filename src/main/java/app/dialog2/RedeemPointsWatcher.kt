/*
 * Validates the points typed into the redeem dialog on each text change and updates three views:
 * the field outline color, the redeem button's enabled state and an error label. The upper bound
 * comes from RedeemDialogFragment.maxPoints, read at each call.
 */
package app.dialog2

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.bridetix.puregold.R

class RedeemPointsWatcher(
    private val dialog: RedeemDialogFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        dialog.requireView().run {
            // A null or empty entry gives a neutral state: gray outline, disabled button and no
            // error text.
            val isEmpty = s?.isEmpty() ?: true
            if (isEmpty) {
                findViewById<TextInputLayout>(R.id.redeem_points_layout).apply {
                    boxStrokeColor = dialog.resources.getColor(R.color.gray, null)
                }
                findViewById<MaterialButton>(R.id.redeem_button).apply {
                    isEnabled = false
                }
                findViewById<AppCompatTextView>(R.id.redeem_error).apply {
                    text = ""
                }
            } else {
                val points = s.toString().toDouble()
                // A missing maximum becomes -1.0, so every entry fails the range check.
                val max = RedeemDialogFragment.maxPoints?.toDouble() ?: -1.0
                // Valid means greater than 0 and no more than the maximum. With a maximum of
                // "100": an entry of 50 enables the button; 150 turns the outline orange and shows
                // the insufficient-points text; 0 turns it orange with no text.
                if (!(points <= max && points > 0)) {
                    findViewById<TextInputLayout>(R.id.redeem_points_layout).apply {
                        boxStrokeColor = dialog.resources.getColor(R.color.orange2, null)
                    }
                    findViewById<MaterialButton>(R.id.redeem_button).apply {
                        isEnabled = false
                    }
                    findViewById<AppCompatTextView>(R.id.redeem_error).apply {
                        val error = RedeemDialogFragment.maxPoints?.toDouble() ?: -1.0
                        // The message appears only when the entry is above the maximum, not when
                        // it is zero or negative. With no maximum set, any entry above -1, such as
                        // 5, shows it.
                        text = if (points > error) "You have insufficient Northmart points." else ""
                    }
                } else {
                    findViewById<TextInputLayout>(R.id.redeem_points_layout).apply {
                        boxStrokeColor = dialog.resources.getColor(R.color.gray, null)
                    }
                    findViewById<MaterialButton>(R.id.redeem_button).apply {
                        isEnabled = true
                    }
                    findViewById<AppCompatTextView>(R.id.redeem_error).apply {
                        text = ""
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
