package app.discount

import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissingCallback(
    private val callback: (Any?) -> Unit,
    private val bottomSheet: BottomSheetDialog
) : (Any?) -> Unit {

    /**
     * Runs the wrapped callback first, then dismisses the sheet.
     */
    override fun invoke(view: Any?) {
        callback(view)
        bottomSheet.dismiss()
    }
}
