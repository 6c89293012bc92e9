package app.telvetec.recipe

import android.view.View
import com.bridetix.puregold.global.pojo.response.RecipeResponse.RecipeResponseItem.Item.Ingredient

class AddToCartHandler(
	val fragment: TelvetecIngredientsFragment
) : Function2<View, Ingredient, Unit>
{
	override fun invoke(
		view: View,
		ingredient: Ingredient
	) {
		// The add request is built and sent inside AddToCartAction, run through modal.requireLogin (guests are asked to log in first).
		fragment.modal.requireLogin(
			AddToCartAction(view, ingredient, fragment)
		)
	}
}
