/*
 * Screen contract that receives the wallet transactions to display, as a mutable list.
 */
package ui

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.WalletTransaction

interface WalletTransactionHistoryView : BaseView {
    fun showTransactions(list: MutableList<WalletTransaction>)
}
