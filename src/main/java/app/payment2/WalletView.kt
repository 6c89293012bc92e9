package app.payment2

import app.adapter.PaymentAdapter
import app.adapter.WalletPaymentAdapter
import app.auth2.BaseView

/**
 * The payment method list: picks a method or a wallet payment method, and gets the P-Wallet
 * balance after a wallet activation or cash in.
 */
interface WalletView : BaseView, PaymentAdapter.PaymentHandler, WalletPaymentAdapter.PaymentMethodListener {
    fun showBalance(response: String, isFromPerks: Boolean)
}
