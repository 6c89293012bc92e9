/*
 * Turns the outcome of a Retrofit call into calls on an ApiResultHandler. The constructor checks
 * the handler once: if it is attached, it gets onAttached; if not, the call is cancelled before
 * any result arrives. Failures are sorted by exception type. Responses are sorted by status: 2xx
 * goes to onResponseSuccess and then onSuccess, 4xx to onClientError with a parsed ApiError, 5xx
 * to onServerError, and any other status to onErrorMessage. Parsing a 4xx body uses
 * ApiClient.instance, so that instance must be assigned before such a response arrives.
 */
package app.network2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bridetix.puregold.global.api.ApiError
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Response

abstract class ApiCallback<T>(
    call: Call<T>,
    protected val handler: ApiResultHandler
) :
    ApiCallbackBase<T>() {

    /**
     * Each onResponse sets these two fields and nothing clears them, so the crash report in the
     * 4xx fallback can attach the request URL, the request and the response.
     */
    private var lastCall: Call<T>? = null
    private var lastResponse: Response<T>? = null

    init {
        if (handler.isAttached()) {
            handler.onAttached()
        } else {
            call.cancel()
        }
    }

    override fun onFailure(call: Call<T>, throwable: Throwable) {
        // The order matters because SocketTimeoutException is a subclass of IOException; checked
        // second, a timeout would be reported as a network error.
        when (throwable) {
            is SocketTimeoutException -> handler.onTimeout()
            is IOException -> handler.onNetworkError()
            else -> handler.onErrorMessage(throwable.message ?: throwable.toString())
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        lastCall = call
        lastResponse = response
        when {
            // isSuccessful covers codes 200 to 299. For example, a 204 with no body still triggers
            // onResponseSuccess, but onSuccess is skipped because the body is null.
            response.raw().isSuccessful -> {
                handler.onResponseSuccess()
                val body = response.body()
                if (body != null) {
                    onSuccess(
                        response.code(),
                        body,
                        response.message()
                    )
                }
            }
            // For example, a 404 calls onClientError(404, the status message, the ApiError parsed
            // from the error body).
            response.code() in 400..499 -> handler.onClientError(
                response.code(),
                response.message(),
                response.errorBody()!!.let {
                    try {
                        // string() consumes the error body, so it can be read only once.
                        val string: String = it.string()
                        // This Gson fills only the ApiError fields marked @Expose, because
                        // createGson excludes every other field.
                        ApiClient.instance.createGson().fromJson(string, ApiError::class.java)
                    } catch (e: Exception) {
                        if (lastCall != null && lastResponse != null) {
                            // Thrown and caught at once so the crash report carries this stack trace
                            try {
                                throw Exception()
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                FirebaseCrashlytics.getInstance().setCustomKey("response", lastResponse.toString())
                                FirebaseCrashlytics.getInstance().setCustomKey("api", lastCall?.request()?.url.toString())
                                FirebaseCrashlytics.getInstance().setCustomKey("request", lastCall?.request().toString())
                            }
                        }
                        // Whether the JSON is malformed or the read throws, the handler still
                        // receives an ApiError, carrying this fixed user-facing message.
                        ApiError().apply {
                            message = "Sorry, due to overwhelming demand, you may be experiencing difficulties in the app. Please bear with us and try again. (Error 425)"
                        }
                    }
                }
            )
            // No body is read for 5xx, only the code and status message; for example, a 302 or 101
            // falls to the branch below and becomes onErrorMessage.
            response.code() in 500..599 -> handler.onServerError(
                response.code(),
                response.message()
            )
            else -> handler.onErrorMessage(response.message())
        }
    }

}
