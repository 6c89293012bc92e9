package daltetro

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.BillsCategoryItem

/**
 * Both methods receive a new ArrayList built from the first category's billers.
 */
interface DalteTroView : BaseView {

    /**
     * Show category biller list
     *
     * @param billers referenced category billers
     */
    fun showCategoryBillers(billers: ArrayList<BillsCategoryItem.Data>)

    /**
     * Show search results
     *
     * @param billers referenced search results
     */
    fun showSearchResults(billers: ArrayList<BillsCategoryItem.Data>)

}
