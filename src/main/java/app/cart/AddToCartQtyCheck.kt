/*
 * Runs the same flash-deal limit check as AddToCartLimitCheck for a quantity chosen on the item
 * screen, ending in CartPresenter.addCartItem with the intent's store code. It differs in two
 * places: the bypass test looks only at fcItemRefId and not at categoryRefId, and the cancel
 * listener receives 1 instead of 0. For example, a total of 10 against allocation 8 and maximum 12
 * gives a limit of 8 and shows the modal, whose confirm action sets the total to 8 and then adds.
 */
package app.cart

import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity
import kotlin.math.min

internal class AddToCartQtyCheck(
    private val cart: CartModel,
    private val activity: ItemActivity
) : Function1<AddToCartCaseModel?, Unit> {

    override fun invoke(qtyModal: AddToCartCaseModel?) {

        if (qtyModal != null) {

            // All three flash-deal fields must be absent for the item to skip the check, and an
            // empty fcItemRefId counts as absent.
            if (cart.fcItemRefId.isNullOrEmpty() &&
                cart.fcAllocation == null &&
                cart.fcItemMaxQty == null
            ) {

                CartPresenter(activity).addCartItem(
                    cart,
                    qtyModal,
                    (activity.intent.getSerializableExtra("store") as StoreModel).code
                )
                return
            }

            val allocation = cart.fcAllocation ?: 0
            val maxQty = cart.fcItemMaxQty ?: 0
            val minFc = min(allocation, maxQty)

            if (qtyModal.totalQty > min(minFc, 99999)) {

                activity.modal.showCancellable(
                    "Reached Max Quantity",
                    "Sorry, you've reached the maximum quantity available for this item.",
                    "OKAY",
                    CartCancelListener(qtyModal, minFc, activity, cart, 1),
                    object : Function0<Boolean> {

                        override fun invoke(): Boolean {

                            // This changes qtyModal itself, so the presenter sends the reduced
                            // total as qty.
                            qtyModal.totalQty = minFc

                            CartPresenter(activity).addCartItem(
                                cart,
                                qtyModal,
                                (activity.intent.getSerializableExtra("store") as StoreModel).code
                            )

                            return true
                        }
                    }
                )

            } else {

                CartPresenter(activity).addCartItem(
                    cart,
                    qtyModal,
                    (activity.intent.getSerializableExtra("store") as StoreModel).code
                )
            }

        } else {

            CartPresenter(activity).addCartItem(
                cart,
                null,
                (activity.intent.getSerializableExtra("store") as StoreModel).code
            )
        }
    }
}
