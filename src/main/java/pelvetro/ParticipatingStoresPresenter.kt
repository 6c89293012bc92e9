package pelvetro

import app.auth2.BasePresenter
import app.support.PreferencesStore

/**
 * Loads the stores where a treat can be redeemed; the stores callback reaches the view through it.
 */
class ParticipatingStoresPresenter(
    view: ParticipatingStoresView
) : BasePresenter<ParticipatingStoresView>(view) {

    fun getParticipatingStores(goodsCode: String) {
        val token = PreferencesStore.instance.customerToken ?: return
        val call = apiService.getTreatsGoodsLocations(bearerHeader(token), goodsCode)
        call.enqueue(ParticipatingStoresCallback(call, this, view))
    }
}
