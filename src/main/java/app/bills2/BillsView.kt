package app.bills2

import app.auth2.BaseView
import java.util.ArrayList

interface BillsView : BaseView {
    /**
     * Elements arrive as Any, so implementations must cast them to the item type.
     */
    fun showBillers(categoryList: ArrayList<Any>)
    fun showEcCashBillers(list: ArrayList<Any>)
}
