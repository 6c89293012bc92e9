package model

import com.google.mlkit.vision.text.Text

/**
 * One OCR vote of the ID scan (IdScanActivity, app/scan/OcrResultHandler): the recognized line,
 * its distance to the label searched for (lower is closer) and when it was seen (ms).
 */
typealias OrderStatusDisplay = Triple<Text.Line, Double, Long>

/** The recognized line. */
val OrderStatusDisplay.line: Text.Line get() = first

/** Votes sort by distance to the label first. */
val OrderStatusDisplay.sortKey: Double get() = second

/** Equal votes fall back to the time they were seen. */
val OrderStatusDisplay.tieBreakKey: Long get() = third
