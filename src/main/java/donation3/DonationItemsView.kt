/*
 * The view contract that receives one page of donation category items.
 */
package donation3

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.DonationCategoryItemsResponse

interface DonationItemsView: BaseView{
    fun showItems(items: List<DonationCategoryItemsResponse>)
}
