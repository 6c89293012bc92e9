package app.telvetec.recipe

import android.util.Log
import android.view.View
import com.bridetix.puregold.global.pojo.response.RecipeResponse.RecipeResponseItem.Item.Ingredient
import com.bridetix.puregold.ui.activity.main.home.telvetec.TelvetecRecipeActivity

class AddToCartAction(
	val view: View,
	val ingredient: Ingredient,
	val fragment: TelvetecIngredientsFragment
) : () -> Unit
{
	/**
	 * The store is read from the hosting TelvetecRecipeActivity when this runs, so the fragment
	 * must still be attached to that activity then.
	 */
	override fun invoke() {
		Log.e(
			"onAddToCartClicked",
			fragment.ingredientFormatter.toJson(ingredient).toString() + " | " + fragment.ingredientFormatter.toJson((fragment.activity as TelvetecRecipeActivity).store)
		)
		PaymentSheetController(fragment)
			.requestToAddItemToCart(
				view,
				ingredient = ingredient,
				store = (fragment.activity as TelvetecRecipeActivity).store
			)
	}
}
