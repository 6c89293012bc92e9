/*
 * Forwards each text change in a row's quantity field, with the row's view and ingredient, to the
 * QuantityUpdateHandler; the before and after callbacks do nothing.
 */
package app.telvetec.recipe

import android.text.Editable
import android.text.TextWatcher

class IngredientQuantityWatcher(
	private val fragment: QuantityUpdateHandler,
	private val row: TelvetecIngredientsFragment.IngredientRowHolder
) : TextWatcher {

	override fun beforeTextChanged(
		sequence: CharSequence?,
		start: Int,
		count: Int,
		after: Int
	) {
	}

	override fun onTextChanged(
		sequence: CharSequence?,
		start: Int,
		before: Int,
		count: Int
	) {
		fragment(
			row.itemView,
			row.ingredient,
			sequence.toString()
		)
	}

	override fun afterTextChanged(editable: Editable?) {
	}
}
