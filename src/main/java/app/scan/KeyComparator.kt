/*
 * Orders OrderStatusDisplay items by ascending sortKey; the type parameter T plays no part in
 * comparing.
 */
package app.scan

import model.OrderStatusDisplay
import model.sortKey

internal class KeyComparator<T: Comparable<T>>: Comparator<OrderStatusDisplay> {
    override fun compare(o1: OrderStatusDisplay, o2: OrderStatusDisplay): Int =
        compareValues(o1.sortKey, o2.sortKey)
}
