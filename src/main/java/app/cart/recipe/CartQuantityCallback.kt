/*
 * Shows the first cart's items after capping each quantity at 99999 and recording that capped
 * value as oldQuantity; the items are changed in place.
 */
package app.cart.recipe

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.CartResponse

class CartQuantityCallback(call: ApiCall<List<CartResponse>>, val presenter: RecipePresenter, view: RecipeView) :
        ApiCallback<List<CartResponse>>(call, view){
    override fun onSuccess(code: Int, result: List<CartResponse>, message: String?) {
        presenter.view.showCartItems(result.first().cart.onEach {
            // For example, 150000 becomes 99999 with oldQuantity 99999, while 12 stays 12 with
            // oldQuantity 12.
            if(it.quantity > 99999)
                it.quantity = 99999
            it.oldQuantity = it.quantity
        })
    }
}
