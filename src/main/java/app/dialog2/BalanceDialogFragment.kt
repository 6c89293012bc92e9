/*
 * Shows a wallet balance dialog with the total and a scrolling list of balance rows. The companion
 * object holds the shared state: the breakdown to show, a showing flag and the current instance.
 * toggleBalance stores the breakdown and then adds a new fragment. When its view is created,
 * onViewCreated reads that stored breakdown into a list of regular-balance, banner and voucher
 * rows. The list is sized to its row count, up to a cap.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BreakdownAdapter
import app.binding.BaseWalletBalanceBinding
import androidx.databinding.DataBindingUtil
import app.logging.AppLogger
import app.support.FormatUtils
import app.ui.click.ClickDispatcher
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.BalanceBreakdown
import com.bridetix.puregold.global.pojo.model.WalletVoucher
import com.bridetix.puregold.global.pojo.model.WalletVoucherItem

class BalanceDialogFragment : DialogFragment() {
    /**
     * Set in onCreateView. Because it is lateinit, reading it before the view is inflated throws.
     */
    private lateinit var binding: BaseWalletBalanceBinding

    override fun onStart() {
        super.onStart()
        // The dialog fills the width and wraps its height. The transparent window background lets
        // the layout's own background show at the edges.
        dialog?.apply {
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<BaseWalletBalanceBinding>(LayoutInflater.from(requireContext()),
            R.layout.dialog_balance_breakdown_v2, container, false).also { binding = it }.root

    /**
     * commit() throws IllegalStateException once the manager has saved its state. That case is
     * logged and the dialog is simply not shown, rather than crashing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (e: IllegalStateException) {
            AppLogger.log(e)
        }
    }

    companion object {
        var isShowing = false

        /**
         * Static, so onViewCreated of whichever instance is added reads the breakdown from here
         * instead of from fragment arguments.
         */
        var balanceBreakdown: BalanceBreakdown? = null

        /**
         * Reassigned both in toggleBalance and in onViewCreated. After the fragment is recreated,
         * dismiss() therefore reaches the instance that is actually on screen.
         */
        lateinit var instance: BalanceDialogFragment

        /**
         * A call while showing does not just close: it clears the flag, dismisses the old instance
         * if it is added, and recurses. The recursion then takes the first branch and reopens with
         * the new breakdown, so it goes at most one level deep.
         */
        fun toggleBalance(manager: FragmentManager, breakdown: BalanceBreakdown?) {
            if (isShowing.not()) {
                isShowing = true

                balanceBreakdown = breakdown
                instance = BalanceDialogFragment().apply {
                    show(manager, LoyaltyCardNumberDialog.toString())
                }
            } else {
                if (isShowing) {
                    isShowing = false

                    if (instance.isAdded) {
                        instance.dismiss()
                    }
                }
                return toggleBalance(manager, breakdown)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rebinds the shared instance to this fragment, which the system may have recreated, so
        // toggleBalance dismisses the live dialog.
        instance = this

        isCancelable = true

        binding.apply {
            try {
                // With a null breakdown the list and total are left unset, but the close button is
                // still wired.
                balanceBreakdown?.let { breakdown ->
                    tvTotalBalance.text = FormatUtils.formatPeso(breakdown.totalBalance)

                    val list = arrayListOf<WalletVoucherItem>()
                    val wallet = WalletVoucher().apply {
                        voucherName = "Regular Balance"
                        voucherAmount = breakdown.currentBalance.toDouble()
                    }
                    list += WalletVoucherItem(
                        data = wallet
                    )
                    // The banner row goes before the vouchers and is added only when at least one
                    // exists. Its label reads "Voucher" for one and "Vouchers" for two or more.
                    if (breakdown.vouchers.isNotEmpty()) {
                        val label = "P-Wallet " + if (breakdown.vouchers.size > 1) "Vouchers" else "Voucher"
                        list += WalletVoucherItem(
                            isBanner = true,
                            text = label
                        )
                        breakdown.vouchers.forEach { voucher ->
                            list += WalletVoucherItem(
                                data = voucher
                            )
                        }
                    }
                    val adapter = BreakdownAdapter(root.context, list)
                    rv.apply {
                        layoutManager = LinearLayoutManager(root.context)
                        this.adapter = adapter
                    }
                    // Height counts every row, including the banner, capped at five rows. With 2
                    // vouchers the list holds 1 + 1 + 2 = 4 rows, giving 4 × itemHeight. With 6
                    // vouchers it holds 8 rows and is capped at 5 × itemHeight. With none, the
                    // height is a single row.
                    val listSize = if (breakdown.vouchers.isNotEmpty()) list.size else 1
                    val itemHeight = root.context.resources.getDimension(R.dimen.wallet_voucher_item_height).toInt()
                    rv.layoutParams = rv.layoutParams.apply {
                        height = minOf(listSize * itemHeight, 5 * itemHeight)
                    }
                }

                // Sits inside the try, so an exception while building the list skips wiring this
                // listener. Any failure is only printed.
                btnClose.setOnClickListener(ClickDispatcher(21, this@BalanceDialogFragment))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
