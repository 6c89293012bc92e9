/*
 * Marker interface for a screen that adds nothing beyond BaseView.
 */
package app.base

import app.auth2.BaseView

interface VoucherScreen : BaseView {

}
