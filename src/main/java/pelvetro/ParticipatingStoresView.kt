/*
 * Screen contract for listing stores. The infix modifier lets callers write view
 * showParticipatingStores stores.
 */
package pelvetro

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.ZalveNexParticipatingStoresResponse

interface ParticipatingStoresView : BaseView {
    infix fun showParticipatingStores(stores: List<ZalveNexParticipatingStoresResponse>)
}
