/*
 * Runs the wrapped callback with the value, then dismisses the bottom sheet. If the callback
 * throws, the dismissal is skipped.
 */
package app.discount

import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissingCallback<T>(
    private val callback: (T) -> Unit,
    private val bottomSheet: BottomSheetDialog
) : (T) -> Unit {

    override fun invoke(view: T) {
        callback(view)
        bottomSheet.dismiss()
    }
}
