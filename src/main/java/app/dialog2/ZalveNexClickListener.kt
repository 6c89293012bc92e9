package app.dialog2

import android.view.View

/**
 * The Pure Treats "buy for me / for a friend" prompt's buttons: 2 (first button) buys for me,
 * 1 (second) buys for a friend, 0 (third) only closes. Each closes the prompt (its AlertDialog).
 */
class ZalveNexClickListener(
    private val dialog: ZalveNexDialog,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            2 -> dialog.onConfirm()
            1 -> dialog.onCancel()
        }
        dialog.dialog.dismiss()
    }
}
