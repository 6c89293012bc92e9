package app.clicks

import android.os.Bundle
import android.view.View
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing.BillingActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.search.PayBillsSearchActivity

/**
 * Click on a biller found by the search (action 3): opens its billing form with the biller, the
 * customer and the category name of the search screen.
 */
class AdapterClickListener(
    private val adapter: PayBillsSearchActivity.SearchBillsProviderAdapter,
    private val position: Int,
    private val activity: PayBillsSearchActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (action == 3) {
            val bundle = Bundle()
            bundle.putSerializable("biller", adapter.items[position])
            bundle.putSerializable("customer", activity.intent.getSerializableExtra("customer"))
            bundle.putString("categoryName", activity.intent.getStringExtra("categoryName"))
            activity.navigateWithBundle(bundle, BillingActivity::class.java)
        }
    }
}
