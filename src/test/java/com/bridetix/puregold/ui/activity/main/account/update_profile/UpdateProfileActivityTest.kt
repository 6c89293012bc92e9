/*
 * Checks the full-name change on the profile screen. Editing the first name enables save, and save
 * shows a confirmation dialog. Confirming writes the name to the server and returns the edited
 * CustomerModel in the result intent. The second test repeats the flow with no mobile number in
 * the model. Both tests wrap the flow in try/finally, so the shared server record gets its
 * original first name back even when an assertion fails.
 */
package com.bridetix.puregold.ui.activity.main.account.update_profile

import android.content.Intent
import app.binding.UpdateProfileBinding
import com.bridetix.puregold.global.pojo.model.CustomerModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.MessageScreens

/** Changing the full name from My Profile: confirmed, saved by the server, handed back. */
@RunWith(stubs.device.DeviceRunner::class)
class UpdateProfileActivityTest {
    @Test
    fun aNewNameIsConfirmedAndSaved() {
        AppHost.signIn(AppHost.JUAN)
        // The live server record, where the confirmed name lands.
        val juan = AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)
        try {
            val customer = CustomerModel().apply { firstName = "Juan"; lastName = "Dela Cruz"; email = AppHost.JUAN; mobileNumber = "9171234567" }
            val intent = Intent(RuntimeEnvironment.getApplication(), UpdateProfileActivity::class.java).putExtra("customer", customer)
            val screen = AppHost.open(UpdateProfileActivity::class.java, intent)
            val binding = screen.binding<UpdateProfileBinding>()
            binding.firstNameField.setText("Juanito")
            // The failure message joins both name fields and the screen's isUpdateFullName flag,
            // to show which state left save disabled.
            assertTrue("${binding.firstNameField.text}|${binding.lastNameField.text}|${screen.isUpdateFullName}", binding.saveButton.isEnabled)
            binding.saveButton.performClick()
            assertTrue(MessageScreens.dialogText(), MessageScreens.dialogText().contains("Confirm Change Name?"))
            // The next check reads the server record with no settle in between.
            MessageScreens.clickDialogButton("Confirm")
            assertEquals("Juanito", AuthArea.text(juan, "firstname"))
            assertEquals("Juanito", (shadowOf(screen).resultIntent.getSerializableExtra("customer") as CustomerModel).firstName)
        } finally {
            juan.addProperty("firstname", "Juan")
        }
    }

    @Test
    fun aCustomerWithoutAMobileNumberIsRenamedToo() {
        AppHost.signIn(AppHost.JUAN)
        val juan = AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)
        try {
            // mobileNumber is left unset, unlike in the first test, and the rename must still go
            // through.
            val customer = CustomerModel().apply { firstName = "Juan"; lastName = "Dela Cruz"; email = AppHost.JUAN }
            val screen = AppHost.open(UpdateProfileActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), UpdateProfileActivity::class.java).putExtra("customer", customer))
            screen.binding<UpdateProfileBinding>().firstNameField.setText("Juanito")
            screen.binding<UpdateProfileBinding>().saveButton.performClick()
            MessageScreens.clickDialogButton("Confirm")
            assertEquals("Juanito", AuthArea.text(juan, "firstname"))
            assertEquals("Juanito", (shadowOf(screen).resultIntent.getSerializableExtra("customer") as CustomerModel).firstName)
        } finally {
            juan.addProperty("firstname", "Juan")
        }
    }
}
