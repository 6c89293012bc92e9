/*
 * Picks the item whose recipeId equals the requested one from the first response entry and shows
 * it, or shows null when no item matches; an empty response makes first() throw.
 */
package app.cart.recipe

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.request.RecipeParams
import com.bridetix.puregold.global.pojo.response.RecipeResponse

class RecipeItemCallback(call: ApiCall<RecipeResponse>, val presenter: RecipePresenter, val params: RecipeParams, view: RecipeView) :
        ApiCallback<RecipeResponse>(call, view){
    override fun onSuccess(code: Int, result: RecipeResponse, message: String?) {
        presenter.view.showRecipeItem(result.first().items.firstOrNull {
            it.recipeId == params.recipeId
        })
    }
}
