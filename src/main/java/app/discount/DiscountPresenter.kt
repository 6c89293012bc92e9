/*
 * Issues the four discount ID requests. Each one is authorized with the stored customer token as a
 * bearer header and is paired with its own callback class, which hands the result to the view.
 * When no token is stored, none of these methods makes a call and the view gets no response.
 */
package app.discount

import app.auth2.BasePresenter
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.DiscountIdSubmissionParams

class DiscountPresenter(
    view: DiscountView
) : BasePresenter<DiscountView>(view) {

    /**
     * The optional callback is not run here; it travels with the request and reaches the view
     * along with the list.
     */
    fun loadDiscountIds(callback: (() -> Unit)?) {
        PreferencesStore.getInstance().customerToken?.let {
            val call = apiClient.getDiscountIds(bearerHeader(it))
            call.enqueue(DiscountIdsCallback(call, this, callback, view))
        }
    }

    fun loadSavedDiscountIds(callback: (() -> Unit)?) {
        PreferencesStore.getInstance().customerToken?.let {
            // The supporting government IDs (scpwd/governmentids)
            val call = apiClient.getGovernmentIds(bearerHeader(it))
            call.enqueue(SavedDiscountIdsCallback(call, this, callback, view))
        }
    }

    /**
     * Submit and save take the same params type but call different endpoints. They report through
     * showSubmitResult and showSaveResult respectively.
     */
    fun submitDiscountIds(params: DiscountIdSubmissionParams) {
        PreferencesStore.getInstance().customerToken?.let {
            val call = apiClient.submitDiscountIds(bearerHeader(it), params)
            call.enqueue(SubmitDiscountCallback(call, this, view))
        }
    }

    fun saveDiscountIds(params: DiscountIdSubmissionParams) {
        PreferencesStore.getInstance().customerToken?.let {
            val call = apiClient.saveDiscountIds(bearerHeader(it), params)
            call.enqueue(SaveDiscountCallback(call, this, view))
        }
    }
}
