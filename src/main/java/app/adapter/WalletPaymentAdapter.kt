package app.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.dialog.BaseRecyclerAdapter
import app.binding.WalletPaymentMethodItemBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.WalletPaymentMethodModel

/**
 * The list is copied into a new ArrayList. Each row only hands its model to the layout's
 * paymentMethod variable.
 */
class WalletPaymentAdapter(
    handler: PaymentMethodListener,
    context: Context,
    list: ArrayList<WalletPaymentMethodModel>
) : BaseRecyclerAdapter<ViewDataBinding, Any>(
    context,
    layoutRes = R.layout.adapter_wallet_payment,
    items = ArrayList<Any>(list)
) {

    private val handler = handler

    interface PaymentMethodListener {
        fun onPaymentMethodSelected(type: WalletPaymentMethodModel)
    }

    override fun bind(binding: ViewDataBinding, item: Any) {
        (binding as WalletPaymentMethodItemBinding).apply {
            // The base adapter is typed Any, so a list element of another type throws
            // ClassCastException here.
            setPaymentMethod(item as WalletPaymentMethodModel)
        }
    }

    // The payment-method row's Java binding reads the handler as `listener`
    @JvmField val listener: PaymentMethodListener = handler
}
