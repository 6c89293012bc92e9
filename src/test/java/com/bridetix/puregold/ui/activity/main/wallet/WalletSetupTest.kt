/*
 * Drives the wallet screens under the device runner against the stub server: getting started, the
 * registration form and texted OTP, creating, verifying, resetting and changing the PIN, and
 * cash-in with its amount checks and payment paths. Each test signs in as one of two accounts,
 * opens a screen through AppHost, acts on its view binding, and then checks the next screen or
 * intent, the dialog texts, or the rows the stub server recorded. Several tests change the stored
 * wallet or customer record and put the old values back at the end, so the tests can share those
 * records. Results are read only after AppHost.settle(), which every action that needs them is
 * followed by.
 */
package com.bridetix.puregold.ui.activity.main.wallet

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import app.binding.EmailVerificationPinBinding
import app.binding.PuregoldWalletPinBinding
import app.binding.WalletConfirmMobileBinding
import app.binding.WalletOtpBinding
import app.binding.WalletRegistrationBinding
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.ui.activity.main.wallet.confirm_mobile.PuregoldWalletConfirmMobileActivity
import com.bridetix.puregold.ui.activity.main.wallet.enter_otp_code.PuregoldWalletEnterOtpCodeActivity
import app.binding.WalletCashInBindingBase
import app.binding.WalletEnterPinCodeBinding
import app.binding.WalletGetStartedBinding
import com.bridetix.puregold.global.pojo.model.WalletPaymentMethodModel
import com.bridetix.puregold.global.pojo.request.CreateWalletRequest
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.PuregoldWalletCashInActivity
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.top_up_generate.PuregoldWalletTopUpGenereateActivity
import com.bridetix.puregold.ui.activity.main.wallet.email_verification_pin.PuregoldWalletEmailVerificationPinActivity
import com.bridetix.puregold.ui.activity.main.wallet.enter_pin.PuregoldWalletEnterPinCodeActivity
import com.bridetix.puregold.ui.activity.main.wallet.get_started.PuregoldWalletGetStartedActivity
import com.bridetix.puregold.ui.activity.main.wallet.home.PuregoldWalletHomeActivity
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity
import com.bridetix.puregold.ui.activity.main.wallet.registration.PuregoldWalletRegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.WalletHost
import testing.nextIntent

/** P-Wallet setup: get started, the PIN (create, verify, forgot), cash-in, against the stub server. */
@RunWith(stubs.device.DeviceRunner::class)
class WalletSetupTest {
    /**
     * Builds an explicit intent for a screen and copies each extra in with the putExtra overload
     * that matches its type. Boolean and String values use their own overloads. Any other value is
     * cast to Serializable, so a value that is not serializable fails the cast with a
     * ClassCastException before the intent is used.
     */
    private fun <A : Activity> intent(type: Class<A>, vararg extras: Pair<String, Any>) =
        Intent(RuntimeEnvironment.getApplication(), type).apply {
            // The when dispatch is needed because putExtra is overloaded on static type and the
            // pair holds the value as Any.
            for ((key, value) in extras) when (value) {
                is Boolean -> putExtra(key, value)
                is String -> putExtra(key, value)
                else -> putExtra(key, value as java.io.Serializable)
            }
        }

    /**
     * On the get-started screen, continue leads to registration for the signed-in JUAN account,
     * whose customer record has a mobile number (the last-but-two test removes it to show the
     * other branch).
     */
    @Test
    fun getStartedContinueOpensRegistration() {
        AppHost.signIn(AppHost.JUAN)
        val screen = AppHost.open(PuregoldWalletGetStartedActivity::class.java)
        (screen.binding as WalletGetStartedBinding).continueButton.performClick()
        AppHost.settle()
        assertEquals(PuregoldWalletRegistrationActivity::class.java.name, AppHost.nextScreen())
    }

    /**
     * Creating a PIN takes two screens. The first entry sends an intent that reopens the same
     * activity with isReEnterPin true and the typed PIN in pinEntered. The second entry must match
     * that PIN before submit creates the wallet and opens its home.
     */
    @Test
    fun reEnteredPinCreatesTheWalletAndOpensItsHome() {
        AppHost.signIn(AppHost.JUAN)
        // A blank CreateWalletRequest is enough here, because the test only checks the PIN that
        // the stub server stores.
        val first = AppHost.open(PuregoldWalletEnterPinCodeActivity::class.java, intent(PuregoldWalletEnterPinCodeActivity::class.java,
            "walletInfo" to CreateWalletRequest()))
        (first.binding as WalletEnterPinCodeBinding).otpInput!!.setText("246810")
        // Typing six digits on the first screen is enough to move on; no submit click is needed.
        val again = WalletHost.nextIntent()!!
        // Both extras are compared as one pair, so a wrong flag or a wrong PIN fails the same
        // assertion.
        assertEquals(true to "246810", again.getBooleanExtra("isReEnterPin", false) to again.getStringExtra("pinEntered"))
        val screen = AppHost.open(PuregoldWalletEnterPinCodeActivity::class.java, again)
        val binding = screen.binding as WalletEnterPinCodeBinding
        // The typed value becomes 246811, which differs from 246810 only in its last digit, so the
        // submit button must stay disabled.
        binding.otpInput!!.setText("24681")
        binding.otpInput!!.append("1")
        assertTrue(!binding.submitButton!!.isEnabled)
        // The second attempt types the same prefix and appends the matching digit 0, giving
        // exactly 246810.
        binding.otpInput!!.setText("24681")
        binding.otpInput!!.append("0")
        binding.submitButton!!.performClick()
        AppHost.settle()
        assertEquals(PuregoldWalletHomeActivity::class.java.name, AppHost.nextScreen())
        // The PIN is read back from the stub server's wallet record, which shows that the server
        // received it.
        assertEquals("246810", WalletHost.wallet(AppHost.JUAN)!!.get("pin").asString)
    }

    /**
     * Opens the payment PIN check screen, submits the given PIN and lets the result settle. The
     * screen is returned so callers can look at its result and whether it is finishing.
     */
    private fun verifyPin(pin: String): PuregoldWalletPaymentVerifyPinActivity {
        val screen = AppHost.open(PuregoldWalletPaymentVerifyPinActivity::class.java)
        val binding = screen.binding as PuregoldWalletPinBinding
        binding.pinInput.setText(pin)
        binding.submitButton.performClick()
        AppHost.settle()
        return screen
    }

    /**
     * MARIA's stored PIN is 123456. Tests that change it set it back to that value.
     */
    @Test
    fun rightPinOpensTheWallet() {
        AppHost.signIn(AppHost.MARIA)
        val screen = verifyPin("123456")
        // A correct PIN ends the screen with RESULT_OK for the caller that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    /**
     * Three wrong PINs in a row. After the first, the dialog counts 2 attempts left and the screen
     * stays open. After the third, the dialog asks for a PIN reset and the wallet record is marked
     * locked.
     */
    @Test
    fun wrongPinsShowTheAttemptsLeftThenLockTheWallet() {
        AppHost.signIn(AppHost.MARIA)
        val first = verifyPin("000000")
        // The joined dialog texts are the failure message, so a failed check shows what was
        // actually displayed.
        assertTrue(WalletHost.dialogTexts().toString(), WalletHost.dialogTexts().any { it.contains("2 attempts left") })
        assertTrue(!first.isFinishing)
        verifyPin("000000")
        verifyPin("000000")
        assertTrue(WalletHost.dialogTexts().toString(), WalletHost.dialogTexts().any { it.contains("Reset your PIN") })
        assertTrue(WalletHost.wallet(AppHost.MARIA)!!.get("locked").asBoolean)
        // Clears the lock and the failed count on MARIA's shared wallet record so later tests can
        // verify her PIN again.
        WalletHost.wallet(AppHost.MARIA)!!.addProperty("locked", false)
        WalletHost.wallet(AppHost.MARIA)!!.addProperty("failed_pins", 0)
    }

    /**
     * Tapping the PIN label starts the forgot-PIN flow for the signed-in email. The mailed code is
     * checked on the email verification screen, which then leads to the new-PIN screen.
     */
    @Test
    fun forgotPinMailsACodeThatOpensTheNewPinAndResetsIt() {
        AppHost.signIn(AppHost.MARIA)
        val pin = AppHost.open(PuregoldWalletPaymentVerifyPinActivity::class.java)
        (pin.binding as PuregoldWalletPinBinding).pinLabel.performClick()
        val forgot = WalletHost.nextIntent()!!
        assertEquals(AppHost.MARIA, forgot.getStringExtra("email"))
        val screen = AppHost.open(PuregoldWalletEmailVerificationPinActivity::class.java, forgot)
        // The code is taken from the last mail the stub server recorded, keeping only its digits.
        val code = AppHost.server.state().table("sent_emails").last().get("text").asString.filter { it.isDigit() }
        val binding = screen.binding as EmailVerificationPinBinding
        // Picks a wrong code that is certain to differ from the real one: 111111 if the real code
        // happens to be 000000, otherwise 000000.
        binding.pinInput.setText(if (code == "000000") "111111" else "000000")
        // The Done action on the keyboard submits the code in the same way as the confirm button
        // used below.
        binding.pinInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppHost.settle()
        assertTrue(WalletHost.dialogTexts().toString(), WalletHost.dialogTexts().any { it.contains("verification code is incorrect") })
        binding.pinInput.setText(code)
        binding.confirmButton.performClick()
        AppHost.settle()
        assertEquals(PuregoldWalletEnterPinCodeActivity::class.java.name, AppHost.nextScreen())

        // Opens the new-PIN screen already in its confirming state, with isForForgotPin set, so a
        // single matching entry completes the reset.
        val newPin = AppHost.open(PuregoldWalletEnterPinCodeActivity::class.java, intent(PuregoldWalletEnterPinCodeActivity::class.java,
            "isReEnterPin" to true, "pinEntered" to "654321", "isForForgotPin" to true))
        (newPin.binding as WalletEnterPinCodeBinding).otpInput!!.setText("654321")
        (newPin.binding as WalletEnterPinCodeBinding).submitButton!!.performClick()
        AppHost.settle()
        assertTrue(newPin.isFinishing)
        assertEquals("654321", WalletHost.wallet(AppHost.MARIA)!!.get("pin").asString)
        // Puts MARIA's original PIN back for the other tests.
        WalletHost.wallet(AppHost.MARIA)!!.addProperty("pin", "123456")
    }

    /**
     * Cash-in rejects 50 because it is below the ₱100 minimum. With 500 and over-the-counter
     * chosen, it records a top-up and opens the code screen, which shows that top-up's code as its
     * title.
     */
    @Test
    fun cashInChecksTheAmountThenGeneratesAnOverTheCounterCode() {
        AppHost.signIn(AppHost.MARIA)
        val screen = AppHost.open(PuregoldWalletCashInActivity::class.java)
        val binding = screen.binding as WalletCashInBindingBase
        binding.walletCashInInputAmount.setText("50")
        assertEquals("Cash in amount cannot be less than ₱100", binding.walletCashInInputAmountError.text.toString())
        binding.walletCashInInputAmount.setText("500")
        binding.walletCashInPaymentLayout.performClick()
        // The payment chooser is taken from the application's started activities. It is then
        // answered as if the user had picked method 1.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK,
            Intent().putExtra("payment", WalletPaymentMethodModel(1, "Over the counter")))
        AppHost.settle()
        binding.walletCashInBtn.performClick()
        AppHost.settle()
        // The newest top-up row is the one this click created, so its amount must be the 500 typed
        // above.
        val topup = AppHost.server.state().table("topups").last()
        assertEquals(500.0, topup.get("amount").asDouble, 0.0)
        val code = AppHost.open(PuregoldWalletTopUpGenereateActivity::class.java, WalletHost.nextIntent()!!)
        assertEquals(topup.get("topup_code").asString, (code.binding as app.binding.WalletTopUpGenerateBinding).title.text.toString())
    }

    /**
     * Tapping the 500 denomination fills the amount box with 500 and the bottom total with ₱500.
     * It keeps the button selected and enables the payment picker.
     */
    @Test
    fun aPresetAmountFillsTheAmountAndStaysSelected() {
        AppHost.signIn(AppHost.MARIA)
        val binding = AppHost.open(PuregoldWalletCashInActivity::class.java).binding as WalletCashInBindingBase
        binding.walletCashInDenomination500.performClick()
        assertEquals("500" to "₱500", binding.walletCashInInputAmount.text.toString() to binding.walletCashInBottomAmount.text.toString())
        assertTrue(binding.walletCashInDenomination500.isSelected && binding.walletCashInPaymentLayout.isEnabled)
    }

    /**
     * Registration validates the name when focus leaves the field, opens the terms and privacy
     * pages from the spans in the terms text, and masks the mobile number on the confirm screen.
     * It also offers profile update from that number, and after a correct texted OTP sends the
     * collected details on to the PIN screen.
     */
    @Test
    fun setupFormAndTheTextedOtpLeadToThePin() {
        AppHost.signIn(AppHost.JUAN)
        val customer = CustomerAccountModel().apply {
            firstName = "Juan"; lastName = "Dela Cruz"; email = AppHost.JUAN; mobileNumber = "9171234567"
        }
        val form = AppHost.open(PuregoldWalletRegistrationActivity::class.java,
            intent(PuregoldWalletRegistrationActivity::class.java, "customer" to customer))
        val fields = form.binding as WalletRegistrationBinding
        fields.nameField.setText("Ju4n!")
        // Calling the focus listener with hasFocus false stands in for the user leaving the field,
        // which is when the check runs.
        fields.nameField.onFocusChangeListener.onFocusChange(fields.nameField, false)
        assertEquals("Invalid First Name", fields.walletRegistrationFirstName.error.toString())
        fields.nameField.setText("Juan")
        fields.nameField.onFocusChangeListener.onFocusChange(fields.nameField, false)
        assertEquals(null, fields.walletRegistrationFirstName.error)
        // Cancel is clicked mid-form, and the test goes on using the same binding afterwards.
        fields.cancelButton.performClick()
        val terms = fields.termsText.text as android.text.Spanned
        // Each clickable span in the terms text is clicked in turn, and the title extra of the
        // intent it starts is collected. The titles are compared as a set, so their order does not
        // matter.
        val pages = terms.getSpans(0, terms.length, android.text.style.ClickableSpan::class.java).map {
            it.onClick(fields.termsText)
            WalletHost.nextIntent()!!.getStringExtra("title")
        }
        assertEquals(setOf("P-Wallet Terms & Conditions", "P-Wallet Privacy Policy"), pages.toSet())
        fields.cityField.setText("Perez") // the middle name; the last name comes from the account
        // Whatever field this binding name refers to, it takes the birthday as "15 Jan 1990". The
        // request below carries it as 15-01-1990.
        fields.emailField.setText("15 Jan 1990")
        fields.termsCheckBox.isChecked = true
        fields.submitButton.performClick()
        val confirm = AppHost.open(PuregoldWalletConfirmMobileActivity::class.java, WalletHost.nextIntent()!!)
        // For 9171234567, the screen shows the +63 prefix, the first three digits, four masked
        // digits and the last three.
        assertEquals("+63 917****567", (confirm.binding as WalletConfirmMobileBinding).mobileText.text.toString())
        (confirm.binding as WalletConfirmMobileBinding).mobileText.performClick()
        assertEquals(com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateProfileActivity::class.java.name,
            WalletHost.nextIntent()!!.component!!.className)
        (confirm.binding as WalletConfirmMobileBinding).confirmButton.performClick()
        val otp = AppHost.open(PuregoldWalletEnterOtpCodeActivity::class.java, WalletHost.nextIntent()!!)
        // The OTP is the six characters that follow "PIN is " in the last recorded text message.
        val texted = AppHost.server.state().table("sent_sms").last().get("text").asString.substringAfter("PIN is ").take(6)
        val input = (otp.binding as WalletOtpBinding).otpInput
        input.setText(if (texted == "000000") "111111" else "000000")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppHost.settle()
        assertTrue(WalletHost.dialogTexts().toString(), WalletHost.dialogTexts().any { it.contains("OTP you entered is invalid") })
        input.setText(texted)
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppHost.settle()
        // A correct OTP starts the PIN screen with the wallet request in the walletInfo extra.
        val pin = WalletHost.nextIntent()!!
        assertEquals(PuregoldWalletEnterPinCodeActivity::class.java.name, pin.component!!.className)
        // the request that creates the wallet carries each name in its own field
        val sent = com.google.gson.Gson().toJsonTree(pin.getSerializableExtra("walletInfo") as CreateWalletRequest).asJsonObject
        // Gson turns the request into a JSON tree so each field can be read by its serialized
        // name.
        assertEquals("Juan|Perez|Dela Cruz|15-01-1990", listOf("firstname", "middlename", "lastname", "birthday").joinToString("|") { sent[it].asString })
    }

    /**
     * The profile row in settings first asks for the current PIN. A correct PIN leads to the PIN
     * screen, which is then confirmed with 135790 and saved.
     */
    @Test
    fun settingsChangePinChecksTheCurrentPinThenSetsTheNewOne() {
        AppHost.signIn(AppHost.MARIA)
        val settings = AppHost.open(com.bridetix.puregold.ui.activity.main.wallet.setttings.PuregoldWalletSettingsActivity::class.java)
        (settings.binding as app.binding.PuregoldWalletSettingsBinding).profileLayout.performClick()
        val check = AppHost.open(PuregoldWalletPaymentVerifyPinActivity::class.java, WalletHost.nextIntent()!!)
        (check.binding as PuregoldWalletPinBinding).pinInput.setText("123456")
        AppHost.settle()
        val next = WalletHost.nextIntent()!!
        assertEquals(PuregoldWalletEnterPinCodeActivity::class.java.name, next.component!!.className)
        // The next intent is reused with re-enter extras added, so one entry of 135790 confirms
        // the change.
        val newPin = AppHost.open(PuregoldWalletEnterPinCodeActivity::class.java,
            next.putExtra("isReEnterPin", true).putExtra("pinEntered", "135790"))
        (newPin.binding as WalletEnterPinCodeBinding).otpInput!!.setText("135790")
        (newPin.binding as WalletEnterPinCodeBinding).submitButton!!.performClick()
        AppHost.settle()
        assertEquals("135790", WalletHost.wallet(AppHost.MARIA)!!.get("pin").asString)
        WalletHost.wallet(AppHost.MARIA)!!.addProperty("pin", "123456")
    }

    /**
     * Cash-in of 1000 through method 2 records a top-up and opens a web view on the gateway page
     * for that top-up's reference number. When a return URL finishes loading, the web view screen
     * closes.
     */
    @Test
    fun onlineCashInOpensTheGatewaysPageInTheWebView() {
        AppHost.signIn(AppHost.MARIA)
        val screen = AppHost.open(PuregoldWalletCashInActivity::class.java)
        val binding = screen.binding as WalletCashInBindingBase
        binding.walletCashInInputAmount.setText("1000")
        binding.walletCashInPaymentLayout.performClick()
        // Here the chooser intent is taken from WalletHost.nextIntent rather than from the
        // application shadow used in the other cash-in test.
        shadowOf(screen).receiveResult(WalletHost.nextIntent()!!, Activity.RESULT_OK,
            Intent().putExtra("payment", WalletPaymentMethodModel(2, "GCash")))
        AppHost.settle()
        binding.walletCashInBtn.performClick()
        AppHost.settle()
        val page = AppHost.open(com.bridetix.puregold.ui.activity.main.wallet.cash_in.top_up_payment.PuregoldWalletTopUpPaymentActivity::class.java,
            WalletHost.nextIntent()!!)
        val topup = AppHost.server.state().table("topups").last()
        assertEquals(1000.0, topup.get("amount").asDouble, 0.0)
        assertEquals("https://pay.shop.example/topup/" + topup.get("reference_number").asString,
            shadowOf((page.binding as app.binding.WebContentBinding).webView).lastLoadedUrl)
        // the gateway's return page closes the web view
        val web = (page.binding as app.binding.WebContentBinding).webView
        // Calls the web view client's page-finished hook directly with a return URL, as if the
        // gateway had redirected to it.
        shadowOf(web).webViewClient.onPageFinished(web, "https://pay.shop.example/return?requestid=R1&responseid=S1")
        assertTrue(page.isFinishing)
    }
    /**
     * With the mobile number removed from JUAN's customer record, continue shows a dialog asking
     * for one and opens no next screen.
     */
    @Test
    fun anAccountWithoutAMobileNumberIsAskedToAddOneFirst() {
        AppHost.signIn(AppHost.JUAN)
        val juan = stubs.server.area.AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)
        // remove returns the old element, which the finally block adds back even if an assertion
        // fails.
        val mobile = juan.remove("mobile_number")
        try {
            val screen = AppHost.open(PuregoldWalletGetStartedActivity::class.java)
            (screen.binding as WalletGetStartedBinding).continueButton.performClick()
            AppHost.settle()
            assertTrue(WalletHost.dialogTexts().toString(), WalletHost.dialogTexts().any { it.startsWith("Kindly update your mobile number") })
            assertEquals(null, AppHost.nextScreen())
        } finally {
            juan.add("mobile_number", mobile)
        }
    }

    /**
     * A 70,000 cash-in earlier this month caps the next one. 70,000 + 35,000 = 105,000 is refused
     * and disables the payment picker, while 70,000 + 28,000 = 98,000 is allowed.
     */
    @Test
    fun cashInsOfTheMonthCapTheNextOne() {
        AppHost.signIn(AppHost.MARIA)
        // created_at is set to the current time so the earlier cash-in falls inside the current
        // month.
        val earlier = com.google.gson.JsonParser.parseString("""{"transaction_id": "990", "type": "CREDIT", "transaction_code": "CASH IN",
            "description": "Cash in", "amount": "70000.00", "status": "SUCCESS", "created_at": "${java.time.LocalDateTime.now().format(
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))}", "payment_date": "", "payment_method": "", "store_name": ""}""")
        val transactions = WalletHost.wallet(AppHost.MARIA)!!.getAsJsonArray("transactions")
        transactions.add(earlier)
        try {
            val home = AppHost.open(PuregoldWalletHomeActivity::class.java)
            (home.binding as app.binding.WalletHomeBinding).onPosition(1)
            val cashIn = AppHost.open(PuregoldWalletCashInActivity::class.java, WalletHost.nextIntent()!!)
            val binding = cashIn.binding as WalletCashInBindingBase
            binding.walletCashInInputAmount.setText("35000")
            assertEquals("Sorry, you have reached the maximum cash-in amount for this month.", binding.walletCashInInputAmountError.text.toString())
            assertTrue(!binding.walletCashInPaymentLayout.isEnabled)
            binding.walletCashInInputAmount.setText("28000")
            assertTrue(binding.walletCashInPaymentLayout.isEnabled)
        } finally {
            // Removes the injected transaction so MARIA's history is back to its earlier state for
            // other tests.
            transactions.remove(earlier)
        }
    }

    /**
     * In settings, the limit and security rows each open the message screen. Between them they
     * show the wallet's terms and its privacy policy.
     */
    @Test
    fun settingsOpenTheWalletsTermsAndPrivacyPolicy() {
        AppHost.signIn(AppHost.MARIA)
        val settings = AppHost.open(com.bridetix.puregold.ui.activity.main.wallet.setttings.PuregoldWalletSettingsActivity::class.java)
        val binding = settings.binding as app.binding.PuregoldWalletSettingsBinding
        val titles = listOf(binding.limitLayout, binding.securityLayout).map {
            it.performClick()
            WalletHost.nextIntent()!!.also { page ->
                assertEquals(com.bridetix.puregold.ui.activity.main.message.MessageActivity::class.java.name, page.component!!.className)
            }.getStringExtra("title")
        }
        assertEquals(setOf("P-Wallet Terms And Conditions", "P-Wallet Privacy Policy"), titles.toSet())
    }
    /**
     * Resend mails one more code and disables the link. Once the main looper has run past a
     * minute, the link is enabled again and reads Resend Code.
     */
    @Test
    fun resendMailsANewCodeThenWaitsAMinute() {
        AppHost.signIn(AppHost.MARIA)
        val screen = AppHost.open(PuregoldWalletEmailVerificationPinActivity::class.java,
            intent(PuregoldWalletEmailVerificationPinActivity::class.java, "email" to AppHost.MARIA))
        // The table is read after this screen has opened, so the count before the click is the
        // baseline for one new mail.
        val mails = AppHost.server.state().table("sent_emails")
        val before = mails.size
        val binding = screen.binding as EmailVerificationPinBinding
        binding.resendText.performClick()
        AppHost.settle()
        assertEquals(before + 1, mails.size)
        assertTrue(!binding.resendText.isEnabled)
        // Idling the main looper for 61 seconds runs the delayed work queued for that span without
        // real waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        assertEquals("Resend Code", binding.resendText.text.toString())
        assertTrue(binding.resendText.isEnabled)
    }
}
