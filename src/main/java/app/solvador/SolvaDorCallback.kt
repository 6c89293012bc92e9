/*
 * Callback for a string response that does nothing when the call succeeds.
 */
package app.solvador

import retrofit2.Call
import app.network2.ApiCallback

class SolvaDorCallback(action: Call<String>, view: SolvaDorView) : ApiCallback<String>(action, view) {
    override fun onSuccess(what: Int, response: String, msg: String?) {}
}
