/*
 * Declares the ID capture screen's view type with only BaseView's members.
 */
package app.capture

import app.auth2.BaseView

interface IdCaptureView : BaseView
