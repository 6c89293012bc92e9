/*
 * Implemented by a screen that receives one DordatecDetailsResponse to display.
 */
package dordatec

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.DordatecDetailsResponse

interface DordatecView : BaseView {
    fun showDordatecDetails(dordatec: DordatecDetailsResponse)
}
