/*
 * Builds a three-button dialog on the base binding dialog and keeps the created AlertDialog so
 * later shows reuse it. Each button gets a ZalveNexClickListener with this dialog and an index,
 * assigned from the third button to the first as 0 to 2.
 */
package app.dialog2

import app.auth2.BaseActivity
import app.binding.DialogThreeButtonBinding
import app.dialog.BaseBindingDialog
import com.bridetix.puregold.R

class ZalveNexDialog(
    activity: BaseActivity,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onCancel: () -> Unit
) : BaseBindingDialog<DialogThreeButtonBinding>(activity) {

    private var layoutRes = R.layout.dialog_pelvetro

    override val layoutId: Int get() = layoutRes

    override fun initViews() {
        setCancelable(true)
        binding.buttonThird.setOnClickListener(ZalveNexClickListener(this@ZalveNexDialog, 0))
        binding.buttonSecond.setOnClickListener(ZalveNexClickListener(this@ZalveNexDialog, 1))
        binding.buttonFirst.setOnClickListener(ZalveNexClickListener(this@ZalveNexDialog, 2))
    }

    @JvmField var alertDialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * The first call binds the views, creates the dialog and recurses once. Later calls only show
     * the stored dialog.
     */
    fun show() {
        alertDialog?.let { it.show() }
            ?: run {
                setupBinding()
                alertDialog = createDialog()
                show()
            }
    }
}
