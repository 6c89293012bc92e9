package text

/**
 * The national part of a mobile number: a leading +63 is dropped, as the callers print their own
 * "+63" before it.
 */
fun String.formatMobileNumber(): String = removePrefix("+63")
