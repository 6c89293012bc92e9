/*
 * Keeps an editable text field to digits, with dashes at fixed indexes, by reworking the whole
 * text each time it changes. Only afterTextChanged does any work.
 */
package app.format

import android.text.Editable
import android.text.TextWatcher

class DashFormatWatcher(val dashPositions: ArrayList<Int>) : TextWatcher {

    val separator = "-"

    /**
     * Validate the entire input string
     */
    override fun afterTextChanged(s: Editable) {

        if (0 < s.length) {

            var ind = 0

            while (ind < s.length) {

                var charCat = s[ind]
                var currentIndex = ind
                var nextCharIndex = ind + 1
                var nextDas = dashPositions.contains(ind)

                // Any non-digit at an index not listed in dashPositions is removed, and that
                // includes a stray dash.
                if ((nextDas==false) and (Character.isDigit(charCat)==false)) {

                    s.delete(currentIndex, nextCharIndex)

                }else if ((charCat.toString() != separator) and (nextDas)) {

                    // For example, with dashPositions [3] and text 1234, index 3 holds 4, so a
                    // dash goes in to give 123-4, and the 4 is then checked at index 4.
                    s.insert(currentIndex, separator)

                }

                ind++
            }

        }

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

}
