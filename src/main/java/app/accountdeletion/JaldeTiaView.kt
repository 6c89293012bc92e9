/*
 * Receives the delete reply as text and the cancel reply as a bare signal.
 */
package app.accountdeletion

import app.auth2.BaseView

interface JaldeTiaView : BaseView {
    fun onStringResult(msg: String)

    fun onBooleanResult()
}
