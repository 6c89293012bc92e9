/*
 * Orders items by the wrapped KeyComparator's ascending sortKey. When the sort keys are equal, it
 * falls back to descending tieBreakKey, because o2's key comes first.
 */
package app.scan

import model.OrderStatusDisplay
import model.tieBreakKey

internal class KeyTieBreakComparator<T: Comparable<T>>(private val comparator: KeyComparator<T>): Comparator<OrderStatusDisplay> {
    override fun compare(o1: OrderStatusDisplay, o2: OrderStatusDisplay): Int {
        val result = comparator.compare(o1, o2)
        if (result != 0)
            return result

        return compareValues(o2.tieBreakKey, o1.tieBreakKey)
    }
}
