/*
 * Shows a legal page in a WebView, inside a layout whose binding must be
 * MessageContentBindingBase. initViews reads the required title extra, writes it into the toolbar
 * subtitle and then picks a source for the page. Titles that carry a fixed, case-sensitive marker
 * get one of the two HTML strings held in this class, chosen by the word privacy or terms,
 * ignoring case. Every other title is mapped to a page id that a separate MessagePresenter
 * fetches. The bundled strings go straight to showMessage, which loads them into the WebView as
 * UTF-8 HTML.
 */
package com.bridetix.puregold.ui.activity.main.message

import app.auth2.BaseActivity
import app.binding.ScreenBaseBinding
import app.binding.MessageContentBindingBase
import com.bridetix.puregold.R
import message.MessagePresenter
import message.MessageView

class MessageActivity : BaseActivity(), MessageView {

    /**
     * Bundled privacy text, used only by the marker branch of initViews and rebuilt for each
     * activity instance. Because the string is parsed as HTML, the embedded \n characters are
     * plain whitespace. Visible breaks come only from the br tags, paragraphs and list items. It
     * also contains curly quotes, so it relies on the same UTF-8 charset in showMessage as the
     * terms string.
     */
    val privacyPolicyHtml = "<p>This page aims to inform you on our policies regarding on the collection and use of personal data and information from the users in the course of providing them Services or access to the FreshMart Wallet through the Mobile App platform. <br/><br/>\n" +
            "It is important that you read this Privacy Policy together with any other applicable notices we may provide on specific occasions when we are collecting, and/or processing personal data about you, so that you are fully aware of how and why we are using your personal data.<br/><br/>\n" +
            "Also, by ticking the checkbox and clicking the Next button or similar statements available at the FreshMart Wallet Registration page, you acknowledge that you have been notified of and understood the terms of this privacy policy and that you have agreed and consented to the collection, use, disclosure and/or processing of your personal data as described and under the terms herein.<br/><br/>\n" +
            "<ol>\n" +
            "<li>FreshMart Wallet reserves its right to update this Privacy Policy from time to time. Any changes made in the future shall be posted in this page and shall be notified to you. Your continued use of the services and access to the platform shall warrant your agreement/consent to the changes. We recommend that you check the Privacy Policy as frequent as you can to see any changes or updates.</li><br/>\n" +
            "\n" +
            "<li>Collection of Data<br/>\n" +
            "During the course of your use of the services and access to the platform, we may collect personal data from you, which includes but not limited to: Identity, Contact, Account, Transaction, Technical, Profile, Usage and Location data.</li><br/>\n" +
            "\n" +
            "<li>Receiving of Data<br/>\n" +
            "During the course of access to the platform and provisions on the use of services, we may receive personal data from you in the following situations: Creating an account, Use services (purchase groceries and electronic load), Use of Chat function, Log in to your account, and interact with our customer service offline.</li><br/>\n" +
            "\n" +
            "<li>During the course of your use of the Platform and the provision of the Services, you expressly consent to the transfer of your personal data from third parties to the FreshMart Wallet platform for the purposes set out in this Privacy Policy or any other terms. More so, if you provide personal data of any third party to us, you represent and warrant that you have obtained the necessary consent, license and permissions from that third party to share and transfer his/her personal data to us, and for us to collect, store, use and disclose that data in accordance with this Privacy Policy.</li><br/>\n" +
            "\n" +
            "<li>To access or correct your Personal Data<br/>\n" +
            "We will process all your requests for access or correction to your Personal Data unless there are practical, contractual and legal reasons that would prevent us from doing. You have the right to ask for copy of any Personal Data we hold about you, as well as to ask for it to be corrected if you think it is wrong.</li><br/>\n" +
            "\n" +
            "<li>Update on Personal Data<br/>\n" +
            "The customer is responsible in updating his/her personal data in the App whenever there are changes, or in the event you believe that the personal data we have about you is inaccurate, incomplete, misleading or out of date. It is important that the personal data you provide to us is accurate and complete for continuous use of the Platform and for us to provide the Services.</li><br/>\n" +
            "\n" +
            "<li>Use and Disclosure of Personal Data<br/>\n" +
            "The personal data we collect from you or via third parties may be used by us, or shared with or transferred to third parties (including related companies and third party service providers), for certain purposes, which include but are not limited to the following: Use of services, access to the platform, respond to customer queries and feedback, process orders and payment in the platform, delivery processing, ascertain your identity for fraud detection purposes, to verify and carry out financial transactions in relation to payments you make online and other purpose that the FreshMart wallet deemed necessary to provide the service required.</li><br/>\n" +
            "\n" +
            "</ol>\n" +
            "<p>For any clarifications, complaints and feedback, you may ask “SALLY” through the FreshMart Mobile App. Or you may send it directly through e-mail to customerservice@freshmart.example.</p>\n" +
            "\n" +
            "<p>Version 1.0 dated 20 August 2020</p>"

    /**
     * Bundled terms, shown for P-Wallet titles. Ampersands are written as &amp; because the string
     * is parsed as HTML, where a bare & can start an entity. The curly quotes and dashes are
     * non-ASCII and depend on the UTF-8 charset passed in showMessage.
     */
    val termsHtml = "<p><b>1. Services</b></p>\n" +
            "<p>The system is intended to assist registered users to avail the following as part of the services\n" +
            "offered:<br/>\n" +
            "<ol type = \"a\">\n" +
            "<li> Cash-In fund to the account – through the Mobile App or at any FreshMart Stores’ Customer\n" +
            "Service area</li>\n" +
            "<li> Pay Online for FreshMart Mobile App orders and on Buy Load services</li>\n" +
            "<li> Payment at any FreshMart Stores for purchased groceries and electronic load (Regular, Data and\n" +
            "Commercial)</li>\n" +
            "</ol>\n" +
            "\n" +
            "We reserved the right to enhance and present additional feature/s for its future services. <br/><br/>\n" +
            "</p>\n" +
            "\n" +
            "<p><b>2. Registration</b></p>\n" +
            "<p>Account registration on FreshMart Wallet will require you to provide personal information such as\n" +
            "Complete Name, Email Address, Birthdate and Mobile Number. You agree to provide exact\n" +
            "information required upon registration and keep it updated to ensure full use of the\n" +
            "features/services of the wallet.</p>\n" +
            "\n" +
            "<p><b>3. Cash - In</b></p>\n" +
            "<p>Cash-in of funds to your FreshMart Wallet shall be available at the (a) Mobile App and at any (b)\n" +
            "FreshMart Stores.\n" +
            "<ol type = \"a\">\n" +
            "<li> Cash-in through the available online payment at the Mobile App</li>\n" +
            "<li> Generate a QR/Barcode Code using the App and present at the FreshMart store counter to cash-\n" +
            "in. QR/Barcode Code is valid for only two (2) minutes.</li>\n" +
            "</ol>\n" +
            "\n" +
            "Allowable amount to cash-in per day is a minimum of one hundred pesos (P100.00) while the\n" +
            "maximum amount is forty thousand pesos (P40, 000.00). </p>\n" +
            "\n" +
            "\n" +
            "<p><b>4. Transaction on FreshMart Wallet</b></p>\n" +
            "<p>FreshMart Wallet fund should be equivalent or higher than the amount to be paid to be able to use\n" +
            "it as payment either on the Mobile App or at the stores.<br/><br/>\n" +
            "\n" +
            "It has a Transaction History feature for you to track all transactions made using FM Wallet. The five\n" +
            "(5) most recent transactions are displayed on its homepage while there is also an option to view all\n" +
            "the transactions made for the last thirty (30) days.<br/><br/>\n" +
            "\n" +
            "Transaction details are also available depending on the type of transaction. \n" +
            "<ol type = \"a\">\n" +
            "<li> Cash-in (Top Up) – Amount, Mode of Payment, Transaction Date &amp; Time and Transaction ID</li>\n" +
            "<li> Payment for Buy Load – Amount, Reference Number and Transaction Date &amp; Time</li>\n" +
            "<li> Payment for Order – Amount, Order Number, Transaction Date &amp; Time and Store Branch</li>\n" +
            "</ol>\n" +
            "</p>\n" +
            "\n" +
            "<p><b>5. Security</b></p>\n" +
            "<p>Upon registration, FreshMart Wallet will require you e-mail verification and to set your six (6) digits \n" +
            "Personal Identification Number (PIN) for your wallet. Such PIN shall be for your personal use only \n" +
            "and should not be shared to anyone in any event for security purposes. <br/><br/>\n" +
            "All payment transactions made using your FreshMart Wallet will require you to encode your PIN. <br/><br/>\n" +
            "The App has a feature with verification in place such as e-mail and one-time password (OTP) on \n" +
            "retrieving or changing your PIN, in the event that you forgot your PIN or you want to change/reset \n" +
            "your PIN. <br/><br/>\n" +
            "With this security in place, all transactions you have made using the wallet is to be assumed \n" +
            "completed by you and therefore does not hold FreshMart Wallet liable in case of losses or fraudulent \n" +
            "transactions. However, in good faith, FreshMart Wallet shall assist you in any related information \n" +
            "that you may be able to need. </p>\n" +
            "\n" +
            "<p><b>6. Refund</b></p>\n" +
            "<p>User’s FreshMart Wallet account is entitled to accept refunds to be credited to the wallet and its \n" +
            "balance. Refund shall take place if and only if due to the following reasons:<br/>\n" +
            "<ol type = \"a\">\n" +
            "<li> Change in Ordered Items </li>\n" +
            "<li> Cancellation of Order </li>\n" +
            "<li> Error encountered during payment</li>\n" +
            "<li> Unsuccessful order / loading</li>\n" +
            "</ol>\n" +
            "\n" +
            "The FreshMart Wallet reserves the right to request and require additional information prior to \n" +
            "approving and processing any refund. </p>\n" +
            "\n" +
            "<p><b>7. Promotions</b></p>\n" +
            "<p>FreshMart Mobile App may offer promotions that grant credits, rebates or rewards in relation to the \n" +
            "FreshMart Wallet.<br/><br/>\n" +
            "\n" +
            "Mechanics and qualifications for promotions offered shall be provided. If proven qualified, the said \n" +
            "benefits may be provided to you through the following:\n" +
            "<ol type = \"a\">\n" +
            "<li>  Shall automatically reflect on your FreshMart Wallet</li>\n" +
            "<li> Through a Voucher</li>\n" +
            "<li> Through Automatic Discount</li>\n" +
            "</ol>\n" +
            "</p>\n" +
            "\n" +
            "<p><b>8. Privacy</b></p>\n" +
            "<p>By agreeing with our terms and conditions, you allow our collection of personal data for whatever \n" +
            "purpose it may serve. However, rest assured that all personal information provided by the user \n" +
            "shall be treated by FreshMart Wallet as highly confidential and shall only be used for purposes \n" +
            "related to the wallet.</p>\n" +
            "\n" +
            "<p><b>9. Suspension or Breakdown of Systems</b></p>\n" +
            "<p>For any system suspension and breakdowns such as maintenance and upgrades, FreshMart Wallet \n" +
            "shall be posting advisory and notice prior to the scheduled time for the said activity. Thus, FreshMart \n" +
            "Wallet shall not be held liable for any incomplete or denied transactions during the scheduled \n" +
            "activity.</p>\n" +
            "\n" +
            "<p><b>10. Complaints and Feedback</b></p>\n" +
            "<p>Since to provide quality service and your satisfaction are our outmost priority, any feedback from \n" +
            "you is highly valuable and much appreciated.<br/><br/><br/>\n" +
            "\n" +
            "For any clarifications, complaints and feedback, you may ask “SALLY” through the FreshMart Mobile App. \n" +
            "Or you may send it directly through e-mail to customerservice@freshmart.example. </p>\n" +
            "\n" +
            "<p>Version 1.0 dated 20 August 2020</p>"

    override fun isGuestLandingScreen() = true

    override fun getLayoutId() = R.layout.activity_message

    /**
     * Each call builds a new MessagePresenter. initViews does not reuse this instance and
     * constructs its own when it fetches a page.
     */
    override fun getPresenter() = MessagePresenter(this)

    /**
     * The cast assumes this layout binds to MessageContentBindingBase. Any other binding type throws
     * ClassCastException here and in showMessage.
     */
    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as MessageContentBindingBase).toolbarView
    }

    /**
     * Loads the string as the whole document rather than navigating to a URL. With a null base URL
     * the page is treated as about:blank, so relative links or images inside the content have no
     * site to resolve against. The final null means no history URL is recorded.
     */
    override fun showMessage(content: String) {
        (binding as MessageContentBindingBase).webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    /**
     * The branch order decides the source of the page. The marker test runs first, and the privacy
     * check comes before the terms check within each branch. So a title holding both words always
     * resolves to privacy. For example, a title such as "Privacy and Terms" yields the privacy
     * page or the privacy-policy id.
     */
    override fun initViews() {
        // The launching intent must carry a title extra; without one, the !! operator throws
        // NullPointerException before any view is filled in.
        val title = intent.getStringExtra("title")!!
        when {
            // The false argument makes this match case-sensitive, unlike the later keyword checks.
            // A title with the marker in different letter case falls through to the fetched-page
            // branch.
            title.contains("P-Wallet", false) ->{
                // Both branches set the raw title as the subtitle before choosing content, so the
                // subtitle still shows when no page body follows.
                getToolbarBinding().subtitleText.setText(title)
                when {
                    title.contains("privacy", true) -> {
                        val msgPolicy = privacyPolicyHtml
                        showMessage(msgPolicy)
                    }
                    // A marker title that contains neither privacy nor terms matches no case here,
                    // so showMessage is not called and the WebView keeps its initial content.
                    title.contains("terms", true) -> {
                        val msgTerms = termsHtml
                        showMessage(msgTerms)
                    }
                }
            }else ->{
                // This branch does not call showMessage itself; the page content is left to the
                // presenter's fetch.
                getToolbarBinding().subtitleText.setText(title)
                // Maps the title to a fixed page id by keyword, ignoring case. For example, "Terms
                // of Use" yields "terms-conditions" and "privacy notice" yields "privacy-policy".
                val notifId = when {
                    title.contains("privacy", true) -> {
                        "privacy-policy"
                    }
                    title.contains("terms", true) -> {
                        "terms-conditions"
                    }
                    else ->{
                        ""
                    }
                }
                // A fresh presenter is built here rather than taken from getPresenter, and
                // fetchPage is called with whatever id the mapping produced, including the
                // fallback from the else case.
                MessagePresenter(this).fetchPage(notifId)
            }
        }
    }

    /**
     * Declared without override, so this is a member of this class alone rather than a
     * BaseActivity hook. It returns a fixed value.
     */
    fun getScreenType() = 17
}
