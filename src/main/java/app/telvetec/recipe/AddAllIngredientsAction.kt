package app.telvetec.recipe

import com.bridetix.puregold.ui.activity.main.home.telvetec.TelvetecRecipeActivity
import kotlin.jvm.functions.Function0

class AddAllIngredientsAction(
	val fragment: TelvetecIngredientsFragment
) : Function0<Unit>
{
	override fun invoke() {
		// Passes the fragment's whole ingredient list together with the activity's current store.
		PaymentSheetController(fragment)
			.requestToAddAllItemsToCart(
				fragment.ingredients,
				(fragment.activity as TelvetecRecipeActivity).store
			)
	}
}
