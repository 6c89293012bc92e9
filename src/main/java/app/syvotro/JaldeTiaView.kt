/*
 * Screen contract that receives the full transaction history list to display.
 */
package app.syvotro

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.JaldeTiaTransaction

interface JaldeTiaView : BaseView {

    fun showJaldeTiaTransactions(list: List<JaldeTiaTransaction>)
}
