/*
 * Shows the state of a loyalty card application that arrives in the intent extra
 * "applicationConfirmation". initViews picks a branch from the status text or, when that is null,
 * from applicationStatusId. It then fills the labels and the date, and builds a three-row tracking
 * list through addTrackingStep. For approved applications it starts a DetailPresenter load whose
 * result reaches showDetail, which shows the card number and wires doneButton to reset navigation
 * to the card accounts home. An absent or wrongly typed extra goes to modal.showError instead.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.confirmation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.DetailResponse
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse

import java.util.Locale

import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ListItemBinding
import app.binding.TnapConfirmationBinding
import app.binding.ScreenBaseBinding
import app.support.FormatUtils

import detail.DetailPresenter
import detail.DetailView

class TnapApplicationFormConfirmationActivity : BaseActivity(), DetailView {
    /**
     * Narrows the base binding to this screen's binding type; the cast holds only while layoutId
     * names this screen's layout.
     */
    override val binding: TnapConfirmationBinding get() = super.binding as TnapConfirmationBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Read from the boolean extra "isClose", and false when the extra is absent.
     */
    override val isPerksPaymentScreen: Boolean
        get() = intent.getBooleanExtra("isClose", false)

    override val isGuestLandingScreen: Boolean
        get() = true

    override val layoutId: Int
        get() = R.layout.activity_tnap_application_form_confirmation

    /**
     * Because this is a getter, each read builds a new DetailPresenter bound to this activity; the
     * approved branches also create their own.
     */
    override val presenter: BasePresenter<*>
        get() = DetailPresenter(this@TnapApplicationFormConfirmationActivity)


    override fun getToolbarBinding(): ScreenBaseBinding = binding.toolbarView

    /**
     * Inflates one tracking row and appends it to container, so rows appear in call order.
     * isCurrentDone marks the active step with the indicator and a primary-coloured title.
     * Otherwise the arrow shows a green circle when isPreviousDone and a gray one when not.
     * isNextDone hides dividerBottom; when it is shown, its colour follows the same primary or
     * light gray rule. shouldShowLine colours the connecting divider.
     */
    fun addTrackingStep(
        label: String,
        isCurrentDone: Boolean,
        isNextDone: Boolean,
        isPreviousDone: Boolean,
        shouldShowLine: Boolean,
    ) {
        val trackingBinding = DataBindingUtil.inflate<ListItemBinding>(LayoutInflater.from(this), R.layout.layout_application_tracking, null, false)
        with(trackingBinding) {
            titleText.text = label
            dividerBottom.visibility = if (isNextDone) View.GONE else View.VISIBLE
            // Explicit params are needed because inflating without a parent drops the root's
            // layout attributes.
            root.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (isCurrentDone) {
                currentIndicator.visibility = View.VISIBLE
                arrowImage.visibility = View.GONE
                titleText.setTextColor(getColor(R.color.colorPrimary))
                if (isNextDone.not()) {
                    dividerBottom.setBackgroundColor(getColor(R.color.colorPrimary))
                }
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so titles stay aligned with
                // rows that show the indicator.
                badgeImage.visibility = View.INVISIBLE
                arrowImage.visibility = View.VISIBLE
                if (isPreviousDone) {
                    arrowImage.setImageDrawable(ContextCompat.getDrawable(this@TnapApplicationFormConfirmationActivity, R.drawable.ic_order_tracking_circle_green))
                    if (isNextDone.not()) {
                        dividerBottom.setBackgroundColor(getColor(R.color.colorPrimary))
                    }
                } else {
                    arrowImage.setImageDrawable(ContextCompat.getDrawable(this@TnapApplicationFormConfirmationActivity, R.drawable.ic_order_tracking_circle_gray))
                    if (isNextDone.not()) {
                        dividerBottom.setBackgroundColor(getColor(R.color.light_gray))
                    }
                }
            }


            // This is an exact text match: the row labelled "Card Issued" is the last one and gets
            // no connecting divider. Renaming that label would bring the divider back.
            if (label == "Card Issued") {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
                divider.setBackgroundColor(getColor(if (shouldShowLine) R.color.colorPrimary else R.color.light_gray))
            }

            // Passing childCount as the index appends the row at the end.
            binding.container.addView(root, binding.container.childCount)
        }
    }

    /**
     * Called with the result of the DetailPresenter load that the approved branches start. It
     * reveals doneButton and replaces the application number with the card number.
     */
    override fun showDetail(response: DetailResponse) {
        with(binding) {
            doneButton.visibility = View.VISIBLE
            doneButton.setOnClickListener {
                val bundle = bundleOf(
                    "detailResponse" to response
                )
                // Replaces the nav host's graph with card_accounts_navigation, forces
                // card_account_home as the start, and passes the response under "detailResponse".
                findNavController(R.id.nav_host_fragment).also { navController ->
                    navController.setGraph(
                        navController.navInflater.inflate(R.xml.card_accounts_navigation).also { graph ->
                            graph.setStartDestination(R.id.card_account_home)
                        },
                        bundle
                    )
                }
            }
            // For example, a loyalty card number 1234 is shown as "Card No. 1234".
            messageText.text = "Card No. ${response.customer?.loyaltyCard?.number}"
        }
    }

    override fun initViews() {
        with(binding) {
            toolbarView.toolbar.setBackgroundColor(getColor(R.color.white))

            // getSerializableExtra returns null when the extra is absent, which leads to the outer
            // run block. A non-null object of another type reaches the else branch.
            intent.getSerializableExtra("applicationConfirmation")?.let {
                when (it) {
                    is LoyaltyCardApplicationResponse -> {
                        // Example: firstname Ana, empty middlename, lastname Cruz and mobile
                        // 9170000000 give "Ana Cruz, +639170000000". With middlename Lee the text
                        // becomes "Ana Lee Cruz, +639170000000", because the middle name brings
                        // its own leading space.
                        titleText.text = String.format(
                            "%s, +63%s",
                            "${it.cardDetailsResponse.firstname}${if (it.cardDetailsResponse.middlename.isNullOrEmpty()) "" else " ${it.cardDetailsResponse.middlename}"} ${it.cardDetailsResponse.lastname}",
                            "${it.cardDetailsResponse.mobileNumber}"
                        )

                        // Status is compared after uppercase(Locale.ROOT), so "approved" and
                        // "Approved" both match without locale-specific casing. Any status not
                        // listed hits the empty else, leaving the layout's defaults and adding no
                        // tracking rows.
                        it.cardDetailsResponse.status?.let { status ->
                            when (status.uppercase(Locale.ROOT)) {
                                "ON HOLD" -> {
                                    labelTwo.text = "On Hold"
                                    labelOne.text = "Please update some of the requirements you submitted."
                                    messageText.text = "Application No. ${it.cardDetailsResponse.incrementId}"
                                    // A null createdAt falls back to a fixed timestamp string, so
                                    // parseDate still gets text in the "yyyy-MM-dd HH:mm:ss"
                                    // pattern before it is reformatted.
                                    noteText.text = "Placed on ${
                                        FormatUtils.formatDate("MMM d, yyyy hh:mm aa", FormatUtils.parseDate(it.cardDetailsResponse.createdAt ?: "1970-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss"))
                                    }"
                                    // In the on-hold layout, the first step is done with its line
                                    // highlighted, "On Hold" is the active step, and "Card Issued"
                                    // stays gray.
                                    addTrackingStep("In Progress", isCurrentDone = false, isNextDone = true, isPreviousDone = true, shouldShowLine = true)
                                    addTrackingStep("On Hold", isCurrentDone = true, isNextDone = false, isPreviousDone = true, shouldShowLine = false)
                                    addTrackingStep("Card Issued", isCurrentDone = false, isNextDone = false, isPreviousDone = false, shouldShowLine = false)
                                    // confirmButton is made visible only in the two on-hold
                                    // branches.
                                    confirmButton.visibility = View.VISIBLE
                                }
                                "REVIEW IN PROGRESS",
                                "APPLICATION IN PROGRESS" -> {
                                    labelTwo.text = "Application in Progress"
                                    labelOne.text =
                                        "Our Team will now review your application. You will be able to access your SSP card in the app once approved."
                                    messageText.text = "Application No. ${it.cardDetailsResponse.incrementId}"
                                    noteText.text = "Placed on ${
                                        FormatUtils.formatDate("MMM d, yyyy hh:mm aa", FormatUtils.parseDate(it.cardDetailsResponse.createdAt ?: "1970-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss"))
                                    }"
                                    // While in progress, the first row is active and the two later
                                    // steps are gray with no highlighted lines.
                                    addTrackingStep("In Progress", isCurrentDone = true, isNextDone = true, isPreviousDone = true, shouldShowLine = false)
                                    addTrackingStep("Application Approved", isCurrentDone = false, isNextDone = false, isPreviousDone = false, shouldShowLine = false)
                                    addTrackingStep("Card Issued", isCurrentDone = false, isNextDone = false, isPreviousDone = false, shouldShowLine = false)
                                }
                                "APPROVED" -> {
                                    // This starts the detail load. messageText is not set here,
                                    // because showDetail later fills it with the card number.
                                    DetailPresenter(this@TnapApplicationFormConfirmationActivity).loadDetail()
                                    // The approved branches show approvedAt rather than createdAt,
                                    // using the same null fallback and format.
                                    noteText.text = "Approval Date: ${
                                        FormatUtils.formatDate("MMM d, yyyy hh:mm aa", FormatUtils.parseDate(it.cardDetailsResponse.approvedAt ?: "1970-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss"))
                                    }"
                                    labelTwo.text = "Approved"
                                    labelOne.text = "Congratulations, Ka-Asenso! Maaari mo nang gamitin ang iyong Sari-Sari Partner Card tuwing mamimili sa Sunmart."
                                    // When approved, both earlier steps are green with highlighted
                                    // lines, and "Card Issued" is the active row.
                                    addTrackingStep("In Progress", isCurrentDone = false, isNextDone = true, isPreviousDone = true, shouldShowLine = true)
                                    addTrackingStep("Application Approved", isCurrentDone = false, isNextDone = false, isPreviousDone = true, shouldShowLine = true)
                                    addTrackingStep("Card Issued", isCurrentDone = true, isNextDone = false, isPreviousDone = true, shouldShowLine = false)
                                }
                                else -> {

                                }
                            }
                        } ?: run {
                            // No status text: fall back to the numeric status id
                            when (it.cardDetailsResponse.applicationStatusId) {
                                "1" -> {
                                    // Id "1" produces the same screen as the "APPLICATION IN
                                    // PROGRESS" status text.
                                    labelTwo.text = "Application in Progress"
                                    labelOne.text = "Our Team will now review your application. You will be able to access your SSP card in the app once approved."
                                    messageText.text = "Application No. ${it.cardDetailsResponse.incrementId}"
                                    noteText.text = "Placed on ${
                                        FormatUtils.formatDate("MMM d, yyyy hh:mm aa", FormatUtils.parseDate(it.cardDetailsResponse.createdAt ?: "1970-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss"))
                                    }"
                                    addTrackingStep("In Progress", isCurrentDone = true, isNextDone = true, isPreviousDone = true, shouldShowLine = false)
                                    addTrackingStep("Application Approved", isCurrentDone = false, isNextDone = false, isPreviousDone = false, shouldShowLine = false)
                                    addTrackingStep("Card Issued", isCurrentDone = false, isNextDone = false, isPreviousDone = false, shouldShowLine = false)
                                }
                                "2" -> {
                                    // Id "2" mirrors the "ON HOLD" branch, including the visible
                                    // confirmButton.
                                    labelTwo.text = "On Hold"
                                    labelOne.text = "Please update some of the requirements you submitted."
                                    messageText.text = "Application No. ${it.cardDetailsResponse.incrementId}"
                                    noteText.text = "Placed on ${
                                        FormatUtils.formatDate("MMM d, yyyy hh:mm aa", FormatUtils.parseDate(it.cardDetailsResponse.createdAt ?: "1970-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss"))
                                    }"
                                    addTrackingStep("In Progress", isCurrentDone = false, isNextDone = true, isPreviousDone = true, shouldShowLine = true)
                                    addTrackingStep("On Hold", isCurrentDone = true, isNextDone = false, isPreviousDone = true, shouldShowLine = false)
                                    addTrackingStep("Card Issued", isCurrentDone = false, isNextDone = false, isPreviousDone = false, shouldShowLine = false)
                                    confirmButton.visibility = View.VISIBLE
                                }
                                "4" -> {
                                    // Id "4" mirrors the "APPROVED" branch. Ids other than "1",
                                    // "2" and "4" match no branch, so nothing on the screen
                                    // changes.
                                    DetailPresenter(this@TnapApplicationFormConfirmationActivity).loadDetail()
                                    noteText.text = "Approval Date: ${
                                        FormatUtils.formatDate("MMM d, yyyy hh:mm aa", FormatUtils.parseDate(it.cardDetailsResponse.approvedAt ?: "1970-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss"))
                                    }"
                                    labelTwo.text = "Approved"
                                    labelOne.text = "Congratulations, Ka-Asenso! Maaari mo nang gamitin ang iyong Sari-Sari Partner Card tuwing mamimili sa Sunmart."
                                    addTrackingStep("In Progress", isCurrentDone = false, isNextDone = true, isPreviousDone = true, shouldShowLine = true)
                                    addTrackingStep("Application Approved", isCurrentDone = false, isNextDone = false, isPreviousDone = true, shouldShowLine = true)
                                    addTrackingStep("Card Issued", isCurrentDone = true, isNextDone = false, isPreviousDone = true, shouldShowLine = false)
                                }
                            }
                        }
                    }
                    else -> {
                        // This is reached when the extra exists but is not a
                        // LoyaltyCardApplicationResponse.
                        modal.showError("applicationConfirmation format error")
                    }
                }
            } ?: run {
                modal.showError("applicationConfirmation not found")
            }

        }
    }

    /**
     * Back presses are routed to activityResult.finish() instead of the default handling.
     */
    override fun onBackPressed() {
        activityResult.finish()
    }
}
