/*
 * Shows the status of a PERKS card application passed in as the "applicationConfirmation" extra,
 * and drives its payment and card-registration steps. initViews binds that extra once.
 * bindApplication clears the tracking list and the optional sections, then picks the texts, a
 * four-step tracker and the visible sections from the upper-cased status. Presenter callbacks
 * rebind the screen or react to payment checks, and a CLOSED or SUCCESS payment leads to
 * registerCard. The fields applicationResponse and acquirementStatus carry state between
 * callbacks, while onPaymentStatus and onLaunchIntent read the intent extra again instead of the
 * field.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.confirmation

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.AccountSummaryBinding
import app.binding.ListItemBinding
import androidx.databinding.DataBindingUtil
import app.binding.ScreenBaseBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.response.CardDetailsResponse
import com.bridetix.puregold.global.pojo.response.DetailResponse
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import com.bridetix.puregold.global.pojo.response.PerksPaymentStatusResponse
import androidx.core.content.ContextCompat
import app.dialog2.LoyaltyCardNumberDialog
import app.dialog2.PerksNoCardNumberDialog
import app.dialog2.PerksPaymentDialog
import perks.PerksApplicationFormConfirmationView
import perks.PerksApplicationFormPresenter
import com.bridetix.puregold.ui.activity.loyalty.display.CardDisplayActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.checkout.PerksApplicationCheckoutActivity
import app.support.FormatUtils

/**
 * Acts as the view for PerksApplicationFormPresenter and reuses the AccountSummaryBinding layout
 * type for its own layout id.
 */
class PerksApplicationFormConfirmationActivity : BaseActivity(), PerksApplicationFormConfirmationView {
    override val binding: AccountSummaryBinding get() = super.binding as AccountSummaryBinding

    /**
     * Set only in initViews when the extra has the right type. The Pay Now, Continue and
     * retry-registration handlers read it later, and stay silent when it is null.
     */
    private var applicationResponse: LoyaltyCardApplicationResponse? = null
    /**
     * Holds the upper-cased acquirement status from the previous payment check. It starts empty,
     * so the first check never counts as a repeat.
     */
    private var acquirementStatus = ""

    /**
     * Each read builds a new PerksApplicationFormPresenter, so every `presenter as
     * PerksApplicationFormPresenter` call below acts on a fresh instance bound to this view.
     */
    override val presenter: BasePresenter<*>
        get() {
            return PerksApplicationFormPresenter(this)
        }

    override val layoutId: Int
        get() {
            return R.layout.activity_perks_application_form_confirmation
        }

    override val isGuestLandingScreen: Boolean
        get() {
            return true
        }

    /**
     * Comes from the "isClose" extra and defaults to true when the caller did not set it.
     */
    override val isPerksPaymentScreen: Boolean
        get() {
            return intent.getBooleanExtra("isClose", true)
        }

    override val toolbarBinding: ScreenBaseBinding
        get() {
            return binding.toolbarView
        }

    /**
     * The toolbar is forced to white before binding, so the status texts appear on a white header.
     */
    override fun initViews() {
        binding.toolbarView.toolbar.setBackgroundColor(getColor(R.color.white))

        // The extra is read without a type, and the is-check below guards the cast to
        // LoyaltyCardApplicationResponse.
        val applicationConfirmation = intent.getSerializableExtra("applicationConfirmation")
        // The result is null when the extra is absent; otherwise the block has already either
        // bound the screen or reported a type error.
        val applicationConfirmationNonNull = applicationConfirmation?.let {
            if (applicationConfirmation is LoyaltyCardApplicationResponse) {
                applicationResponse = applicationConfirmation
                bindApplication(applicationConfirmation)
            } else {
                modal.showError("applicationConfirmation format error")
            }
        }

        // Show error if applicationConfirmation is missing
        if (applicationConfirmationNonNull == null) {
            modal.showError("applicationConfirmation not found")
            return
        }

    }

    /**
     * Fills the card number and reveals the card button. A missing customer or card shows as "Card
     * No. " followed by an empty number.
     */
    override fun showCardNumber(response: DetailResponse) {
        with(binding) {
            tvAccountNumber.text = "Card No. %s".format(response.customer?.loyaltyCard?.number ?: "")
            accountSummaryButton.isVisible = true
            accountSummaryButton.setOnClickListener {
                // The card and the holder's name open the card screen.
                startActivityForResult(Intent(this@PerksApplicationFormConfirmationActivity, CardDisplayActivity::class.java).apply {
                    putExtra("loyaltyCard", response.customer?.loyaltyCard)
                    putExtra("loyaltyCardName", "${response.customer?.firstName} ${response.customer?.lastName}")
                }, resources.getInteger(R.integer.PERKS_CARD_REQUEST))
            }
        }
    }

    /**
     * Every status branch starts from the same reset state and draws the tracker anew, so calling
     * this again on a later response replaces the earlier view instead of adding to it.
     */
    private fun bindApplication(applicationResponse: LoyaltyCardApplicationResponse) {
        with(binding) {
            with(applicationResponse) {
                // Example: firstname "A", middlename null, lastname "C" and mobileNumber
                // "9000000000" give "A C, +639000000000". A middlename "B" gives "A B C,
                // +639000000000".
                accountDetailName.text = "%s, %s".format(
                    cardDetailsResponse.firstname + when (cardDetailsResponse.middlename.isNullOrEmpty()) {
                        true -> " "
                        else -> " ${cardDetailsResponse.middlename} "
                    } + cardDetailsResponse.lastname,
                    "+63%s".format(cardDetailsResponse.mobileNumber)
                )
                // Clears old tracking rows; addTrackingStep only appends, so without this each
                // rebind would double the tracker.
                container.removeAllViews()
                // Reset all
                tvAccountNumber.isVisible = true
                btnPayNow.isVisible = false
                containerPaymentDate.isVisible = false
                containerPayment.isVisible = false
                containerOrder.isVisible = false
                containerQuestion.isVisible = false
                // Matching ignores case. A null status goes to the null branch, and any other
                // unknown value shows an error and leaves the reset state on screen.
                when (cardDetailsResponse.status?.uppercase()) {
                    "APPLICATION IN PROGRESS", "REVIEW IN PROGRESS" -> {
                        tvTitle.text = "Application in Progress"
                        tvSubTitle.text = "Our Team will now review your application."
                        tvAccountNumber.text = "Application No. %s".format(cardDetailsResponse.incrementId)
                        // isRenewal is a string flag. Only "1" counts as renewal, and a null is
                        // treated as "0".
                        tvPlaceDate.text = when (cardDetailsResponse.isRenewal ?: "0") {
                            "1" -> ("Renewal Date: %s")
                            else -> ("Placed on %s")
                        }.format(
                            FormatUtils.formatDate("MMM d, yyyy hh:mm aa",
                                FormatUtils.parseDate(cardDetailsResponse.createdAt ?: "1970-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss")))
                        // Tracker arguments are (label, done, lastStep, validPath,
                        // hasPendingChild). Here only the first row is done, and lastStep=true
                        // hides its bottom divider.
                        addTrackingStep("In Progress", true, true, true, false)
                        addTrackingStep("Awaiting Payment", false, false, false, false)
                        addTrackingStep("Payment Processing", false, false, false, false)
                        addTrackingStep(when (cardDetailsResponse.isRenewal ?: "0") {
                            "1" -> "Card Renewed"
                            else -> "Card Issued"
                        }, false, false, false, false)
                    }
                    "AWAITING PAYMENT" -> {
                        tvTitle.text = "Awaiting Payment"
                        tvSubTitle.text = "Your PERKS Card has been approved, you may now proceed to PERKS Card Registration payment"
                        // The application number is hidden from this status onward; PAYMENT FOR
                        // REVIEW and APPROVED show it in tvApplicationNumber instead.
                        tvAccountNumber.isVisible = false
                        tvPlaceDate.text = when (cardDetailsResponse.isRenewal ?: "0") {
                            "1" -> ("Renewal Date: %s")
                            else -> ("Placed on %s")
                        }.format(
                            FormatUtils.formatDate("MMM d, yyyy hh:mm aa",
                                FormatUtils.parseDate(cardDetailsResponse.createdAt ?: "1970-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss")))
                        addTrackingStep("In Progress", false, true, true, true)
                        addTrackingStep("Awaiting Payment", true, false, true, false)
                        addTrackingStep("Payment Processing", false, false, false, false)
                        addTrackingStep(when (cardDetailsResponse.isRenewal ?: "0") {
                            "1" -> "Card Renewed"
                            else -> "Card Issued"
                        }, false, false, false, false)

                        btnPayNow.isVisible = true
                        btnPayNow.setOnClickListener {
                            // Pay Now opens the fee's checkout with the same application extra;
                            // its result comes back under this request code, which
                            // onLaunchIntent leaves alone (it acts on 3022 only).
                            startActivityForResult(Intent(this@PerksApplicationFormConfirmationActivity, PerksApplicationCheckoutActivity::class.java).putExtra("applicationConfirmation", applicationResponse), resources.getInteger(R.integer.PERKS_APPLICATION_CONFIRMATION_REQUEST))
                        }
                    }
                    "PAYMENT FOR REVIEW" -> {
                        // The applicationResponse inside this block is the method parameter, not
                        // the field. So the check uses the response being bound: a successful
                        // payment with no card number yet shows the no-card dialog and swaps
                        // Continue for a retry button.
                        if (cardDetailsResponse.paymentStatus?.uppercase() == "SUCCESS" && applicationResponse?.cardDetailsResponse?.cardNumber == null) {
                            PerksNoCardNumberDialog.show(supportFragmentManager)
                            btnContinue.isVisible = false
                            perksApplicationConfirmationRetry.isVisible = true
                            perksApplicationConfirmationRetry.setOnClickListener {
                                activityResult.finish()
                            }
                            containerQuestion.isVisible = true
                        }

                        // An automatic payment check runs only for these three payment methods,
                        // and only when the retry button is hidden.
                        when (cardDetailsResponse.paymentMethod) {
                            "puregoldwallet",
                            "creditcardpayment",
                            "gcashdirect" -> {
                                applicationResponse?.cardDetailsResponse?.let { applicationResponse ->
                                    run {
                                        applicationResponse.id?.let { applicationId ->
                                            run {
                                                // The retry button's visibility is not part of the
                                                // reset above, so once shown it also blocks the
                                                // automatic check on later rebinds.
                                                if (!perksApplicationConfirmationRetry.isVisible) {
                                                    (presenter as PerksApplicationFormPresenter).checkPayment(applicationId)
                                                }
                                            }
                                        }
                                    }
                                } ?: run {
                                    // Reached only when the bound response has no card details; a
                                    // missing id alone skips the check without an error.
                                    modal.showError("applicationId not found")
                                }
                            }
                        }

                        tvTitle.text = "Payment Processing"
                        tvSubTitle.text = "We are processing your payment. Tap the button below to check the payment status."
                        tvAccountNumber.isVisible = false
                        tvPlaceDate.text = when (cardDetailsResponse.isRenewal ?: "0") {
                            "1" -> ("Renewal Date: %s")
                            else -> ("Placed on %s")
                        }.format(
                            FormatUtils.formatDate("MMM d, yyyy hh:mm aa",
                                FormatUtils.parseDate(cardDetailsResponse.createdAt ?: "1970-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss")))
                        // Rows with validPath true but not done get the green circle. Here the
                        // first two rows are green, "Payment Processing" is the done row, and the
                        // last row stays gray.
                        addTrackingStep("In Progress", false, true, true, true)
                        addTrackingStep("Awaiting Payment", false, false, true, true)
                        addTrackingStep("Payment Processing", true, false, true, false)
                        addTrackingStep(when (cardDetailsResponse.isRenewal ?: "0") {
                            "1" -> "Card Renewed"
                            else -> "Card Issued"
                        }, false, false, false, false)

                        tvApplicationNumber.text = "Application No. %s".format(cardDetailsResponse.incrementId)
                        tvTnx.text = "Payment Transaction ID: %s".format(cardDetailsResponse.paymentTransactionId ?: "")
                        // A null paymentDate shows as blank; otherwise it uses the same parse and
                        // display patterns as the placed date.
                        tvPaymentDate.text = when (cardDetailsResponse.paymentDate) {
                            null -> ""
                            else -> FormatUtils.formatDate("MMM d, yyyy hh:mm aa",
                                FormatUtils.parseDate(cardDetailsResponse.paymentDate!!, "yyyy-MM-dd HH:mm:ss"))
                        }

                        containerPaymentDate.isVisible = true
                        tvDescriptionValue.text = when (cardDetailsResponse.isRenewal ?: "0") {
                            "1" -> "Perks Renewal Fee"
                            else -> "Perks Card Application"
                        }
                        // A null amount shows as 0.00. The same value fills the label, the price
                        // and the total.
                        tvLabelValue.text = FormatUtils.formatPeso(cardDetailsResponse.amount?.toDouble() ?: 0.00)
                        tvPrice.text = FormatUtils.formatPeso(cardDetailsResponse.amount?.toDouble() ?: 0.00)
                        tvAmount.text = FormatUtils.formatPeso(cardDetailsResponse.amount?.toDouble() ?: 0.00)
                        // Maps the payment-method codes to display names; any other code leaves
                        // the field blank.
                        tvPayment.text = when (cardDetailsResponse.paymentMethod) {
                            "puregoldwallet" -> "Puregold Wallet"
                            "creditcardpayment" -> "Credit / Debit Card"
                            "gcashdirect" -> "GCash Direct"
                            else -> ""
                        }
                        containerPayment.isVisible = true

                        containerOrder.isVisible = true
                    }
                    "APPROVED" -> {
                        (presenter as PerksApplicationFormPresenter).fetch()
                        // The presenter fetch starts here, before the texts are set.
                        when (cardDetailsResponse.isRenewal ?: "0") {
                            "1" -> {
                                tvTitle.text = "Card Renewal Successful!"
                                tvSubTitle.text = "You have successfully renewed your Perks card!"
                                tvDescriptionValue.text = "Perks Renewal Fee"
                            }
                            else -> {
                                tvTitle.text = "Application Successful!"
                                tvSubTitle.text = "You now have your Perks card to use in Puregold transactions."
                                tvDescriptionValue.text = "Perks Card Application"
                            }
                        }

                        // Unlike the other branches, this one has no "0" default. A null isRenewal
                        // matches neither case and leaves the date line blank. Parsing here also
                        // uses the "hh" hour pattern.
                        tvPlaceDate.text = when (cardDetailsResponse.isRenewal) {
                            "1" -> "Renewal Date: %s".format(
                                FormatUtils.formatDate("MMM d, yyyy hh:mm aa",
                                    FormatUtils.parseDate(cardDetailsResponse.createdAt ?: "1970-01-01 00:00:00", "yyyy-MM-dd hh:mm:ss")))
                            "0" -> "Approval Date: %s".format(
                                FormatUtils.formatDate("MMM d, yyyy hh:mm aa",
                                    FormatUtils.parseDate(cardDetailsResponse.approvedAt ?: "1970-01-01 00:00:00", "yyyy-MM-dd hh:mm:ss")))
                            else -> ""
                        }
                        // All four rows are on the valid path, and only the final card row is
                        // marked done.
                        addTrackingStep("In Progress", false, true, true, true)
                        addTrackingStep("Awaiting Payment", false, false, true, true)
                        addTrackingStep("Payment Processing", false, false, true, true)
                        addTrackingStep(when (cardDetailsResponse.isRenewal ?: "0") {
                            "1" -> "Card Renewed"
                            else -> "Card Issued"
                        }, true, false, true, false)

                        tvPayment.text = when (cardDetailsResponse.paymentMethod) {
                            "puregoldwallet" -> "Puregold Wallet"
                            "creditcardpayment" -> "Credit / Debit Card"
                            "gcashdirect" -> "GCash Direct"
                            else -> ""
                        }
                        containerPayment.isVisible = true
                        tvLabelValue.text = FormatUtils.formatPeso(cardDetailsResponse.amount?.toDouble() ?: 0.00)
                        tvPrice.text = FormatUtils.formatPeso(cardDetailsResponse.amount?.toDouble() ?: 0.00)
                        containerOrder.isVisible = true

                        tvApplicationNumber.text = "Application No. %s".format(cardDetailsResponse.incrementId)
                        tvTnx.text = "Payment Transaction ID: %s".format(cardDetailsResponse.paymentTransactionId ?: "")
                        tvPaymentDate.text = when (cardDetailsResponse.paymentDate) {
                            null -> ""
                            else -> FormatUtils.formatDate("MMM d, yyyy hh:mm aa",
                                FormatUtils.parseDate(cardDetailsResponse.paymentDate!!, "yyyy-MM-dd HH:mm:ss"))
                        }
                        containerPaymentDate.isVisible = true
                    }
                    null -> {
                        // A missing status fills the screen only when applicationStatusId is "1".
                        // In any other case just the name line and the reset state remain.
                        if (cardDetailsResponse.applicationStatusId == "1") {
                            tvTitle.text = "Application in Progress"
                            tvSubTitle.text = "Our Team will now review your application."
                            tvAccountNumber.text = "Application No. %s".format(cardDetailsResponse.incrementId)
                            tvPlaceDate.text = ("Placed on %s").format(
                                FormatUtils.formatDate("MMM d, yyyy hh:mm aa",
                                    FormatUtils.parseDate(cardDetailsResponse.createdAt ?: "1970-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss")))
                            addTrackingStep("In Progress", true, true, true, false)
                            addTrackingStep("Awaiting Payment", false, false, false, false)
                            addTrackingStep("Payment Processing", false, false, false, false)
                            // Uses the fixed "Card Issued" label, because this branch does not
                            // look at isRenewal.
                            addTrackingStep("Card Issued", false, false, false, false)
                        }
                    }
                    else -> {
                        modal.showError("status not supported")
                        return
                    }
                }
            }
        }
    }

    /**
     * Inflates one tracker row and appends it to binding.container. The caller's order of calls is
     * the top-to-bottom order of the rows.
     */
    private fun addTrackingStep(
        step: String, done: Boolean, lastStep: Boolean, validPath: Boolean, hasPendingChild: Boolean, ) {
        // Inflates with a null parent, so layout params are set by hand below before the row is
        // added.
        val stepBinding = DataBindingUtil.inflate<ListItemBinding>(LayoutInflater.from(this), R.layout.layout_application_tracking, null, false).apply {
            titleText.text = step
            // When lastStep is true the bottom divider is hidden, and the color rules below that
            // use it are skipped.
            dividerBottom.isVisible = !lastStep
            root.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            // A done row shows the badge and a primary-colored title. Any other row shows a circle
            // icon whose color and bottom divider follow validPath. Example: (false, false, true,
            // true) gives a green circle, a primary bottom divider and a primary side divider.
            when {
                done -> {
                    badgeImage.isVisible = true
                    arrowImage.isVisible = false
                    titleText.setTextColor(getColor(R.color.colorPrimary))
                    if (!lastStep) {
                        dividerBottom.setBackgroundColor(getColor(R.color.colorPrimary))
                    }
                }
                else -> {
                    // INVISIBLE rather than gone keeps the badge's space, so titles line up
                    // whether or not a row is done.
                    badgeImage.visibility = View.INVISIBLE
                    arrowImage.isVisible = true
                    when {
                        validPath -> {
                            arrowImage.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@PerksApplicationFormConfirmationActivity,
                                    R.drawable.ic_order_tracking_circle_green
                                )
                            )
                            if (!lastStep) {
                                dividerBottom.setBackgroundColor(getColor(R.color.colorPrimary))
                            }
                        }
                        else -> {
                            arrowImage.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@PerksApplicationFormConfirmationActivity,
                                    R.drawable.ic_order_tracking_circle_gray
                                )
                            )
                            if (!lastStep) {
                                dividerBottom.setBackgroundColor(getColor(R.color.light_gray))
                            }
                        }
                    }
                }
            }

            // Only the exact label "Card Issued" hides the side divider; every other label,
            // including "Card Renewed", shows it.
            if (step == "Card Issued") {
                divider.isVisible = false
            } else {
                divider.isVisible = true
                // hasPendingChild alone picks the side divider's color: primary when true, light
                // gray when false.
                divider.setBackgroundColor(getColor(when(hasPendingChild) {
                    true -> R.color.colorPrimary
                    else -> R.color.light_gray
                }))
            }
        }

        // Inserting at childCount is the same as appending to the end.
        binding.container.addView(stepBinding.root, binding.container.childCount)
    }

    override fun onLaunchIntentForResult(data: Intent?, requestCode: Int) {
        // Only request code 3022 is handled; any other result is ignored here.
        if (requestCode == 3022) {
            activityResult.cancel()
        }
    }

    override fun onLaunchIntent(data: Intent?, requestCode: Int) {
        // For 3022, a "refreshHere" true result registers the card. Missing data or a false flag
        // closes the screen through activityResult.finish().
        if (requestCode == 3022) {
            data?.let {
                if (it.getBooleanExtra("refreshHere", false)) {
                    // The refreshed application is read from this screen's own intent
                    intent.getSerializableExtra("applicationConfirmation")?.let { applicationConfirmation ->
                        if (applicationConfirmation is LoyaltyCardApplicationResponse) {
                            // Registers using the intent extra, not the applicationResponse field,
                            // so it works even if initViews rejected the extra's type.
                            registerCard(applicationConfirmation.cardDetailsResponse)
                        } else {
                            modal.showError("applicationConfirmation format error")
                        }
                    } ?: run {
                        modal.showError("applicationConfirmation not found")
                    }
                } else {
                    activityResult.finish()
                }
            } ?: run {
                activityResult.finish()
            }
        }
    }

    override fun onApplicationLoaded(response: LoyaltyCardApplicationResponse) {
        bindApplication(response)
    }

    /**
     * A null response is shown as the no-card dialog instead of an error, and the screen keeps its
     * current binding.
     */
    override fun onApplicationReceived(response: LoyaltyCardApplicationResponse?) {
        response?.let {
            bindApplication(it)
        } ?: run {
            PerksNoCardNumberDialog.show(supportFragmentManager)
        }
    }

    override fun onPaymentStatus(response: PerksPaymentStatusResponse?) {
        // The amount and the card details for registration come from the intent extra; the
        // Continue handler below uses the field instead.
        intent.getSerializableExtra("applicationConfirmation")?.let { applicationConfirmationMaybe ->
            if (applicationConfirmationMaybe is LoyaltyCardApplicationResponse) {
                response?.let { perksPaymentStatusResponse ->
                    with(binding) {
                        tvAmount.text = FormatUtils.formatPeso(applicationConfirmationMaybe.cardDetailsResponse.amount?.toDouble() ?: 0.00)
                        containerQuestion.isVisible = true
                        perksPaymentStatusResponse.paymentTransactionId?.let {
                            tvTnx.text = "Payment Transaction ID: %s".format(it)
                        }
                        perksPaymentStatusResponse.paymentDate?.let {
                            tvPaymentDate.text = FormatUtils.formatDate("MMM d, yyyy hh:mm aa",
                                FormatUtils.parseDate(it, "yyyy-MM-dd HH:mm:ss"))
                        }
                        // Continue is wired only for INIT or CLOSED, and runs the same payment
                        // check again. Other statuses keep any listener set earlier.
                        if (perksPaymentStatusResponse.acquirementStatus.uppercase() == "INIT" || perksPaymentStatusResponse.acquirementStatus.uppercase() == "CLOSED") {
                            btnContinue.setOnClickListener {
                                applicationResponse?.cardDetailsResponse?.id?.let { applicationId ->
                                    (presenter as PerksApplicationFormPresenter).checkPayment(applicationId)
                                }
                            }
                        }

                        // Example: the first check returns INIT while the stored value is "", so
                        // no message; the stored value becomes "INIT". A second INIT then shows
                        // the wait message.
                        if (acquirementStatus.uppercase() == "INIT" && acquirementStatus.uppercase() == perksPaymentStatusResponse.acquirementStatus.uppercase()) {
                            modal.showMessage("Your payment is still processing, please retry in 30 seconds") { true }
                        }
                        // Stored after the comparison, so the check above always compares against
                        // the previous response.
                        acquirementStatus = perksPaymentStatusResponse.acquirementStatus.uppercase()

                        // CLOSED registers only through the callback of the payment dialog, while
                        // SUCCESS registers at once. Any other status only updates the texts.
                        if (perksPaymentStatusResponse.acquirementStatus.uppercase() == "CLOSED") {
                            PerksPaymentDialog.toggle(supportFragmentManager) {
                                registerCard(applicationConfirmationMaybe.cardDetailsResponse)
                            }
                        } else if (perksPaymentStatusResponse.acquirementStatus.uppercase() == "SUCCESS") {
                            registerCard(applicationConfirmationMaybe.cardDetailsResponse)
                        }
                    }
                } ?: run {
                    modal.showError("perksPaymentStatusResponse not found")
                }
            } else {
                modal.showError("applicationConfirmation format error")
            }
        } ?: run {
            modal.showError("applicationConfirmation not found")
        }

    }

    /**
     * Needs both the id and the card type id. Each is converted with toInt before the presenter
     * call, and the one that is missing is named in the error.
     */
    private fun registerCard(cardDetailsResponse: CardDetailsResponse) {
        cardDetailsResponse.id?.let { applicationId ->
            cardDetailsResponse.cardTypeId?.let { cardTypeId ->
                (presenter as PerksApplicationFormPresenter).registerCard(applicationId.toInt(), cardTypeId.toInt())
            } ?: run { modal.showError("cardTypeId not found") }
        } ?: run { modal.showError("applicationId not found") }
    }

    /**
     * Back does not call super; it only cancels through activityResult.
     */
    override fun onBackPressed() {
        activityResult.cancel()
    }

    /**
     * Handles only status 400 with one of two error markers; any other client error gets no
     * handling here.
     */
    override fun onClientError(status: Int, message: String, apiError: ApiError) {
        if (status == 400 && apiError.message.contains("ERR_LOYALTY_CARD_REGISTRATION_API")) {
            // The open modal is dismissed first so the dialog that follows is not shown under it.
            modal.dismiss()
            PerksNoCardNumberDialog.show(supportFragmentManager)
        } else if (status == 400 && apiError.message.contains("ERR_RETRY_CARD_REGISTRATION")) {
            modal.dismiss()
            // The dialog's callback retries registration using the applicationResponse field. If
            // the field, its id or its card type id is null, the callback does nothing and shows
            // no error.
            LoyaltyCardNumberDialog.show(supportFragmentManager) {
                applicationResponse?.let { applicationResponse ->
                    run {
                        applicationResponse.cardDetailsResponse.id?.let { applicationId ->
                            run {
                                applicationResponse.cardDetailsResponse.cardTypeId?.let { cardTypeId ->
                                    run {
                                        (presenter as PerksApplicationFormPresenter).registerCard(applicationId.toInt(), cardTypeId.toInt())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
