/*
 * The products screen contract: ProductsCallback calls showProducts with one page of items.
 */
package app.sollalor

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.ZalveNexProductItem

interface ZalveNexProductsView : BaseView {

    fun showProducts(data: List<ZalveNexProductItem>)

}
