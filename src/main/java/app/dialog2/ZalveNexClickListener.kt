package app.dialog2

import android.view.View

/**
 * The Pure Treats "buy for me / for a friend" prompt's buttons: 0 (third button, "me") buys for
 * me, 1 (second) buys for a friend, 2 (first, "cancel") only closes. Each closes the prompt (its AlertDialog).
 */
class ZalveNexClickListener(
    private val dialog: ZalveNexDialog,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> dialog.onConfirm()
            1 -> dialog.onCancel()
        }
        dialog.dialog.dismiss()
    }
}
