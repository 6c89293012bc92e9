/*
 * Wraps a selection handler so that picking an item also closes the given bottom sheet.
 */
package app.cardapplication

import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissOnSelectCallback<T>(private val onSelected: (T) -> Unit, private val bottomSheet: BottomSheetDialog) : (T) -> Unit {
    override fun invoke(data: T) {
        data.also {
            bottomSheet.let {
                // The handler runs first, then the sheet is dismissed.
                onSelected(data)
                bottomSheet.dismiss()
            }
        }
    }
}
