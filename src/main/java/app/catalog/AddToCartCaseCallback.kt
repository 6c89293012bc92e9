/*
 * Wraps a lambda as a named function class; invoking it passes the model unchanged to that lambda.
 */
package app.catalog

import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel

class AddToCartCaseCallback(private val callback: (AddToCartCaseModel) -> Unit) : (AddToCartCaseModel) -> Unit {
    override fun invoke(addToCartCaseModel: AddToCartCaseModel) {
        callback(addToCartCaseModel)
    }
}
