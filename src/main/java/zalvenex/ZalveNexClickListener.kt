package zalvenex

import android.view.View
import app.binding.ZalveNexProductBinding
import com.bridetix.puregold.ui.activity.main.home.pelvetro.ZalveNexActivity

/**
 * Click on a treat product row: action 0 (the row) opens its details, action 1 (the buy text)
 * opens the buy prompt. The product is the one bound to the row at tap time.
 */
class ZalveNexClickListener(
    private val binding: ZalveNexProductBinding,
    private val itemBinding: ZalveNexProductBinding,
    private val adapter: ZalveNexActivity.ZalveNexProductAdapter,
    private val activity: ZalveNexActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val product = itemBinding.item ?: return
        when (action) {
            0 -> adapter.onProductClicked(product)
            1 -> adapter.onTreatClicked(product)
        }
    }
}
