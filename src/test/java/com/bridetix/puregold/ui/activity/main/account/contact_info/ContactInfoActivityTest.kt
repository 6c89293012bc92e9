/*
 * Opens My Profile with a customer and KYC details passed as extras, and checks how the name and
 * mobile number are shown. Tapping the name row has to start the profile editor for the "name"
 * field. Feeding that editor a RESULT_OK carrying a renamed customer must then refresh the shown
 * name.
 */
package com.bridetix.puregold.ui.activity.main.account.contact_info

import android.app.Activity
import android.content.Intent
import com.bridetix.puregold.global.pojo.model.CustomerModel
import com.bridetix.puregold.global.pojo.response.KycDetailsResponse
import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateCustomerProfileSelectorActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost

/** My Profile: shows the profile, opens a row's editor and shows what the editor hands back. */
@RunWith(stubs.device.DeviceRunner::class)
class ContactInfoActivityTest {
    @Test
    fun theNameRowIsEditedAndShownAsReturned() {
        AppHost.signIn(AppHost.JUAN)
        val customer = CustomerModel().apply { firstName = "Juan"; lastName = "Dela Cruz"; email = AppHost.JUAN; mobileNumber = "9171234567" }
        // The KYC details come from snake_case JSON parsed by Gson, alongside the CustomerModel
        // built in code.
        val kyc = Gson().fromJson("""{"firstname":"Juan","lastname":"Dela Cruz","mobile_number":"9171234567"}""", KycDetailsResponse::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), ContactInfoActivity::class.java).putExtra("customer", customer).putExtra("kyc", kyc)
        val screen = AppHost.open(ContactInfoActivity::class.java, intent)
        // The name row joins first and last name with a space. The mobile number gets the +63
        // prefix.
        assertEquals("Juan Dela Cruz", screen.binding.valueThree.text.toString())
        assertEquals("+639171234567", screen.binding.valueSix.text.toString())
        screen.binding.rowFour.performClick()
        val editor = shadowOf(screen).nextStartedActivityForResult
        assertEquals(UpdateCustomerProfileSelectorActivity::class.java.name, editor.intent.component!!.className)
        assertEquals("name", editor.intent.getStringExtra("customerField"))
        val renamed = CustomerModel().apply { firstName = "Juanito"; lastName = "Dela Cruz"; email = AppHost.JUAN }
        // The result replays the editor's own launch intent with customerField "name" and the new
        // customer. Only the first name differs from what was shown.
        shadowOf(screen).receiveResult(editor.intent, Activity.RESULT_OK, Intent().putExtra("customerField", "name").putExtra("customer", renamed))
        AppHost.settle()
        assertEquals("Juanito Dela Cruz", screen.binding.valueThree.text.toString())
    }
}
