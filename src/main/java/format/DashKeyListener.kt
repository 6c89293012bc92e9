package format

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/**
 * Backspace for a card-number field whose watcher inserts separators (kind 0: dashes of a loyalty
 * card number, 1: spaces of a TNAP number): when the cursor sits right after a separator, the
 * separator goes together with the digit before it, so the watcher does not put it straight back.
 */
class DashKeyListener(
    private val field: EditText,
    private val separatorPositions: List<Int>,
    private val kind: Int
) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN) return false
        val cursor = field.selectionStart
        if (cursor < 2 || cursor != field.selectionEnd || !separatorPositions.contains(cursor - 1)) return false
        field.text.delete(cursor - 2, cursor)
        return true
    }
}
