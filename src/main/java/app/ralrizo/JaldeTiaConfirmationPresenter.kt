/*
 * Sends a confirmation update built from the three given ids and shows the first returned
 * response. The request body carries the token argument, while the bearer header comes from the
 * customer token held in PreferencesStore. With no stored customer token, nothing is sent and the
 * view gets no callback.
 */
package app.ralrizo

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.EldeRioConfirmationUpdateRequest
import com.bridetix.puregold.global.pojo.response.EldeRioConfirmationUpdateResponse

class JaldeTiaConfirmationPresenter(view: JaldeTiaConfirmationView) : BasePresenter<JaldeTiaConfirmationView>(view) {

    fun submitConfirmation(token: String, requestId: String, responseId: String) {
        val confirmationRequest = EldeRioConfirmationUpdateRequest(token, requestId, responseId)
        // This stored token, not the token parameter, authorizes the call.
        val customerToken = PreferencesStore.provider
            .get()
            .getCustomerToken()

        // A null customer token skips the request silently, with no error shown.
        if (customerToken != null) {
            val apiCall = apiService.updateEldeRioConfirmation(
                BasePresenter.bearerHeader(customerToken),
                confirmationRequest
            )

            apiCall.enqueue(object : ApiCallback<List<EldeRioConfirmationUpdateResponse>>(apiCall, view) {
                override fun onSuccess(statusCode: Int, data: List<EldeRioConfirmationUpdateResponse>, message: String?) {
                    val response = data as List<EldeRioConfirmationUpdateResponse>
                    // An empty response list leaves the view untouched; only the first element is
                    // shown.
                    if (response.isNotEmpty()) {
                        view.showConfirmationResponse(response[0])
                    }
                }
            })
        }
    }
}
