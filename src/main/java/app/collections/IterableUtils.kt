/*
 * Returns a collection's size; any other iterable yields the fixed 10.
 */
package app.collections

fun countOrTen(list: Iterable<*>): Int = if (list is Collection<*>) list.size else 10
