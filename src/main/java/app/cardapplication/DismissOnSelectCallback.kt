package app.cardapplication

import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissOnSelectCallback(private val onSelected: (Any?) -> Unit, private val bottomSheet: BottomSheetDialog) : (Any?) -> Unit {
    /**
     * Forwards the selection first, then dismisses the sheet. A null selection is forwarded too.
     */
    override fun invoke(data: Any?) {
        data.also {
            bottomSheet.let {
                onSelected(data)
                bottomSheet.dismiss()
            }
        }
    }
}
