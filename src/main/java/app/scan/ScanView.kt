/*
 * View contract for the scan screen that adds nothing to BaseView.
 */
package app.scan

import app.auth2.BaseView

interface ScanView: BaseView {

}
