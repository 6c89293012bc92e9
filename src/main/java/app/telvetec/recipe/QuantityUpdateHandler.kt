/*
 * Debounces quantity edits per ingredient: each edit refreshes the minus icon, then, for a
 * non-empty value other than "0", schedules a cart quantity update on the fragment's main handler.
 */
package app.telvetec.recipe

import android.util.Log
import android.view.View
import com.bridetix.puregold.global.pojo.response.RecipeResponse.RecipeResponseItem.Item.Ingredient

class QuantityUpdateHandler(
	val fragment: TelvetecIngredientsFragment
) : Function3<View, Ingredient, String, Unit>
{
	/**
	 * Holds each ingredient's still-pending update so its next edit can cancel that Runnable; the
	 * Runnable removes its own entry when it runs.
	 */
	private val pendingUpdates = mutableMapOf<Ingredient, Runnable>()
	/**
	 * Each change cancels the previously scheduled update for the same ingredient; a new one runs 1500 ms after the last
	 * valid edit.
	 */
	override fun invoke(
		view: View,
		ingredient: Ingredient,
		quantity: String
	) {
		Log.e("onUpdateQuantity", "${System.currentTimeMillis()} | ${quantity.isNotEmpty() && quantity != "0"}")
		fragment.updateMinusIcon(view)

		pendingUpdates.remove(ingredient)?.let {
			fragment.mainHandler.removeCallbacks(it)
		}

		if (quantity.isNotEmpty() && quantity != "0") {
			Runnable {
				pendingUpdates.remove(ingredient)
				PaymentSheetController(fragment).requestToUpdateQuantityOfCartItem(view, ingredient, quantity)
			}.also {
				pendingUpdates[ingredient] = it
				fragment.pendingQuantityUpdate = it
				fragment.mainHandler.postDelayed(it, 1500)
			}
		}
	}
}
