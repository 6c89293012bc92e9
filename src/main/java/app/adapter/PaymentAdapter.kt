/*
 * Lists payment methods, binding each row's PaymentModel and then overriding its title text. The
 * wallet entry shows its balance or an activation prompt, chosen by showBalance, which is fixed at
 * construction. Every other method shows its own description.
 */
package app.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.binding.PaymentItemBinding
import app.dialog.BaseRecyclerAdapter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.PaymentModel

class PaymentAdapter : BaseRecyclerAdapter<PaymentItemBinding, PaymentModel> {

    val handler: PaymentHandler
    val showBalance: Boolean

    constructor(
        handler: PaymentHandler,
        context: Context?,
        list: List<PaymentModel>?,
        showBalance: Boolean
    ) : super(
        context!!,
        R.layout.adapter_payment,
        ArrayList<PaymentModel>(list!!)
    ) {
        this.handler = handler
        this.showBalance = showBalance
    }

    override fun bind(binding: PaymentItemBinding, o: PaymentModel) {
        val cellBinding = binding as PaymentItemBinding?
        val model = o as PaymentModel?
        cellBinding!!.setPayment(model)
        if ("puregoldwallet" == model!!.code) {
            // String.format uses the device's default locale, so a balance of 12.5 shows as
            // "(Balance ₱12.50)" with a locale-dependent decimal separator.
            cellBinding.titleText.setText(if (showBalance) String.format(
                "(Balance ₱%.2f)",
                model.balance.toDouble()
            ) else "(Activate Now)")
        } else {
            cellBinding.titleText.setText(model.description)
        }
    }

    interface PaymentHandler {
        fun onPaymentSelected(payment: PaymentModel)
    }
}
