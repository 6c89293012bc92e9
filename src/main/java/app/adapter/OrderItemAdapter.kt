/*
 * Shows cart lines as plain rows: it copies the given list and hands each row's binding the whole
 * CartModel with no extra formatting.
 */
package app.adapter

import android.content.Context
import app.binding.OrderItemRowBinding
import app.dialog.BaseRecyclerAdapter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CartModel

class OrderItemAdapter : BaseRecyclerAdapter<OrderItemRowBinding, CartModel> {

    constructor(context: Context, items: List<CartModel>) : super(
        context,
        R.layout.adapter_order_item,
        ArrayList<CartModel>(items)
    )

    override fun bind(binding: OrderItemRowBinding, item: CartModel) {
        binding.setCart(item)
    }
}
