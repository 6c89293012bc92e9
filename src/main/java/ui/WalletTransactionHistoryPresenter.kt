/*
 * Presenter for the wallet transaction history screen; it adds nothing to BasePresenter.
 */
package ui

import app.auth2.BasePresenter

class WalletTransactionHistoryPresenter(view: WalletTransactionHistoryView) :
    BasePresenter<WalletTransactionHistoryView>(view)
