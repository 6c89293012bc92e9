package app.bridanix

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.BridaNixResponse

class BridaNixCallback(
    call: Call<List<BridaNixResponse>>,
    private val presenter: BridaNixPresenter,
    view: BridaNixView
) : ApiCallback<List<BridaNixResponse>>(call, view) {
    /**
     * Shows only the first item of the list; an empty list shows nothing.
     */
    override fun onSuccess(code: Int, response: List<BridaNixResponse>, message: String?) {
        response.firstOrNull()?.let { presenter.view.addBridaNixItem(it) }
    }
}
