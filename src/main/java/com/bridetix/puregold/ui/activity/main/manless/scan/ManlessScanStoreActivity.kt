package com.bridetix.puregold.ui.activity.main.manless.scan

import com.bridetix.puregold.ui.activity.BarcodeCaptureActivity

/**
 * Self-checkout scanner for the store QR code on check-in: the app's barcode scanner, returning SCAN_RESULT.
 */
class ManlessScanStoreActivity : BarcodeCaptureActivity()
