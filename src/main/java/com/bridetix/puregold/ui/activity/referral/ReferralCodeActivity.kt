/*
 * Lets the user type a referral code and gates the apply button on its length. initViews sets up
 * the field, and a text watcher then reacts to each edit. PickerPresenter is the presenter for
 * this screen.
 */
package com.bridetix.puregold.ui.activity.referral

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import app.binding.ReferralCodeBinding
import app.binding.ScreenBaseBinding
import app.model.PickerPresenter
import random.api.ReferralCodeView

class ReferralCodeActivity : BaseActivity(), ReferralCodeView {
    override fun getPresenter(): BasePresenter<*> =
        PickerPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding =
        (binding as ReferralCodeBinding).toolbar

    override fun getLayoutId(): Int =
        R.layout.activity_referral_code

    override fun isLoginScreen(): Boolean =
        true

    override fun isGuestLandingScreen(): Boolean =
        true

    /**
     * Assigning filters replaces the whole filter array, so the field has only the AllCaps filter
     * and no length cap. The eight-character rule is enforced only by the button state below.
     */
    override fun initViews() {
        (binding as ReferralCodeBinding).codeField.filters = arrayOf(InputFilter.AllCaps())
        (binding as ReferralCodeBinding).codeField.requestFocus()
        (binding as ReferralCodeBinding).codeField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit. For example, typing the eighth character enables applyButton, a
            // ninth disables it, and deleting back to seven keeps it disabled. Any non-empty text
            // resets codeLayout's error to an empty string.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                (binding as ReferralCodeBinding).applyButton.isEnabled = s.toString().length == 8
                if (s.toString().isNotEmpty()) {
                    (binding as ReferralCodeBinding).codeLayout.error = ""
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }
}
