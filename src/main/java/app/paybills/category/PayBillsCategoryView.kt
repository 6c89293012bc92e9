/*
 * PayBillsCategoryCallback uses this contract to hand over the biller category list.
 */
package app.paybills.category

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.PayBillsCategoryItem

interface PayBillsCategoryView : BaseView {

    fun showPayBillsCategories(categoryItems: List<PayBillsCategoryItem>)
}
