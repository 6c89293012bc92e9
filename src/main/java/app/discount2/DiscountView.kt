/*
 * The discount callbacks call these to show applications and to store a Boolean setting under a
 * key.
 */
package app.discount2

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.DiscountIdApplicationsResponse

interface DiscountView : BaseView {
    fun showDiscountApplications(applications: List<DiscountIdApplicationsResponse>)
    fun saveBooleanSetting(key: String, value: Boolean)
}
