/*
 * Shows the receipt of a completed fund transfer from the serialized response passed in the launch
 * intent. The reference id, the date, the recipient wallet id, email and abbreviated name, and the
 * amount fill the text views. The action button, the back press and the callback of the
 * save-favorites dialog all close the screen through activityResult.finish, which the confirmation
 * screen handles under its receipt request code.
 */
package com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.receipt

import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.TextDetailBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.FundTransferResponse
import app.dialog2.SaveFavoritesDialog
import support.abbreviateName
import support.formatAmount
import support.formatDate
import support.parseDate
import tokenfield.TokenPresenter
import tokenfield.TokenView

class FundTransferReceiptActivity :
    BaseActivity(),
    TokenView {
    override val binding: TextDetailBinding get() = super.binding as TextDetailBinding

    override fun getLayoutId() = R.layout.activity_fund_transfer_receipt

    override fun initViews() {
        binding.run {
            includedScreen.toolbar.setBackgroundColor(getColor(R.color.white))
        }


        val fundTransferResponseSerializable: Any? =
            intent.getSerializableExtra("fundTransferResponse")

        if (fundTransferResponseSerializable != null) {
            if (fundTransferResponseSerializable is FundTransferResponse) {

                binding.run {
                    noteText.text = fundTransferResponseSerializable.transactionIdFrom
                    // The timestamp is parsed with a 24-hour pattern and shown with a 12-hour
                    // pattern, so a stored time of 14:05:00 appears as 2:05 PM.
                    subtitleText.text =
                        formatDate(
                            "MMM d, yyyy, h:mm a",
                            fundTransferResponseSerializable.transactionDate.parseDate("yyyy-MM-dd HH:mm:ss")
                        )
                    detailText.text = fundTransferResponseSerializable.recipientWalletId
                    labelText.text = fundTransferResponseSerializable.recipientEmail
                    valueText.text =
                        ("%s %s").format(
                            fundTransferResponseSerializable.recipientFirstname.abbreviateName(
                                true
                            ), fundTransferResponseSerializable.recipientLastname.abbreviateName(
                                false
                            )
                        )
                    // The amount is turned into a Double before it is formatted for display.
                    titleText.text = fundTransferResponseSerializable.amount.toDouble().formatAmount()

                    actionButton.setOnClickListener {
                        activityResult.finish()
                    }
                }

            } else modal.showMessage("fundTransferResponse format error")
        } else {
            modal.showMessage("fundTransferResponse not found")
        }
    }



    /**
     * When the presenter reports a value, a save-favorites dialog opens, and its callback closes
     * the screen.
     */
    override fun showValue(value: String) {
        SaveFavoritesDialog.show(supportFragmentManager) {
            activityResult.finish()
        }
    }

    /**
     * Back presses go through activityResult.finish like the action button, so the caller sees the
     * same result either way.
     */
    override fun onBackPressed() {
        activityResult.finish()
    }

    override fun getPresenter(): BasePresenter<*> = TokenPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding =
        binding.includedScreen

    override fun isConfirmationScreen(): Boolean = true

    override fun isGuestLandingScreen(): Boolean  = true
}
