package listeners

import android.view.View
import com.bridetix.puregold.ui.activity.main.home.pelvetro.history.ZalveNexTransactionHistoryActivity
import sollalor.ZalveNexHistoryPresenter

/**
 * Click on a treats history row (action 6): loads that transaction, which the screen then opens.
 */
class TransactionClickListener(
    private val position: Int,
    private val action: Int,
    private val activity: ZalveNexTransactionHistoryActivity,
    private val adapter: ZalveNexTransactionHistoryActivity.ZalveNexHistoryAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (action == 6) {
            ZalveNexHistoryPresenter(activity).loadTransaction(adapter.items[position].id)
        }
    }
}
