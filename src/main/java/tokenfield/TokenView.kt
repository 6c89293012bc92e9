/*
 * View contract whose single hook, showValue, TokenCallback calls on success.
 */
package tokenfield

import app.auth2.BaseView

interface TokenView : BaseView {
    fun showValue(token: String)
}
