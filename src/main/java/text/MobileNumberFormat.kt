package text

/**
 * Adds the +63 country code when the number does not start with it yet.
 */
fun String.formatMobileNumber(): String {
    return if (startsWith("+63")) this else "+63$this"
}
