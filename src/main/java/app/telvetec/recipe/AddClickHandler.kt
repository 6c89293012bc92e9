/*
 * Raises an ingredient row's quantity field by one on each add click, after logging the ingredient
 * as JSON.
 */
package app.telvetec.recipe

import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.RecipeResponse.RecipeResponseItem.Item.Ingredient

class AddClickHandler(
	val fragment: TelvetecIngredientsFragment
) : Function2<View, Ingredient, Unit>
{
	override fun invoke(
		view: View,
		ingredient: Ingredient,
	) {
		Log.e("onAddClicked", fragment.ingredientFormatter.toJson(ingredient).toString())
		// Steps up only while the text is non-empty and below 99999, so 99998 becomes 99999 and
		// stops there; the new text then reaches the row's text watcher.
		if (view.findViewById<AppCompatEditText>(R.id.telvetec_quantity).text != null && view.findViewById<AppCompatEditText>(R.id.telvetec_quantity).text.toString().isNotEmpty() && view.findViewById<AppCompatEditText>(R.id.telvetec_quantity).text.toString().toInt() < 99999)
			view.findViewById<AppCompatEditText>(R.id.telvetec_quantity).setText("${view.findViewById<AppCompatEditText>(R.id.telvetec_quantity).text.toString().toInt() + 1}")
	}
}
