/*
 * A named function type that forwards each AddToCartCaseModel unchanged to the wrapped handler
 * lambda.
 */
package app.bridanix

import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel

class AddToCartCaseHandler(val handler: (AddToCartCaseModel) -> Unit) : (AddToCartCaseModel) -> Unit {
    override fun invoke(model: AddToCartCaseModel) {
        handler(model)
    }
}
