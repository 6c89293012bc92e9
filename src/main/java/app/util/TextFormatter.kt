package app.util

import com.bridetix.puregold.R

/**
 * The header of a message dialog by its type: 2 asks to confirm, 3 warns, 4 informs. Type 1 is the
 * plain dialog with no icon and no label.
 */
object TextFormatter {

    fun iconRes(type: Int): Int = when (type) {
        2 -> R.drawable.ic_dialog_confirm
        3 -> R.drawable.ic_dialog_warning
        else -> R.drawable.ic_dialog_info
    }

    fun label(type: Int): String = when (type) {
        2 -> "Confirm"
        3 -> "Warning"
        4 -> "Information"
        else -> ""
    }
}
