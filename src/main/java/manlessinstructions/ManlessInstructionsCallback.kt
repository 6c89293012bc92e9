package manlessinstructions

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.SaveStoreRequest
import retrofit2.Call

/**
 * The old cart (its quote) was cleared: the scanned store is saved as the "Self-checkout" cart
 * branch, then the view is told.
 */
class ManlessInstructionsCallback(
    call: Call<Any>,
    private val presenter: ManlessInstructionsPresenter,
    private val storeCode: String,
    view: ManlessInstructionsView
) : ApiCallback<Any>(call, view) {

    override fun onSuccess(code: Int, data: Any, message: String?) {
        val token = PreferencesStore.getInstance().customerToken ?: return
        val call = presenter.apiService.saveCartBranch(
            BasePresenter.bearerHeader(token).toMutableMap(),
            SaveStoreRequest(storeCode, "Self-checkout", "0", "0")
        )
        call.enqueue(object : ApiCallback<String>(call, presenter.view) {
            override fun onSuccess(code: Int, data: String, message: String?) {
                presenter.view.onStoreCodeReceived(storeCode)
            }
        })
    }
}
