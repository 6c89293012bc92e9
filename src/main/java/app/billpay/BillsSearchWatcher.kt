/*
 * Debounces typing in the biller search field. Each change shows or hides the clear icon, then
 * replaces any pending search on the activity's handler with a new BillsSearchTask.
 */
package app.billpay

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.ListWithHeaderBinding
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.search.PayBillsSearchActivity

class BillsSearchWatcher(private val activity: PayBillsSearchActivity) : TextWatcher {

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        // The clear icon is visible only while the field holds text.
        if (sequence.length > 0) {
            (activity.binding as ListWithHeaderBinding).includedBinding.iconView.visibility = View.VISIBLE
        } else {
            (activity.binding as ListWithHeaderBinding).includedBinding.iconView.visibility = View.GONE
        }
        // This drops every pending callback and message on that handler, so a search queued by the
        // previous keystroke never runs. Emptying the field cancels the pending search and queues
        // no new one.
        activity.handler.removeCallbacksAndMessages(null)
        if (sequence.length > 0) {
            // The search starts once typing has paused for 1.5 seconds
            val runnable = BillsSearchTask(activity, sequence)
            // Example: typing "a" then "b" within a second posts a search for "a", cancels it on
            // the second keystroke, and posts one for "ab" 1500 ms later.
            activity.handler.postDelayed(runnable, 1500L)
        }
    }

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(editable: Editable) {}
}
