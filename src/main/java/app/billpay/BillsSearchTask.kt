/*
 * Runs one search: it stores the query on the activity, resets the page to 1 and asks a new
 * presenter for that page.
 */
package app.billpay

import com.bridetix.puregold.global.pojo.request.DalteTroSearchParams
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.search.PayBillsSearchActivity

class BillsSearchTask(private val activity: PayBillsSearchActivity, private val query: CharSequence) : Runnable {
    override fun run() {
        activity.query = query.toString()
        activity.page = 1
        val presenter = BillsSearchPresenter(activity)
        // A missing "categoryId" extra passes null; a non-numeric one makes toInt throw
        // NumberFormatException.
        presenter.searchBills(DalteTroSearchParams(activity.query, activity.page, activity.intent.getStringExtra("categoryId")?.toInt()))
    }
}
