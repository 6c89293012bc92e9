/*
 * Callbacks that a receiver implements to get network outcomes; ApiCallback checks isAttached once
 * at construction, then routes each failure or status class to a single matching method.
 */
package app.network2

import cart.CartPresenter
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.StoreModel

interface ApiResultHandler {

    fun onAttached()

    fun isAttached(): Boolean

    fun onStoreSelected(selectedStore: StoreModel, storeModels: String)

    fun onMessage(message: String)

    fun onErrorMessage(message: String)

    fun onClientError(errorCode: Int, errorType: String, error: ApiError)

    fun onServerError(errorCode: Int, errorType: String)

    fun onTimeout()

    fun onNetworkError()

    fun onResponseSuccess()

    fun onData(model: CartPresenter?)
}
