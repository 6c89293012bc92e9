package app.wallet3

import app.auth2.BasePresenter

/**
 * Has no methods of its own; the wallet callbacks use it only to reach its view.
 */
class WalletPresenter(view: WalletView) : BasePresenter<WalletView>(view) {

}
