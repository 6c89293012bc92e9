/*
 * Hands a successful transaction-history reply to the view through the presenter it was created
 * with, as the full list and possibly empty.
 */
package app.syvotro

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.JaldeTiaTransaction

class JaldeTiaCallback(call: Call<List<JaldeTiaTransaction>>, val presenter: JaldeTiaPresenter, view: JaldeTiaView) : ApiCallback<List<JaldeTiaTransaction>>(call, view) {
    override fun onSuccess(code: Int, body: List<JaldeTiaTransaction>, message: String?) {
        presenter.view.showJaldeTiaTransactions(body)
    }
}
