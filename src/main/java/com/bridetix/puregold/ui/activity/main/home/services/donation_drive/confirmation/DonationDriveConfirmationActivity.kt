/*
 * Shows the outcome of a donation payment from a DonationDriveConfirmationResponse passed in the
 * "paymentConfirmation" intent extra. initViews reads that extra and sets the header by payment
 * status. It then fills the reference number, date, contact line and payment method, adds one row
 * per ordered item through setupOrderView, and shows the total. If the extra is absent or of
 * another type, only an error modal is shown. Pressing back records a success result before the
 * default back handling runs.
 */
package com.bridetix.puregold.ui.activity.main.home.services.donation_drive.confirmation

import android.view.LayoutInflater
import android.view.View

import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.DonationDriveConfirmationBindingBase
import binding.LayoutDonationDriveConfirmationItemOrderedBinding
import app.binding.ScreenBaseBinding
import jaldetia.JaldeTiaConfirmationPresenter
import app.support.FormatUtils
import text.formatMobileNumber
import app.auth2.BaseView

import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.DonationDrivePaymentParams
import com.bridetix.puregold.global.pojo.response.DonationDriveConfirmationResponse

class DonationDriveConfirmationActivity: BaseActivity(), BaseView {
    /**
     * The base binding is cast on every access, so the layout's generated binding must be this
     * type or any use throws ClassCastException.
     */
    override val binding: DonationDriveConfirmationBindingBase get() = super.binding as DonationDriveConfirmationBindingBase
    override fun getLayoutId() = R.layout.activity_donation_drive_confirmation
    override fun isLoginScreen() = true

    override fun isPerksPaymentScreen() = true
    override fun isGuestLandingScreen() = true

    override fun getPresenter(): BasePresenter<*> = JaldeTiaConfirmationPresenter(this)
    override fun getToolbarBinding(): ScreenBaseBinding = binding.toolbar

    override fun initViews() {
        // Returns null when the key is absent; the type check below also rejects a Serializable of
        // any other class.
        val confirmation = intent.getSerializableExtra("paymentConfirmation")
        confirmation?.let {
            if (confirmation is DonationDriveConfirmationResponse) {
                // The comparison is exact and case-sensitive, so any other status leaves both
                // header views with their layout text.
                if (confirmation.paymentStatus == "Failed") {
                    binding.donationDriveConfirmationHeaderStatus.text = "Payment Failed"
                    binding.donationDriveConfirmationHeaderDescripton.text = "Your payment has been cancelled"
                } else if (confirmation.paymentStatus == "Success") {
                    binding.donationDriveConfirmationHeaderStatus.text = "Thank You for your Donation!"
                    binding.donationDriveConfirmationHeaderDescripton.text = "All proceeds go to people in the affected Areas."
                }

                binding.donationDriveConfirmationReferenceNo.text = "Donation No. ${confirmation.partnerRefNum}"
                // The stored 24-hour value is re-emitted with a 12-hour clock and AM/PM, so a time
                // of 13:05:09 shows as 01:05:09 PM; a null date leaves the view untouched.
                confirmation.paymentDate?.let {
                    binding.donationDriveConfirmationReferenceDate.text = FormatUtils.formatDate("MMM d, yyyy hh:mm:ss aa", FormatUtils.parseDate(it, "yyyy-MM-dd HH:mm:ss"))
                }

                // First and last name are joined by a space. The mobile number goes on a second
                // line with the +63 prefix only when it is non-null.
                binding.donationDriveConfirmationContactInfo.text = StringBuilder()
                    .append(confirmation.firstName)
                    .append(" ")
                    .append(confirmation.lastName)
                    .also { str ->
                        confirmation.mobileNumber?.let {
                            str.append(",\n+63")
                                .append(it.formatMobileNumber())
                        }
                    }
                    .toString()

                binding.donationDriveConfirmationPaymentMethod.text = confirmation.paymentMethodLabel
                // Old rows are cleared before adding so that a repeat of initViews does not
                // duplicate them. Only a null list hides the list and its title; an empty list
                // keeps both visible with no rows.
                confirmation.items?.let { items ->
                    binding.donationDriveItemsOrderedList.removeAllViews()
                    items.forEach { itemModel ->
                        setupOrderView(itemModel)
                    }
                } ?: run {
                    binding.donationDriveItemsOrderedList.visibility = View.GONE
                    binding.donationDriveItemsOrderedListTitle.visibility = View.GONE
                }

                // Sum of the ordered items, or the response amount when there are no items
                val checkoutAmount = confirmation.items?.let { items ->
                    items.sumOf { it.amount * it.qty }
                } ?: confirmation.amount.toDouble()

                // For items of 2 × 50.0 and 1 × 100.0 the total is 200.0; the same value fills
                // both the amount and final-total views.
                binding.donationDriveConfirmationAmount.text = FormatUtils.formatAmount(checkoutAmount)
                binding.donationDriveConfirmationFinalTotal.text = FormatUtils.formatAmount(checkoutAmount)
            } else {
                modal.showError("paymentConfirmation not found")
            }
        } ?: run {
            // A null extra gives the same message as a wrong-typed one.
            modal.showError("paymentConfirmation not found")
        }
    }

    /**
     * Each row is inflated without a parent and takes its layout params from addView. It shows the
     * quantity, the description and the unit amount, not the line total.
     */
    private fun setupOrderView(item: DonationDrivePaymentParams.DonationDriveItemModel) {
        val layout = LayoutDonationDriveConfirmationItemOrderedBinding.inflate(LayoutInflater.from(this)).apply {
            footerText.text = item.qty.toString()
            valueText.text = item.description
            titleText.text = FormatUtils.formatAmount(item.amount)
        }

        binding.donationDriveItemsOrderedList.addView(layout.root)
    }

    /**
     * The result is set before super.onBackPressed so that it is in place when the activity
     * finishes.
     */
    override fun onBackPressed() {
        activityResult.success()
        super.onBackPressed()
    }
}
