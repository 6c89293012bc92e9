/*
 * Requests one page of a category's donation items, DONATION_PAGE_LENGTH (10) per page, with the
 * session's bearer token. Without a token, nothing is sent.
 */
package donation3

import app.auth2.BasePresenter
import app.support.SessionHolder

class DonationItemsPresenter(view: DonationItemsView): BasePresenter<DonationItemsView>(view){
    fun loadItems(page: Int, id: String){
        SessionHolder.get().customerToken?.run {
            val call = apiService.getDonationCategoryItems(bearerHeader(this), page, DONATION_PAGE_LENGTH, id)
            call.enqueue(DonationItemsCallback(call, this@DonationItemsPresenter, view))
        }
    }
}
