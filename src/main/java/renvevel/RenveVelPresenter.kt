package renvevel

import app.auth2.BasePresenter
import app.support.PreferencesStore

/**
 * The customer's SC/PWD discount history (order/getRenveVel).
 */
class RenveVelPresenter(callback: RenveVelView) : BasePresenter<RenveVelView>(callback) {
    /** Without a customer token nothing is sent. */
    fun billHistory() {
        val token = PreferencesStore.getInstance().customerToken ?: return
        val call = apiService.getRenveVel(bearerHeader(token))
        call.enqueue(RenveVelCallback(call, this, view))
    }
}
