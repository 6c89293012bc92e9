package app.solvador

import app.network.ApiCall
import app.network2.ApiCallback

class SolvaDorCallback(action: ApiCall<String>, view: SolvaDorView) : ApiCallback<String>(action, view) {
    /**
     * A successful call needs no handling, and the response is ignored.
     */
    override fun onSuccess(what: Int, response: String?, msg: String) {}
}
