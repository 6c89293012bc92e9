/*
 * After each edit, walks the text one character at a time. At an index not in separatorPositions,
 * a non-digit triggers a deletion starting there. At a listed index, a dash is inserted unless the
 * character is already one. Changes made inside afterTextChanged make the watcher run again on the
 * new text.
 */
package app.zentetix

import android.text.Editable
import android.text.TextWatcher

/**
 * Automatically separates digits using [separator] at the indexes in [separatorPositions]
 */
class DigitGroupingWatcher(
    val separatorPositions: List<Int>
) : TextWatcher {
    val separator = "-"

    override fun afterTextChanged(editable: Editable?) {
        var index = 0
        var groupCount = 0

        // Empty text is left alone, and a null editable throws from the !! operator.
        if (editable!!.isNotEmpty())
            while (index < editable.length) {
                val input = editable[index]
                groupCount++
                val validPosition = separatorPositions.contains(index)

                if (!validPosition and !input.isDigit())
                    editable.delete(index, groupCount)
                else if ((input.toString() != separator) and validPosition)
                    // The insert shifts the current character one place right, so the next index
                    // checks that character again.
                    editable.insert(index, separator)

                index++
            }
    }

    override fun beforeTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
