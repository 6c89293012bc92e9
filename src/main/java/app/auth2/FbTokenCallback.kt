/*
 * Handles replies to requests sent to the Graph API host and passes replies from any other host to
 * ApiCallback's own handling. A successful reply notifies the handler and logs a non-null body. A
 * 4xx body is parsed into FbError for the presenter's onTokenError. A 5xx reply becomes a server
 * error, and any other code becomes an error message.
 */
package app.auth2

import android.util.Log
import app.network2.ApiCallback
import app.network2.ApiClient
import app.network2.FbError
import retrofit2.Call
import retrofit2.Response

class FbTokenCallback(call: Call<String>, presenter: BasePresenter<*>, view: BaseView) :
        ApiCallback<String>(
                call, view
        ) {

    @Suppress("UNCHECKED_CAST")
    val presenter = presenter as BasePresenter<BaseView>

    override fun onResponse(call: Call<String>, response: Response<String>) {
        if (call.request().url.host == "graph.facebook.com") {
            if (response.raw().isSuccessful) {
                handler.onResponseSuccess()
                val data = response.body()

                if (data != null) {
                    onSuccess(response.code(), data, response.message())
                }

            } else if (response.code() in 400..499) {
                val body = response.errorBody()
                // string() consumes the error body, so it can be read only once.
                val tokenError = if (body != null) ApiClient.instance.createGson().fromJson(body.string(), FbError::class.java) else null
                presenter.onTokenError(tokenError)

            } else if (response.code() in 500..599) {
                handler.onServerError(response.code(), response.message())
            } else {
                handler.onErrorMessage(response.message())
            }
        } else {
            super.onResponse(call, response)
        }
    }

    override fun onSuccess(code: Int, data: String, url: String?) {
        Log.i("pingFbToken", data)
    }

}
