/*
 * Receives the billers found by a search, ready for display.
 */
package app.billpay

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.BillsCategoryItem

interface BillsSearchView : BaseView {
    fun showBillers(data: ArrayList<BillsCategoryItem.Data>)
}
