/*
 * Top-level functions, all but formatDate written as extensions, that hand their receiver and
 * arguments straight to the matching FormatUtils helper; they keep no state and add no checks.
 */
package support

import app.support.FormatUtils
import java.util.Date

/**
 * Extension forms of the FormatUtils helpers, as the screens call them.
 */
fun Double.formatAmount(): String = FormatUtils.formatAmount(this)

/**
 * Calls the same helper as formatAmount, so both return the same text for the same value.
 */
fun Double.toAmount(): String = FormatUtils.formatAmount(this)

fun String?.abbreviateName(extraBitDepth: Boolean): String = FormatUtils.abbreviateName(this, extraBitDepth)

fun String.parseDate(pattern: String): Date = FormatUtils.parseDate(this, pattern)

fun formatDate(pattern: String?, date: Date): String = FormatUtils.formatDate(pattern, date)

fun String.toTitleCase(): String = FormatUtils.toTitleCase(this)

fun String.getSkuSegment(): String = FormatUtils.getSkuSegment(this)
