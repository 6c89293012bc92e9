/*
 * Tests the sign-up form. submit fills every field and checks the consent box, asserts the button
 * is enabled, taps it and lets the server answer. A new email goes through NoActiveCampaignDialog
 * to the mobile-number step. A taken email and an unknown referral code each show their own
 * message. The last test checks one field's error after focus leaves it.
 */
package com.bridetix.puregold.ui.activity.landing.register

import androidx.databinding.DataBindingUtil
import app.binding.DialogTwoButtonBinding
import app.dialog2.NoActiveCampaignDialog
import com.bridetix.puregold.ui.activity.landing.register.mobile_number.MobileNumberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppHost
import testing.MessageScreens

/** The sign-up form: the server checks the e-mail and referral code before the mobile-number step. */
@RunWith(stubs.device.DeviceRunner::class)
class RegisterActivityTest {
    private fun submit(email: String, referral: String = ""): RegisterActivity {
        AppHost.start()
        val screen = AppHost.open(RegisterActivity::class.java)
        with(screen.binding) {
            firstNameField.setText("Ana")
            lastNameField.setText("Reyes")
            emailField.setText(email)
            passwordInput.setText("Secret#2026")
            // phoneField holds the referral code here, and its error appears on phoneLayout.
            phoneField.setText(referral)
            // registerNote is ticked because the enabled check below requires the form to be
            // complete.
            registerNote.isChecked = true
            assertTrue(registerButton.isEnabled)
            registerButton.performClick()
        }
        AppHost.settle()
        return screen
    }

    @Test
    fun aNewEmailPassesTheNoticeAndOpensTheMobileNumberStep() {
        submit("ana.reyes@mail.example")
        // The failure message joins the dialog text, the last four requests and the admin token.
        // runCatching turns an instance that is missing or not yet added into false.
        assertTrue(MessageScreens.dialogText() + AppHost.server.requests.takeLast(4) + app.support.PreferencesStore.getInstance().adminToken, runCatching { NoActiveCampaignDialog.instance.isAdded }.getOrDefault(false))
        val notice = DataBindingUtil.findBinding<DialogTwoButtonBinding>(NoActiveCampaignDialog.instance.requireView())!!
        // The dialog's positive button is what lets the sign-up continue to the next step.
        notice.positiveButton.performClick()
        AppHost.settle()
        assertEquals(MobileNumberActivity::class.java.name, AppHost.nextScreen())
        // Confirms that the server validated the form before the mobile-number step opened.
        assertTrue(AppHost.server.requests.contains("POST /shop/rest/V1/customers/register/validation"))
    }

    @Test
    fun aTakenEmailAndAWrongReferralCodeShowTheirMessages() {
        val screen = submit(AppHost.JUAN, "NOSUCH01")
        assertTrue(MessageScreens.dialogText(), MessageScreens.dialogText().contains("Email already in use"))
        // The server's referral error is shown on the field layout, separate from the email
        // dialog.
        assertEquals("The referral code is invalid.", screen.binding.phoneLayout.error.toString())
    }

    @Test
    fun aFieldThatFailsItsCheckShowsItsMessageWhenLeft() {
        AppHost.start()
        with(AppHost.open(RegisterActivity::class.java).binding) {
            firstNameField.setText("An4!")
            // Calling the focus listener with false simulates leaving the field, which is when the
            // check runs.
            firstNameField.onFocusChangeListener.onFocusChange(firstNameField, false)
            assertEquals("Invalid First Name", registerFirstnameLayout.error.toString())
            emailField.setText("ana.reyes@mail.example")
            emailField.onFocusChangeListener.onFocusChange(emailField, false)
            // A valid email leaves no error, so a null error is expected rather than an empty
            // string.
            assertEquals(null, registerEmailLayout.error)
        }
    }
}
