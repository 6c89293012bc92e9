/*
 * Validation and formatting helpers used across the app's screens. They cover regex checks for
 * names, phones, passwords and emails, peso and date formatting, SKU and file-name extraction,
 * name masking, and mapping an order's status to the title, message and icon it shows. Most
 * functions depend only on their arguments. pesoFormat is a single shared formatter behind
 * formatAmount, while formatPeso and the date helpers build a new formatter on every call. The
 * alias functions and the top-level wrappers at the end forward to the same implementations, so
 * changing a core method changes every caller.
 */
package app.support

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.bridetix.puregold.R
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatUtils {

    /**
     * One DecimalFormat held for the object's lifetime and exposed to Java as a static field, with
     * an explicit negative pattern, so 1234567.891 gives "₱1,234,567.89" and -5.0 gives "-₱5.00".
     */
    @JvmField
    val pesoFormat = DecimalFormat("₱#,##0.00;-₱#,##0.00")

    /**
     * All three character checks use matches(), so the regex must cover the whole string, and "."
     * does not cross a line break: input containing a newline fails even if it holds the wanted
     * character. The ranges are ASCII only, so "ñ" does not count as lowercase.
     */
    fun hasLowercase(str: String): Boolean {
        return "^.*[a-z].*$".toRegex().matches(str)
    }

    fun hasDigit(str: String): Boolean {
        return "^.*[\\d].*$".toRegex().matches(str)
    }

    fun hasUppercase(str: String): Boolean {
        return "^.*[A-Z].*$".toRegex().matches(str)
    }

    /**
     * Passes only strings exactly 10 characters long that start with 9 and are all digits.
     * "9123456789" passes, while a leading 0 or +63 makes the input too long or non-numeric and
     * fails.
     */
    fun isValidPhone(phone: String): Boolean {
        return "^(?=(.{10})$)(9)\\d+$".toRegex().matches(phone)
    }

    /**
     * The first word may end in a period, and later words are joined by a hyphen, space or
     * apostrophe. "Ana Mae" passes, but "Ana Mae." fails because only the first word may carry a
     * period. Double spaces and trailing spaces also fail.
     */
    fun isValidName(str: String): Boolean {
        return "^([a-zA-ZñÑ]+\\.?)([- '][a-zA-ZñÑ]+)*?$".toRegex().matches(str)
    }

    fun isAtLeast10Chars(str: String): Boolean {
        return ".{10,}".toRegex().matches(str)
    }

    // The screens' other names: the price in pesos, the barcode part of a cart SKU, title case.
    fun setPrice(amount: Double) = formatPeso(amount)

    fun formatPrice(amount: Double) = formatPeso(amount)

    fun skuToBarcode(sku: String) = getSkuSegment(sku)

    fun toCamelCase(text: String) = toTitleCase(text)

    // The password screens' names for the length rule.
    fun isLongEnough(str: String) = isAtLeast10Chars(str)

    fun hasMinimumLength(str: String) = isAtLeast10Chars(str)

    /**
     * Base rules are at least 10 characters, plus an ASCII uppercase letter, an ASCII lowercase
     * letter and a digit. All four checks run even when an earlier one already failed.
     */
    fun isValidPassword(str: String): Boolean {
        val meetsBaseRules = isAtLeast10Chars(str)
                && hasUppercase(str)
                && hasLowercase(str)
                && hasDigit(str)
        // Every listed special character is itself a non-word character, so hasListedSpecial
        // implies hasSymbol. Underscore and space count as symbols but are not listed, so
        // "Abcdefgh1_" fails while "Abcdefgh1!" and "Abcdefgh12" pass.
        val hasSymbol = "^.*([\\W_]+).*$".toRegex().matches(str)
        val hasListedSpecial = "^.*[!@#\$%^&*(),.?\":{}|<>].*\$".toRegex().matches(str)

        // A symbol is optional, but if one is present it must include one of the allowed special characters
        return !(hasSymbol xor hasListedSpecial) && meetsBaseRules
    }

    /**
     * Uses Android's built-in EMAIL_ADDRESS pattern, and matches() requires the whole input to fit
     * it, so surrounding spaces fail.
     */
    fun isValidEmail(input: String): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(input).matches()
    }

    /**
     * Splitting on a single space keeps empty words from repeated spaces, so the original spacing
     * survives. "hELLO wORLD" becomes "Hello World". A digraph such as "ǆ" takes its titlecase
     * form "ǅ", and otherwise the locale-aware uppercase is used.
     */
    fun toTitleCase(text: String): String {
        val words = text.split(" ")
        return words.joinToString(separator = " ") { word ->
            val locale = Locale.getDefault()
            word.lowercase(locale).replaceFirstChar {
                if (it.isLowerCase()) {
                    val titleChar = it.titlecaseChar()
                    if (titleChar != it.uppercaseChar()) titleChar.toString() else it.toString().uppercase(locale)
                } else it
                    .toString()
            }
        }
    }

    /**
     * Content URIs are asked for their display name, and `use` closes the cursor even if reading
     * fails. If no name is found, or the scheme is not content, the part of the path after the
     * last '/' is returned. The result is null only when the URI has no path either.
     */
    fun getFileName(context: Context, uri: Uri): String? {
        var result: String? = null
        if (uri.scheme.equals("content")) {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            cursor.use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor
                        .getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
        if (result == null) {
            result = uri.path
            val cut = result?.lastIndexOf('/') ?: -1
            if (cut != -1) {
                result = result?.substring(cut + 1)
            }
        }

        return result
    }

    /**
     * Prints a 12-hour time with an AM/PM marker. Locale.ENGLISH keeps the month abbreviation and
     * the marker in English whatever the device language is.
     */
    @JvmStatic
    fun formatDateTime(date: Date): String {
        return formatDateWithPattern("MMM dd, yyyy hh:mm aa", date)
    }

    @JvmStatic
    fun formatDate(pattern: String?, date: Date): String {
        return formatDateWithPattern(pattern, date)
    }

    /**
     * A new SimpleDateFormat is created per call, so no formatter instance is shared between
     * callers.
     */
    fun formatDateWithPattern(pattern: String?, date: Date?): String {
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
    }

    fun formatPeso(amount: Double): String {
        val formatter = DecimalFormat("₱#,##0.00")
        return formatter.format(amount)
    }

    /**
     * Returns the third hyphen-separated segment, so "A-B-C-D" yields "C". A SKU with fewer than
     * two hyphens throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getSkuSegment(sku: String): String {
        return sku.split("-")[2]
    }

    /**
     * Returns title, message and drawable id. An id of 0 means no icon, and Triple(null, null, 0)
     * means nothing to show. The switch is on status; the local sections read the captured
     * serviceType and paymentMethod, and "pay_in_store" alone reads state.
     */
    fun getOrderStatusDisplay(
        state: String,
        status: String,
        serviceType: String,
        paymentMethod: String?,
        storeBranchName: String
    ): Triple<String?, String?, Int> {

        fun cashOnDeliverySection(): Triple<String?, String?, Int> {

            val paymentMethodIsCOD = paymentMethod == "cashondelivery"

            return if (paymentMethodIsCOD) {

                Triple(
                    "Order Processing",
                    "We are processing your order!",
                    R.drawable.ic_order_processing
                )

            } else {

                Triple(
                    "Preparing for Delivery",
                    "Thank you for your payment via Puregold app. We are preparing your order for delivery. You will receive an SMS to track your order.",
                    R.drawable.ic_order_payment
                )

            }
        }

        fun storePickupSection(): Triple<String?, String?, Int> {

            val serviceTypeIsStorePickup = serviceType == "Store Pickup"

            return if (serviceTypeIsStorePickup) {

                Triple(
                    "Order Processing",
                    "We are processing your order! We will send you an SMS when your order is ready for pickup.",
                    R.drawable.ic_order_processing
                )

            } else {

                Triple(
                    "Order Processing",
                    "We are processing your order!",
                    R.drawable.ic_order_processing
                )

            }
        }

        // Used for "pending_payment" and "payment_for_review". Wallet payment falls through to
        // storePickupSection. Store Pickup then checks whether status is one of those two, and
        // since walletSection only receives those statuses, it always shows the Payment message
        // there.
        fun walletSection(): Triple<String?, String?, Int> {

            val serviceTypeIsStorePickup = serviceType == "Store Pickup"
            val serviceTypeIsTalvoRix = serviceType == "Self-checkout"

            val paymentMethodIsWallet = paymentMethod == "puregoldwallet"

            return if (paymentMethodIsWallet) {

                storePickupSection()

            } else if (serviceTypeIsStorePickup) {

                val statusIsPendingPayment = status == "pending_payment"
                val statusIsPaymentForReview = status == "payment_for_review"
                val atStorePayment = statusIsPendingPayment || statusIsPaymentForReview

                if (atStorePayment) {

                    Triple(
                        "Payment",
                        "Your order has been processed and is awaiting payment. If you chose Pay in Store, please proceed to $storeBranchName to complete your order.",
                        R.drawable.ic_order_pickup
                    )

                } else {

                    Triple(
                        "Ready for Pickup",
                        "Your order is ready. Please proceed to ${storeBranchName.trim()} to complete your order.",
                        R.drawable.ic_order_pickup
                    )

                }

            } else if (serviceTypeIsTalvoRix) {

                Triple(
                    "Processing",
                    "We are processing your order! We will send you an SMS when your order is ready for delivery.",
                    R.drawable.ic_order_processing
                )

            } else {

                Triple(
                    "Pending Payment",
                    "Your order has been processed and is awaiting payment. Please settle your payment through GCash, Debit/Credit Card transaction.",
                    R.drawable.ic_order_payment
                )

            }
        }

        // An unknown status reaches the else branch. "paid" and "completed" also yield nulls
        // unless the service type is Self-checkout. The "pending" message starts with a line
        // break.
        return when (status) {

            "pending" -> Triple(
                "Order Placed",
                "\nThank you for shopping! We will be in touch with you regarding your order.",
                R.drawable.ic_order_placed
            )

            "canceled" -> Triple(
                "Cancelled",
                "Sorry, your order is cancelled.",
                0
            )

            "payment_for_review" -> walletSection()

            "pending_delivery_request", "pending_delivery" -> cashOnDeliverySection()

            "cash_on_delivery" -> Triple(
                "Order Processing",
                "We are processing your order!",
                R.drawable.ic_order_processing
            )

            "in_transit" -> Triple(
                "Order in Transit",
                "Your order is on the way to your provided address.",
                R.drawable.ic_order_in_transit
            )

            "pending_payment" -> walletSection()
            "pay_in_store" -> {

                val stateIsPendingPayment = state == "pending_payment"

                if (stateIsPendingPayment) {

                    Triple(
                        "Payment",
                        "Your order has been processed and is awaiting payment. If you chose Pay in Store, please proceed to $storeBranchName to complete your order.",
                        R.drawable.ic_order_pickup
                    )

                } else {

                    Triple(
                        "Ready for Pickup",
                        "Your order is ready. Please proceed to ${storeBranchName.trim()} to complete your order.",
                        R.drawable.ic_order_pickup
                    )

                }
            }

            "for_packing", "for_picking", "for_invoice" ->  storePickupSection()

            "paid" -> {

                val serviceTypeIsTalvoRix = serviceType == "Self-checkout"

                if (serviceTypeIsTalvoRix) {

                    val gcash = paymentMethod == "gcashdirect"
                    val creditCard = paymentMethod == "creditcardpayment"
                    val hasQrCode = gcash || creditCard

                    if (hasQrCode) {

                        Triple(
                            "Payment Confirmed",
                            "Your payment has been confirmed. Click the View QR code above to proceed to the next step.",
                            0)

                    } else {

                        Triple(
                            "Payment Confirmed",
                            "Thank you for shopping! Please go to the kiosk at exit and scan the QR code.",
                            0)

                    }

                } else {

                    Triple(null, null, 0)

                }
            }

            "for_pickup" -> Triple(
                "Ready for Pickup",
                "Your order is ready. Please proceed to ${storeBranchName.trim()} to complete your order.",
                R.drawable.ic_order_pickup
            )

            "fulfilled" -> {

                val serviceTypeIsStorePickup = serviceType == "Store Pickup"
                val serviceTypeIsTalvoRix = serviceType == "Self-checkout"
                val storePickupOrTalvoRix = serviceTypeIsStorePickup || serviceTypeIsTalvoRix

                if (storePickupOrTalvoRix) {

                    Triple(
                        "Order Complete",
                        "Order has been completed. Thank you for using Puregold Mobile! Masayang araw!",
                        0
                    )

                } else {

                    Triple(
                        "Delivered",
                        "Order has been completed. Thank you for using Puregold Mobile! Masayang araw!",
                        0
                    )

                }
            }

            "completed" -> {

                val serviceTypeIsTalvoRix = serviceType == "Self-checkout"

                if (serviceTypeIsTalvoRix) {

                    Triple(
                        "Completed",
                        "Order has been completed. Thank you for using Puregold Mobile! Masayang araw!",
                        0)

                } else {

                    Triple(null, null, 0)

                }

            }

            else -> Triple(null, null, 0)
        }
    }

    /**
     * Returns "" for null or empty input. Without extraBitDepth the result is the first character
     * plus a period, so "Ana" gives "A.". With it, each space-separated word of three or more
     * characters is masked, so "Ana Lu" gives "A*a Lu", and the joined result is trimmed.
     */
    fun abbreviateName(str: String?, extraBitDepth: Boolean): String {
        var abbreviatedName: String? = ""

        if (str != null) {
            if (str.isEmpty()) {
                abbreviatedName = ""
            } else {

                if (extraBitDepth) {

                    val mask = str.contains(" ")

                    abbreviatedName = if (mask) {
                        str.split(" ").joinToString(separator = " ") {
                            if (it.length >= 3) {
                                maskString(it)
                            } else {
                                it
                            }
                        }.trim()
                    } else {

                        if (str.length >= 3) maskString(str) else str

                    }
                } else {
                    abbreviatedName = str.first() + "."
                }
            }
        }

        // The cast cannot fail, because every branch assigns a non-null string.
        return abbreviatedName as String
    }

    /**
     * Keeps the first and last characters and stars the rest, so "abcd" gives "a**d". Two
     * characters come back unchanged, one character throws because repeat gets -1, and an empty
     * string throws from first().
     */
    fun maskString(str: String): String {
        return with(str) { first() + "*".repeat(count() - 2) + last() }
    }

    @JvmStatic
    fun parseDate(date: String, pattern: String): Date {
        val formatter = SimpleDateFormat(pattern, Locale.ENGLISH)
        return formatter.parse(date)!!
    }

    /**
     * Each double quote becomes a space and only the ends are trimmed, so "\"a\"" gives "a" but
     * "a\"b" gives "a b".
     */
    fun stripQuotes(text: String): String {
        return text.replace('"', ' ').trim()
    }

    @JvmStatic
    fun formatAmount(input: Double): String {
        return pesoFormat.format(input)
    }

    @JvmStatic
    fun formatDateString(input: String?): String {
        if (input != null) {
            return try {
                formatDateWithPattern("MMM dd, yyyy", parseDate(input, "yyyy-MM-dd"))
            } catch (e: Exception) {
                input
            }
        }
        return ""
    }
}

// The callers that import these as top-level functions.
fun isValidEmail(input: String) = FormatUtils.isValidEmail(input)

/**
 * Extension form, so "A-B-C".getSkuSegment() gives "C", with the same hyphen-count rule as the
 * object method.
 */
fun String.getSkuSegment() = FormatUtils.getSkuSegment(this)

/**
 * A computed property: every read formats again through the shared pesoFormat instance.
 */
val Double.formatAmount: String get() = FormatUtils.formatAmount(this)

fun setPrice(amount: Double) = FormatUtils.formatPeso(amount)
