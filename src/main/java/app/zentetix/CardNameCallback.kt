/*
 * On success, ignores the response and shows the card name made from the details' first and last
 * names, joined by a space.
 */
package app.zentetix

import app.network.ApiCall
import app.network2.ApiCallback

import com.bridetix.puregold.global.pojo.response.TnapDetails

class CardNameCallback(
    action: ApiCall<String>,
    val presenter: TnapPresenter,
    val details: TnapDetails,
    view: TnapView
) : ApiCallback<String>(action, view) {
    override fun onSuccess(what: Int, response: String?, msg: String) {
        presenter.view.showCardName(details.cardFname + " " + details.cardLname)
    }
}
