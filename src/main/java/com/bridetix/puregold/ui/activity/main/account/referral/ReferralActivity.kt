/*
 * Shows the user's referral code and lets it be shared as plain text through the system chooser,
 * or shows a limit-reached notice instead. initViews reads the code and a limit flag from the
 * Intent, and updateReferralCodeView picks which state to show, with the limit taking precedence.
 * The SearchView callbacks drive the screen: showInvalid sends the share Intent, showValid
 * switches to the limit-reached state, and showSearchTerm replaces the code and redraws.
 * SearchPresenter is the presenter behind these callbacks.
 */
package com.bridetix.puregold.ui.activity.main.account.referral

import android.content.Intent
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import app.binding.ReferralBinding
import app.binding.ScreenBaseBinding
import app.dialog2.ReferralLimitDialog
import search.SearchPresenter
import search.SearchView

class ReferralActivity : BaseActivity(), SearchView {
    var limitReached = false
    /**
     * Checked by showValid; only when true does the limit dialog open alongside the limit-reached
     * text.
     */
    @JvmField var limitDialogShown = false
    override val isGuestLandingScreen: Boolean
        get() = true

    override val layoutId: Int
        get() = R.layout.activity_referral
    var titleText = "Referrals"
    /**
     * An empty code with no limit changes nothing, so the layout keeps its default code view.
     */
    fun updateReferralCodeView() {
        when {
            limitReached -> showValid()
            referralCode.isNotEmpty() -> {
                (binding as ReferralBinding).codeText.visibility = View.VISIBLE
                (binding as ReferralBinding).codeText.text = referralCode
                (binding as ReferralBinding).copyButton.text = getString(R.string.share_my_referral_code)
            }
        }
    }

    override fun initViews() {
        (binding as ReferralBinding).shareButtonText.also {
            // Adds the underline flag to the existing paint flags without clearing the others.
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        // The launching Intent must carry "referralCode", otherwise !! throws a
        // NullPointerException during setup.
        referralCode = intent.getStringExtra("referralCode")!!
        limitReached = intent.getBooleanExtra("limit", false)
        updateReferralCodeView()
    }

    override fun showInvalid() {
        // The chooser lets the user pick any app that accepts text/plain; the message body embeds
        // the current referralCode.
        Intent(Intent.ACTION_SEND).also {
            it.type = "text/plain"
            it.putExtra(
                Intent.EXTRA_SUBJECT,
                "FreshCart"
            )
            it.putExtra(
                Intent.EXTRA_TEXT,
                "Masayang Araw! Experience the convenience of online shopping with FreshCart Mobile app! \n" +
                        "\n" +
                        "Use this referral code upon sign up\n" +
                        "${referralCode} and enjoy discount.\n" +
                        "\n" +
                        "Click on the link to download the FreshCart Mobile app.\n" +
                        "\n" +
                        "Google Play Store:\n" +
                        "https://play.google.com/store/apps/details?id=YOUR_APP_ID&hl=en\n" +
                        "\n" +
                        "App Store:\n" +
                        "https://apps.apple.com/ph/app/freshcart-mobile/idYOUR_APP_STORE_ID"
            )
            startActivity(
                Intent.createChooser(
                    it,
                    "Share via"
                )
            )
        }
    }

    /**
     * Hides the code and its button and replaces the terms and reward text with the thank-you and
     * limit messages.
     */
    override fun showValid() {
        if (limitDialogShown) {
            ReferralLimitDialog.show(supportFragmentManager)
        }
        (binding as ReferralBinding).termsText.text = getString(R.string.thank_you_for_your_referrals)
        (binding as ReferralBinding).rewardText.text = getString(R.string.referral_limit_spiel)
        (binding as ReferralBinding).copyButton.visibility = View.GONE
        (binding as ReferralBinding).codeText.visibility = View.GONE
    }

    override fun getToolbarBinding(): ScreenBaseBinding = (binding as ReferralBinding).toolbarView

    override fun showSearchTerm(searchTerm: String) {
        // Replacing the code and redrawing still shows the limit state when limitReached is true.
        referralCode = searchTerm
        updateReferralCodeView()
    }

    override val toolbarTitle: String
        get() = titleText
    override val navigationGravity: Int
        get() = Gravity.CENTER
    /**
     * The getter builds a new SearchPresenter each time it is read.
     */
    override val presenter: BasePresenter<*>
        get() = SearchPresenter(this)
    @JvmField var referralCode = ""
}
