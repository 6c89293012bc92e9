package pickermain

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.AdminAccountDetails

/**
 * Implemented by PickerMainActivity to receive the signed-in staff account.
 */
interface PickerMainView : BaseView {
    fun showAccountDetails(response: AdminAccountDetails)
}
