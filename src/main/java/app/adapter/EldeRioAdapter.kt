/*
 * Binds payment method rows. Each model goes to the layout's payment method variable, then the
 * name text is replaced by a wallet balance line or by the method's description.
 */
package app.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.dialog.BaseRecyclerAdapter
import app.binding.EldeRioMethodBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.EldeRioMethodModel
import java.util.Locale

class EldeRioAdapter(
    handler: EldeRioListener,
    context: Context,
    list: List<EldeRioMethodModel>
) : BaseRecyclerAdapter<ViewDataBinding, Any>(
    context,
    layoutRes = R.layout.adapter_belvano_payment,
    items = ArrayList(list)
) {

    interface EldeRioListener {
        fun onJaldeTiaMethodSelected(type: EldeRioMethodModel)
    }

    @JvmField val handler = handler

    override fun bind(binding: ViewDataBinding, item: Any) {

        (binding as EldeRioMethodBinding).apply {
            item as EldeRioMethodModel
            setPaymentMethod(item)


            when {
                // Lowercasing first makes the match case-insensitive, so a name such as "My
                // Wallet" takes this branch.
                item.name.lowercase(Locale.getDefault()).contains(other = "wallet", ignoreCase = false) -> {
                    when {
                        // A null or empty balance shows the activate prompt instead of an amount.
                        item.balance.isNullOrEmpty() -> nameText.text = "(Activate Now)"
                        else -> {
                            item.balance?.also {
                                // toFloat throws NumberFormatException on a non-numeric balance. A
                                // balance of "12.5" shows as 12.50 after the sign, and
                                // String.format uses the default locale for the decimal separator.
                                nameText.text = String.format("(Balance \u20b1%.2f)", it.toFloat())
                            }
                        }
                    }
                }
                else -> nameText.text = item.description
            }

        }
    }
}
