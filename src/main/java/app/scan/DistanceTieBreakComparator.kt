/*
 * Orders OrderStatusDisplay items by TopDistanceComparator's distance. When two items are equally
 * distant, it orders them by descending tieBreakKey, because o2's key comes first.
 */
package app.scan

import model.OrderStatusDisplay
import model.tieBreakKey

internal class DistanceTieBreakComparator<T: Comparable<T>>(private val comparator: TopDistanceComparator<T>): Comparator<OrderStatusDisplay> {
    override fun compare(o1: OrderStatusDisplay, o2: OrderStatusDisplay): Int {
        val result = comparator.compare(o1, o2)
        if (result != 0)
            return result

        return compareValues(o2.tieBreakKey, o1.tieBreakKey)
    }
}
