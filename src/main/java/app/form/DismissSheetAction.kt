package app.form

import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissSheetAction(private val callback: (Any?) -> Unit, private val sheet: BottomSheetDialog) :
    (Any?) -> Unit {
    /**
     * The callback runs first; if it throws, the sheet stays open.
     */
    override fun invoke(value: Any?) {
        callback(value)
        sheet.dismiss()
    }
}
