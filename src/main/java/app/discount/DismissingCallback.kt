package app.discount

import com.google.android.material.bottomsheet.a_2

class DismissingCallback(
    private val callback: (Any?) -> Unit,
    private val bottomSheet: a_2
) : (Any?) -> Unit {

    /**
     * Runs the wrapped callback first, then dismisses the sheet.
     */
    override fun invoke(view: Any?) {
        callback(view)
        bottomSheet.dismiss()
    }
}
