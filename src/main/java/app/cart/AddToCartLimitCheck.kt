/*
 * Decides how many units of a flash-deal item to add when the item screen submits an add-to-cart
 * choice, then hands the request to CartPresenter.addCartItem along with the store code from the
 * activity's intent. A null choice, or an item whose flash-deal fields are absent, is added
 * unchanged. Otherwise the requested total is compared with the smaller of the allocation and the
 * per-item maximum. An over-limit total opens a cancellable modal whose confirm action lowers the
 * total to that limit before adding.
 */
package app.cart

import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity
import kotlin.math.min

internal class AddToCartLimitCheck(
    private val cart: CartModel,
    private val activity: ItemActivity
) : Function1<AddToCartCaseModel?, Unit> {

    override fun invoke(limitModal: AddToCartCaseModel?) {

        if (limitModal != null) {

            // no flash-deal limit applies: add the item as requested
            if ((cart.fcItemRefId.isNullOrEmpty() || cart.categoryRefId.isNullOrEmpty()) &&
                cart.fcAllocation == null && cart.fcItemMaxQty == null
            ) {

                CartPresenter(activity).addCartItem(
                    cart,
                    limitModal,
                    (activity.intent.getSerializableExtra("store") as StoreModel).code
                )
                return
            }

            val allocation = cart.fcAllocation ?: 0
            val maxQty = cart.fcItemMaxQty ?: 0
            // A missing allocation or maximum counts as 0 here; for example, allocation 5 and
            // maximum 3 give a limit of 3.
            val minFc = min(allocation, maxQty)

            // With that limit of 3, a requested total of 4 opens the modal, while a total of 3 is
            // added directly.
            if (limitModal.totalQty > min(minFc, 99999)) {

                activity.modal.showCancellable(
                    "Reached Max Quantity",
                    "Sorry, you've reached the maximum quantity available for this item.",
                    "OKAY",
                    CartCancelListener(limitModal, minFc, activity, cart, 0),
                    object : Function0<Boolean> {

                        override fun invoke(): Boolean {

                            limitModal.totalQty = minFc

                            CartPresenter(activity).addCartItem(
                                cart,
                                limitModal,
                                (activity.intent.getSerializableExtra("store") as StoreModel).code
                            )

                            return true
                        }
                    }
                )

            } else {

                CartPresenter(activity).addCartItem(
                    cart,
                    limitModal,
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
