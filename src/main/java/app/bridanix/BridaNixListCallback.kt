package app.bridanix

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.BridaNixResponse

class BridaNixListCallback(
    call: Call<List<BridaNixResponse>>,
    private val presenter: BridaNixPresenter,
    view: BridaNixView
) : ApiCallback<List<BridaNixResponse>>(call, view) {
    /**
     * Same as the single-item callback: only the first element reaches the view, and an empty list
     * adds nothing.
     */
    override fun onSuccess(code: Int, response: List<BridaNixResponse>, message: String?) {
        response.firstOrNull()?.let { presenter.view.addBridaNixItem(it) }
    }
}
