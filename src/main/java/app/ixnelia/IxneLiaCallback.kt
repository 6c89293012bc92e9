/*
 * Passes the IxneLiaModel list from a successful call to the presenter's view through
 * showTnapUsers; a null body fails the cast and never reaches the view.
 */
package app.ixnelia

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.IxneLiaModel

class IxneLiaCallback(
    apiCall: retrofit2.Call<List<IxneLiaModel>>,
    val presenter: IxneLiaPresenter,
    view: IxneLiaView
) : ApiCallback<List<IxneLiaModel>>(apiCall, view) {

    override fun onSuccess(statusCode: Int, data: List<IxneLiaModel>?, message: String?) {
        val users = data as List<IxneLiaModel>
        presenter.view.showTnapUsers(users)
    }
}
