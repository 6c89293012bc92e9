/*
 * Passes a successful FAQ list reply, unchanged and possibly empty, to the view held by the FAQ
 * presenter.
 */
package app.content

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.FaqModel

class FaqCallback(call: ApiCall<List<FaqModel>>, val presenter: FaqPresenter, view: FaqView) :
    ApiCallback<List<FaqModel>>(call, view) {

    override fun onSuccess(code: Int, body: List<FaqModel>, message: String?) {
        presenter.view.showFaqs(body)
    }
}
