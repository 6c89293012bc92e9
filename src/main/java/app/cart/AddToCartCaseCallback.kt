/*
 * Wraps a lambda that takes a case model so it can be passed as a named function type.
 */
package app.cart

import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel

class AddToCartCaseCallback(
    private val callback: (AddToCartCaseModel) -> Unit
) : (AddToCartCaseModel) -> Unit {

    override fun invoke(response: AddToCartCaseModel) {
        callback(response)
    }
}
