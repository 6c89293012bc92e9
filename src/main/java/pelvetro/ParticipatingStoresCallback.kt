/*
 * Passes the participating stores list from a successful response straight to the presenter's view
 * through the infix call. It does not check for an empty list, so an empty list is shown as it is.
 * ParticipatingStoresPresenter creates this callback when it enqueues the request.
 */
package pelvetro

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.ZalveNexParticipatingStoresResponse

class ParticipatingStoresCallback(
    call: Call<List<ZalveNexParticipatingStoresResponse>>,
    private val presenter: ParticipatingStoresPresenter,
    view: ParticipatingStoresView
                                 ) : ApiCallback<List<ZalveNexParticipatingStoresResponse>>(call, view)
{

    override fun onSuccess(code: Int,
                      response: List<ZalveNexParticipatingStoresResponse>,
                      error: String?) {
        presenter.view showParticipatingStores response
    }

}
