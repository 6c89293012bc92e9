/*
 * Shows the data privacy notice and turns the site name in its text into a link that opens the
 * site in a browser. When onLaunchIntent receives request code 3021, the screen finishes with a
 * result.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.data_privacy

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import app.auth2.BaseActivity
import app.binding.CardApplicationPrivacyBinding
import app.binding.ScreenBaseBinding
import jaldetia.JaldeTiaConfirmationPresenter
import app.dataprivacy.DataPrivacyView
import com.bridetix.puregold.R

class CardApplicationDataPrivacyActivity : BaseActivity(), DataPrivacyView {
    override val binding: CardApplicationPrivacyBinding get() = super.binding as CardApplicationPrivacyBinding

    override fun getPresenter(): JaldeTiaConfirmationPresenter = JaldeTiaConfirmationPresenter(this)

    override fun isGuestLandingScreen(): Boolean = true
    override fun getLayoutId(): Int = R.layout.activity_card_application_data_privacy

    private var title = "Data Privacy Notice"

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        requestCode.takeIf {
            it == 3021
        }?.let {
            this.activityResult.finishWithResult()
        }
    }

    override fun initViews() {
        val textView = binding.dataPrivacyWebsite

        val spannableString = Spannable.Factory.getInstance().newSpannable(textView.text)

        val websiteText = "www.shop.example"
        // The layout text has to contain the site string, because indexOf gives -1 otherwise. For
        // a match at index 6, endIndex is 6 + 15 (the lastIndex of the 16-character string) = 21,
        // and the span covers 6 up to the exclusive end 22.
        val startIndex = textView.text.indexOf(websiteText)
        val endIndex = websiteText.lastIndex + startIndex

        val linkSpan = WebsiteLinkSpan()
        spannableString.setSpan(linkSpan, startIndex, endIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannableString
        // highlightColor tints the link while it is pressed.
        textView.highlightColor = getColor(R.color.colorPrimaryLight)

        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()


    }

    inner class WebsiteLinkSpan : ClickableSpan() {
        override fun onClick(view: View) {
            val url = "www.shop.example"
            val context = this@CardApplicationDataPrivacyActivity
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://$url")
            context.startActivity(intent)
        }

        override fun updateDrawState(text: TextPaint) {
            // Draws the link in the primary color and with no underline, in place of the default
            // link style.
            text.color = this@CardApplicationDataPrivacyActivity.getColor(R.color.colorPrimary)
            text.isUnderlineText = false
        }
    }

    override fun getToolbarBinding(): ScreenBaseBinding = binding.toolbarView
    override fun getToolbarTitle(): String = title
    override fun getNavigationGravity(): Int = Gravity.CENTER
}
