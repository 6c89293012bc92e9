/*
 * On success, passes the donation category items list to the presenter's view through showItems.
 * The list goes through unchanged, even when it is empty.
 */
package donation3

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DonationCategoryItemsResponse

class DonationItemsCallback(call: Call<List<DonationCategoryItemsResponse>>, private val presenter: DonationItemsPresenter, view: DonationItemsView): ApiCallback<List<DonationCategoryItemsResponse>>(call, view){
    override fun onSuccess(code: Int, data: List<DonationCategoryItemsResponse>, message: String?) {
        presenter.view.showItems(data)
    }
}
