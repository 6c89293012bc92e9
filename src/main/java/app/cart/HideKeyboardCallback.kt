/*
 * Given a cart item, hides the soft keyboard for the container layout and clears its focus. It
 * then asks a new CartPresenter to update that item's quantity.
 */
package app.cart

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity

class HideKeyboardCallback(
    private val activity: ItemActivity
) : (CartModel) -> Unit {

    override fun invoke(cart: CartModel) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(
                activity.findViewById<ConstraintLayout>(R.id.container)?.windowToken,
                0
            )
        // If the container is not found, clearFocus is skipped but the quantity update still runs.
        activity.findViewById<ConstraintLayout>(R.id.container)?.clearFocus()
        CartPresenter(activity)
            .updateQuantity(cart)
    }
}
