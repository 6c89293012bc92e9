package scan

import app.auth2.BaseView

/**
 * Implemented by IdScanActivity, which reads an ID with the camera and returns what it found; it
 * receives the base view callbacks alone.
 */
interface IdScanView : BaseView
