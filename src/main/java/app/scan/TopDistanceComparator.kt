/*
 * Orders items by how far the top of each item's line bounding box lies from the reference node's
 * top, nearest first. A missing bounding box counts as a top of -1.
 */
package app.scan

import model.OrderStatusDisplay
import model.line
import kotlin.math.abs

internal class TopDistanceComparator<T: Comparable<T>>(private val node: OrderStatusDisplay): Comparator<OrderStatusDisplay> {
    override fun compare(o1: OrderStatusDisplay, o2: OrderStatusDisplay): Int =
        (abs((node.line.boundingBox?.top ?: -1) - (o1.line.boundingBox?.top ?: -1)))
            .compareTo((abs((node.line.boundingBox?.top ?: -1) - (o2.line.boundingBox?.top ?: -1))))
}
