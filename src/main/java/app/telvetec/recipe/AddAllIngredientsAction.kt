/*
 * Passes the fragment's whole ingredient list and the hosting TelvetecRecipeActivity's store to
 * the controller's add-all-to-cart request.
 */
package app.telvetec.recipe

import com.bridetix.puregold.ui.activity.main.home.telvetec.TelvetecRecipeActivity

class AddAllIngredientsAction(
	val fragment: TelvetecIngredientsFragment
) : () -> Unit
{
	override fun invoke() {
		PaymentSheetController(fragment)
			.requestToAddAllItemsToCart(
				fragment.ingredients,
				(fragment.activity as TelvetecRecipeActivity).store
			)
	}
}
