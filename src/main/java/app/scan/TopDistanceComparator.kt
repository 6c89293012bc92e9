package app.scan

import model.OrderStatusDisplay
import ocr.OcrResult
import kotlin.math.abs

/**
 * Lines whose top edge is nearer to node's sort first, and missing bounds count as top -1.
 */
internal class TopDistanceComparator<T: Comparable<T>>(private val node: OrderStatusDisplay): Comparator<OrderStatusDisplay> {
    override fun compare(o1: OrderStatusDisplay, o2: OrderStatusDisplay): Int =
        (abs(((node.line as OcrResult.OcrLine).bounds?.top ?: -1) - ((o1.line as OcrResult.OcrLine).bounds?.top ?: -1)))
            .compareTo((abs(((node.line as OcrResult.OcrLine).bounds?.top ?: -1) - ((o2.line as OcrResult.OcrLine).bounds?.top ?: -1))))
}
