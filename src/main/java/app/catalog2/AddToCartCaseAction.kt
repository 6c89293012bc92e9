/*
 * Function object that forwards each AddToCartCaseModel it receives to the wrapped callback
 * unchanged.
 */
package app.catalog2

import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel

class AddToCartCaseAction(private val onCaseAdded: (AddToCartCaseModel) -> Unit): (AddToCartCaseModel) -> Unit {
    override fun invoke(addToCartCaseModel: AddToCartCaseModel) {
        onCaseAdded(addToCartCaseModel)
    }

}
