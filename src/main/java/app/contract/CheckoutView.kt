/*
 * Empty view contract for checkout that inherits only what BaseView declares.
 */
package app.contract

import app.auth2.BaseView

interface CheckoutView : BaseView {
}
