/*
 * After the ad-view request succeeds, opens that ad's detail screen and passes the reply's boolean
 * as the view's fromList flag.
 */
package app.welvirix

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.InboxAdModel

class InboxAdOpenCallback(call: ApiCall<Boolean>, val presenter: WelviRixPresenter, val adModel: InboxAdModel, view: WelviRixView) : ApiCallback<Boolean>(call, view) {
    override fun onSuccess(code: Int, isCurrent: Boolean, message: String?) {
        presenter.view.openAdDetail(adModel,isCurrent)

    }
}
