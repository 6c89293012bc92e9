/*
 * Handles an ingredient row's minus click: above 1 it lowers the quantity field by one, otherwise
 * it asks PaymentSheetController to remove the ingredient's cart entry.
 */
package app.telvetec.recipe

import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.RecipeResponse.RecipeResponseItem.Item.Ingredient

class MinusClickHandler(
	val fragment: TelvetecIngredientsFragment
) : Function2<View, Ingredient, Unit>
{
	override fun invoke(
		view: View,
		ingredient: Ingredient,
	) {
		Log.e("onMinusClicked", fragment.ingredientFormatter.toJson(ingredient).toString())
		// At 1 or below, or with empty text, the last scheduled quantity update is cancelled first
		// so it does not run for an entry being removed.
		if (view.findViewById<AppCompatEditText>(R.id.telvetec_quantity).text == null || view.findViewById<AppCompatEditText>(R.id.telvetec_quantity).text.toString().isEmpty() || view.findViewById<AppCompatEditText>(R.id.telvetec_quantity).text.toString().toInt() <= 1) {
			fragment.pendingQuantityUpdate?.let {
				fragment.mainHandler.removeCallbacks(it)
			}

			fragment.hideKeyboard(view)

			val presenter = PaymentSheetController(fragment)
			// With no cart entry for the barcode only a log line is written and nothing is sent.
			fragment.findCartModel(ingredient.barcode)?.let {
				presenter
					.requestToRemoveItemFromCart(
						view,
						it
					)
			} ?: run {
				Log.e("requestToRemoveItemFromCart", "cartItem is null")
			}

		} else
			view.findViewById<AppCompatEditText>(R.id.telvetec_quantity).setText("${view.findViewById<AppCompatEditText>(R.id.telvetec_quantity).text.toString().toInt() - 1}")
	}
}
