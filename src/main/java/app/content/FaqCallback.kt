package app.content

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.FaqModel

class FaqCallback(call: Call<List<FaqModel>>, val presenter: FaqPresenter, view: FaqView) :
    ApiCallback<List<FaqModel>>(call, view) {

    override fun onSuccess(code: Int, body: List<FaqModel>, message: String?) {
        // The whole list is passed on unfiltered, so an empty list reaches the view too.
        presenter.view.showFaqs(body)
    }
}
