/*
 * View contract the recipe callbacks fill: one recipe item, which may be null, and the cart's
 * product list.
 */
package app.cart.recipe

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.response.RecipeResponse

interface RecipeView : BaseView {
    fun showRecipeItem(recipe: RecipeResponse.RecipeResponseItem.Item?)
    fun showCartItems(products: List<CartModel>)
}
