/*
 * Shows the outcome of a bill payment from the DalteTroConfirmationResponse passed in the
 * "paymentConfirmation" extra. The payment status and the ecpay transaction status decide which
 * messages and result rows are visible. initViews fills the card once. The BillPaymentView
 * callbacks onServiceSelected and onBillerSelected turn the presenter's response into a biller
 * object and open a billing screen for result with request code 3012, passing the same
 * confirmation and customer extras. When that screen reports back with 3012, or the user presses
 * back, this screen calls activityResult.finishWithResult().
 */
package com.bridetix.puregold.ui.activity.main.home.services.pay_bills.confirmation

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.auth2.BaseActivity
import billpayment.BillPaymentPresenter
import billpayment.BillPaymentView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.BillerInformation
import com.bridetix.puregold.global.pojo.response.BillsCategoryItem
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse
import com.bridetix.puregold.global.pojo.response.EcCashBillerItem
import com.bridetix.puregold.global.pojo.response.ServiceInformation
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing.BillingActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing.eccash.EcCashBillingActivity
import app.binding.CardDetailsBinding
import app.binding.ScreenBaseBinding
import app.listener2.ClickActionListener
import app.support.FormatUtils

class PayBillsConfirmationActivity : BaseActivity(), BillPaymentView {
    /**
     * Narrows the base binding to CardDetailsBinding; the cast throws ClassCastException if the
     * base binding is of another type.
     */
    override val binding: CardDetailsBinding get() = super.binding as CardDetailsBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_bills_confirmation
    }

    /**
     * Results with any other request code are ignored here.
     */
    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        // 3012: returning from the billing screen
        if (requestCode == 3012) {
            activityResult.finishWithResult()
        }
    }

    override fun isLoginScreen(): Boolean {
        return true
    }

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    fun hasBackNavigation(): Boolean {
        return true
    }

    override fun initViews() {
        // The extra is required: a missing value makes this non-null cast throw, so the screen
        // cannot be shown without it.
        val confirmation = intent.getSerializableExtra(
            "paymentConfirmation"
        ) as DalteTroConfirmationResponse
        // Statuses other than "Failed" and "Success" leave all these views at their layout
        // defaults, and only the shared summary after this block is filled.
        when (confirmation.paymentStatus) {
            "Failed" -> {
                binding.helperText.text = "Payment Failed"
                binding.headerText.text = "Your bills payment has been cancelled."
                binding.messageText.visibility = View.GONE
                binding.referenceText.visibility = View.GONE
                // Converts the 24-hour server timestamp into a 12-hour form with a short month
                // name and an AM/PM marker; the same conversion is used for both dates below.
                binding.holderNameText.text = FormatUtils.formatDate(
                    "MMM d, yyyy hh:mm:ss aa", FormatUtils.parseDate(
                        confirmation.paymentDate,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                )
                binding.expiryText.visibility = View.GONE
                binding.balanceText.visibility = View.GONE
                binding.dateText.visibility = View.GONE
                binding.noteText.visibility = View.VISIBLE
                binding.feeText.text = confirmation.ecpayTransactionNumber
                binding.feeText.visibility = View.VISIBLE
            }

            "Success" -> {
                binding.cardView.visibility = View.VISIBLE
                binding.referenceText.text = confirmation.paymentTransactionId
                binding.holderNameText.text = FormatUtils.formatDate(
                    "MMM d, yyyy hh:mm:ss aa",
                    FormatUtils.parseDate(
                        confirmation.paymentDate,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                )
                binding.noteText.visibility = View.VISIBLE
                binding.feeText.text = confirmation.ecpayTransactionNumber
                binding.feeText.visibility = View.VISIBLE
                // Only a non-empty status other than "Failed" takes the first branch, and null,
                // empty or "Failed" fall through to the failure message. A non-empty status that
                // is neither "Success" nor "Failed" enters the first branch but changes nothing
                // inside it.
                if (!confirmation.ecpayTransactionStatus.isNullOrEmpty()
                    && confirmation.ecpayTransactionStatus != "Failed"
                ) {
                    if (confirmation.ecpayTransactionStatus == "Success") {
                        binding.helperText.text = "Transaction Successful"
                        binding.headerText.text =
                            "Your bill payment is being processed. You will receive a confirmation about your transaction."
                        binding.expiryText.visibility = View.VISIBLE
                        binding.balanceText.text = confirmation.ecpayTransactionId
                        binding.balanceText.visibility = View.VISIBLE
                        binding.dateText.apply {
                            // The ecpay date may be null, so in that case the row is hidden and no
                            // parsing is attempted.
                            if (confirmation.ecpayTransactionDate != null) {
                                text = FormatUtils.formatDate(
                                    "MMM d, yyyy hh:mm:ss aa", FormatUtils.parseDate(
                                        confirmation.ecpayTransactionDate
                                                as String, "yyyy-MM-dd HH:mm:ss"
                                    )
                                )
                                visibility = View.VISIBLE
                            } else
                                visibility = View.GONE
                        }
                    }
                } else {
                    binding.helperText.text = "Transaction Failed"
                    binding.headerText.text =
                        "Sorry, a problem occurred while connecting with your biller. Please tap the retry button to review your payment details."
                    binding.expiryText.visibility = View.GONE
                    binding.balanceText.visibility = View.GONE
                    binding.dateText.visibility = View.GONE
                    // Retry is wired only for these three payment methods. For any other method
                    // this code attaches no listener to the submit button and leaves
                    // progressContainer as laid out.
                    if (confirmation.paymentMethod == "creditcardpayment" || confirmation.paymentMethod == "gcashdirect" || confirmation.paymentMethod == "puregoldwallet") {
                        binding.submitButton.setOnClickListener(
                            ClickActionListener(
                                10,
                                confirmation,
                                this
                            ))
                        binding.progressContainer.visibility = View.VISIBLE
                    }
                }
            }
        }
        // Builds three lines: the biller name, then "label : value" for the first field and for
        // the second field. Any null value here appears as the text null.
        binding.cardNumberText.text = "${confirmation.billerName}" + "\n" + "${confirmation.firstFieldLabel + " : " + confirmation.firstField}" + "\n" + confirmation.secondFieldLabel + " : " + confirmation.secondField
        binding.pointsText.text = confirmation.paymentMethodLabel
        binding.amountText.text = FormatUtils.formatAmount(confirmation.amount.toDouble())
        binding.statusText.text =
            FormatUtils.formatAmount(confirmation.ecpayServiceCharge.toDouble())
        // The total is the amount plus the ecpay service charge; for example, an amount of 100 and
        // a charge of 15 are formatted from 115.0.
        binding.totalText.text =
            FormatUtils.formatAmount(confirmation.amount.toDouble() + confirmation.ecpayServiceCharge.toDouble())
    }

    /**
     * Re-reads the confirmation from the intent and copies the service fields, in constructor
     * order, into an EcCashBillerItem.Data stored under "biller". It then opens
     * EcCashBillingActivity with request code 3012, which onLaunchIntent answers by finishing.
     */
    override fun onServiceSelected(response: ServiceInformation) {
        val confirmation = intent.getSerializableExtra(
            "paymentConfirmation"
        ) as DalteTroConfirmationResponse
        val bundle = Bundle()
        bundle.putSerializable(
            "biller", EcCashBillerItem.Data(
                response.createdAt,
                response.description,
                response.firstField,
                response.id,
                response.secondField,
                response.service,
                response.serviceFee,
                response.updatedAt
            )
        )
        bundle.putSerializable("paymentConfirmation", confirmation)
        bundle.putSerializable("customer", intent.getSerializableExtra("customer"))
        navigateForResultWithBundle(
            EcCashBillingActivity::class.java,
            3012,
            bundle
        )
    }

    /**
     * Follows the same flow as onServiceSelected for category billers. Each field detail is copied
     * into a new ArrayList of BillsCategoryItem.Data.FieldDetail, and categoryName is also passed
     * as a string extra.
     */
    override fun onBillerSelected(response: BillerInformation.Data) {
        val confirmation = intent.getSerializableExtra(
            "paymentConfirmation"
        ) as DalteTroConfirmationResponse
        val bundle = Bundle()
        bundle.putSerializable(
            "biller", BillsCategoryItem.Data(
                response.billerTag,
                category = response.category,
                description = response.description,
                fieldDetails = response.fieldDetails.mapTo(ArrayList<BillsCategoryItem.Data.FieldDetail>()) { fieldDetail ->
                    BillsCategoryItem.Data.FieldDetail(
                        fieldDetail.caption,
                        fieldDetail.format,
                        fieldDetail.tag,
                        fieldDetail.width
                    )
                },
                remarks = response.remarks,
                serviceCharge = response.serviceCharge,
                status = response.status
            )
        )
        bundle.putSerializable("paymentConfirmation", confirmation)
        bundle.putSerializable("customer", intent.getSerializableExtra("customer"))
        bundle.putString("categoryName", response.category)
        navigateForResultWithBundle(
            BillingActivity::class.java,
            3012,
            bundle
        )
    }

    /**
     * Finishes through activityResult before the default back handling, as happens when the
     * billing screen returns with 3012.
     */
    override fun onBackPressed() {
        activityResult.finishWithResult()
        super.onBackPressed()
    }

    /**
     * Builds a new presenter on each call.
     */
    override fun getPresenter(): BillPaymentPresenter {
        return BillPaymentPresenter(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.includedToolbar
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
