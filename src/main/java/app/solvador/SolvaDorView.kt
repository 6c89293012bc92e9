/*
 * SolvaDor view contract, which adds a resend-available notification to BaseView.
 */
package app.solvador

import app.auth2.BaseView

interface SolvaDorView : BaseView {
    fun onResendAvailable()
}
