/*
 * Forwards the payment method list from a successful response straight to the view, whether or not
 * it is empty, without filtering.
 */
package jaldetia

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.EldeRioMethodModel

class JaldeTiaMethodsCallback(call: Call<List<EldeRioMethodModel>>,
                             val presenter: JaldeTiaPresenter,
                             view: JaldeTiaView)
    : ApiCallback<List<EldeRioMethodModel>>(call, view) {

    override fun onSuccess(statusCode: Int, result: List<EldeRioMethodModel>, message: String?) {
        presenter.view.showPaymentMethods(result)
    }
}
