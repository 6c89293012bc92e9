package app.bills2

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.BillsCategoryItem
import com.bridetix.puregold.global.pojo.response.EcCashBillerItem

interface BillsView : BaseView {
    fun showBillers(categoryList: ArrayList<BillsCategoryItem.Data>)
    fun showEcCashBillers(list: ArrayList<EcCashBillerItem.Data>)

    /**
     * True when the screen lists ecCash services instead of the billers of a category.
     */
    fun isCashMode(): Boolean
}
