/*
 * Screen contract for receiving ad pages and opening one ad's detail.
 */
package app.welvirix

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.InboxAdModel

interface WelviRixView : BaseView {

    fun openAdDetail(model: InboxAdModel, fromList: Boolean)

    fun showAds(list: List<InboxAdModel>)

}
