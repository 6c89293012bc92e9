package com.bridetix.puregold.ui.activity.main.manless.scan

import com.bridetix.puregold.ui.activity.BarcodeCaptureActivity

/**
 * Self-checkout scanner for product barcodes into the self-checkout cart: the app's barcode scanner, returning SCAN_RESULT.
 */
class ManlessScanItemActivity : BarcodeCaptureActivity()
