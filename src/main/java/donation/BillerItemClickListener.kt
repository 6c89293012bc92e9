package donation

import android.content.Context
import android.os.Bundle
import android.view.View
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing.BillingActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.main.PayBillsActivity
import viewbinding.ItemBillerBinding

/**
 * Click on a biller of a category (action 1): opens its billing form with the biller, the
 * customer and the category name of the list screen.
 */
class BillerItemClickListener(
    private val adapter: PayBillsActivity.BillsProviderAdapter,
    private val position: Int,
    private val activity: Context,
    private val binding: ItemBillerBinding,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (action == 1) {
            val screen = activity as PayBillsActivity
            val bundle = Bundle()
            bundle.putSerializable("biller", adapter.items[position])
            bundle.putSerializable("customer", screen.intent.getSerializableExtra("customer"))
            bundle.putString("categoryName", screen.intent.getStringExtra("categoryName"))
            screen.navigateWithBundle(bundle, BillingActivity::class.java)
        }
    }
}
