/*
 * View callbacks for completion, for a created wallet with its id, or for an error.
 */
package fi

import app.auth2.BaseView

interface PinView : BaseView {
    fun onDone()
    fun onWalletCreated(walletId: String)
    fun onError()
}
