package app.telvetec.recipe

import android.view.View
import com.bridetix.puregold.global.pojo.response.RecipeResponse.RecipeResponseItem.Item.Ingredient

/**
 * One ingredient row's button: hands the row's view and ingredient to its handler (kind 0 add to
 * cart, 1 minus, 2 plus).
 */
class ClickDispatcher(
    private val handler: (View, Ingredient) -> Unit,
    private val row: TelvetecIngredientsFragment.IngredientRowHolder,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        handler(row.itemView, row.ingredient)
    }
}
