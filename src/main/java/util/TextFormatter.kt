package util

/**
 * The address category sent for the contact type picked on the profile form (ProfileClickListener:
 * 1 Home, 2 Office, 3 Other; 4 is none picked, sent as an empty category).
 */
object TextFormatter {

    @JvmStatic
    fun contactTypeName(selection: Int): String = when (selection) {
        1 -> "Home"
        2 -> "Office"
        3 -> "Other"
        else -> ""
    }
}
