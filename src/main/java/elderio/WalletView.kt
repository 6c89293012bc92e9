/*
 * Receives the balance text, which may be null when no balance was returned.
 */
package elderio

import app.auth2.BaseView

interface WalletView : BaseView {
    fun showBalance(balance: String?)
}
