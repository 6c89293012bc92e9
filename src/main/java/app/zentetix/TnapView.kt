/*
 * View contract for showing Tnap details and a card holder's name.
 */
package app.zentetix

import app.auth2.BaseView

import com.bridetix.puregold.global.pojo.response.TnapDetails

interface TnapView : BaseView {
    fun showDetails(details: TnapDetails)
    fun showCardName(name: String)
}
