/*
 * View contract that adds nothing to BaseView.
 */
package app.order.contract

import app.auth2.BaseView

interface OrderActionView : BaseView {
}
