/*
 * Shows one discount history entry passed in from the history list. initViews reads the
 * "discountIdHistoryModel" extra. If it is a DiscountIdHistoryResponse, it writes the total,
 * discount amount, merchant, order number and formatted order time into five text fields.
 * Otherwise it reports an error through modal.
 */
package com.bridetix.puregold.ui.activity.main.account.discount_id.history.details

import android.view.Gravity
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.SummaryTextBinding
import jaldetia.JaldeTiaConfirmationPresenter
import app.contract.CheckoutView
import app.support.FormatUtils
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.DiscountIdHistoryResponse

class DiscountIdHistoryDetailsActivity : BaseActivity(), CheckoutView {

    override val binding: SummaryTextBinding
        get() = super.binding as SummaryTextBinding

    override val layoutId: Int
        get() = R.layout.activity_discount_id_history_details

    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarView

    override val toolbarTitle: String
        get() = "Transaction Details"

    override val navigationGravity: Int
        get() = Gravity.CENTER

    override val presenter: BasePresenter<*>
        get() = JaldeTiaConfirmationPresenter(this)

    override val isGuestLandingScreen: Boolean
        get() = true

    override fun initViews() {
        // This has three outcomes: no extra shows the "not found" error, an extra of another type
        // shows the "format error" one, and only a matching entry fills the fields.
        intent.getSerializableExtra("discountIdHistoryModel")?.let {
            if (it is DiscountIdHistoryResponse) {
                binding.apply {
                    firstText.text = FormatUtils.formatAmount(it.totalAmount)
                    fourthText.text = it.orderNumber
                    // Uses the same parse and display patterns as the history rows, so an order
                    // time reads the same on both screens.
                    fifthText.text = FormatUtils.formatDate(
                        "MMM dd yyyy, hh:mm:ss aa",
                        FormatUtils.parseDate(it.orderDatetimePlaced, "yyyy-MM-dd HH:mm:ss")
                    )
                    thirdText.text = it.merchantName
                    secondText.text = FormatUtils.formatAmount(it.scPwdDiscountAmount)
                }
            } else modal.showError("discountIdHistoryModel format error")
        } ?: modal.showError("discountIdHistoryModel not found")
    }

}
