/*
 * Runs the wrapped callback with the chosen value, then dismisses the sheet; a callback that
 * throws leaves the sheet open.
 */
package app.form

import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissSheetAction<T>(private val callback: (T) -> Unit, private val sheet: BottomSheetDialog) :
    (T) -> Unit {
    override fun invoke(value: T) {
        callback(value)
        sheet.dismiss()
    }
}
