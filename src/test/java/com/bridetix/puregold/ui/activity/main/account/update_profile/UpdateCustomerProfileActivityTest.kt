/*
 * Covers the profile-completion (KYC) form and its per-field selector against the stub server's
 * customer records. extras fills every intent with a CustomerModel and a KYC response parsed from
 * JSON. openForm opens the form for MARIA, and openSelector opens the selector for JUAN with a
 * chosen field and updateHere set. The form sends field picks to the selector with
 * startActivityForResult and reads them back through receiveResult. Saves go to the server and are
 * checked on the shared customer objects. restore runs after each test and clears the flag and any
 * fields the tests may write, so the tests do not depend on their order.
 */
package com.bridetix.puregold.ui.activity.main.account.update_profile

import android.app.Activity
import android.content.Intent
import app.binding.UpdateCustomerProfileBinding
import app.dialog2.CompleteYourProfileDialog
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity
import app.binding.UpdateProfileContactInfoBinding
import com.bridetix.puregold.global.pojo.model.CustomerModel
import com.bridetix.puregold.global.pojo.response.KycDetailsResponse
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.MessageScreens

/** Completing the profile (KYC) and editing one of its fields, against the customer record of the server. */
@RunWith(stubs.device.DeviceRunner::class)
class UpdateCustomerProfileActivityTest {
    /**
     * Returns the live customer object from the server state, where writes by the app show up.
     */
    private fun customer(email: String) = AuthArea.findCustomerByEmail(AppHost.server.state(), email)

    @After
    fun restore() {
        // MARIA's complete flag is reset because a completion test sets it to true.
        customer(AppHost.MARIA).addProperty("is_profile_complete", false)
        for (email in listOf(AppHost.MARIA, AppHost.JUAN)) {
            // remove on a missing key does nothing, so fields that a test never touched are
            // harmless to clear.
            for (field in listOf("gender", "custom_attributes", "age_bracket", "province", "city", "brgy", "postal_code", "street_address")) customer(email).remove(field)
        }
    }

    /**
     * The KYC JSON carries birth date 1985-06-30, which the form shows as "June 30, 1985", and
     * gender "2".
     */
    private fun extras(intent: Intent, email: String, first: String, last: String) = intent
        .putExtra("customer", CustomerModel().apply { this.email = email; firstName = first; lastName = last })
        .putExtra("kyc", Gson().fromJson("""{"firstname":"$first","lastname":"$last","mobile_number":"9181234567","dob":"1985-06-30","gender":"2"}""", KycDetailsResponse::class.java))

    private fun openForm(): UpdateCustomerProfileActivity {
        AppHost.signIn(AppHost.MARIA)
        val intent = extras(Intent(RuntimeEnvironment.getApplication(), UpdateCustomerProfileActivity::class.java), AppHost.MARIA, "Maria", "Santos")
        return AppHost.open(UpdateCustomerProfileActivity::class.java, intent)
    }

    @Test
    fun theMainScreenAsksForTheMissingProfileAndOpensTheForm() {
        AppHost.signIn(AppHost.MARIA)
        val main = AppHost.open(MainActivity::class.java)
        // single() fails if the main screen shows no completion prompt or more than one.
        val prompt = main.supportFragmentManager.fragments.filterIsInstance<CompleteYourProfileDialog>().single()
        prompt.requireView().findViewById<android.view.View>(R.id.button).performClick()
        AppHost.settle()
        val opened = shadowOf(main).nextStartedActivityForResult
        assertEquals(UpdateCustomerProfileActivity::class.java.name, opened.intent.component!!.className)
        // The assertion pins the request code the main screen uses when it starts the form.
        assertEquals(3005, opened.requestCode)
        assertEquals(AppHost.MARIA, (opened.intent.getSerializableExtra("customer") as CustomerModel).email)
    }

    @Test
    fun theAgeBracketPickedAndTheAddressCompleteTheProfile() {
        val screen = openForm()
        val form = screen.binding as UpdateCustomerProfileBinding
        // The form preselects these places when it opens, and their values come from the stub
        // server's address lists.
        assertEquals(listOf("Metro Manila", "Quezon City", "Santa Cruz"), listOf("province", "city", "barangay").map { screen.selectedPlaces[it]!!.name })
        assertEquals("June 30, 1985", form.contactInfoBirthdayValue.text.toString())
        form.contactInfoPostalField.setText("1100")
        form.contactInfoHouseField.setText("5 Luna St.")
        form.ageBracketLayout.performClick()
        // Tapping the age bracket starts the selector for a result, with customerField "age".
        val toSelector = shadowOf(screen).nextStartedActivityForResult
        assertEquals("age", toSelector.intent.getStringExtra("customerField"))
        val selector = AppHost.open(UpdateCustomerProfileSelectorActivity::class.java, toSelector.intent)
        (selector.binding as UpdateProfileContactInfoBinding).contactInfoTextView7.performClick()
        shadowOf(screen).receiveResult(toSelector.intent, Activity.RESULT_OK, shadowOf(selector).resultIntent)
        AppHost.settle()
        // The bracket picked in the selector must show on the form once its result arrives.
        assertEquals("18-24", form.contactInfoAgeBracketValue.text.toString())
        form.marriedCheckBox.isChecked = true
        // With postal code, house, age bracket and marital status filled in, save is enabled.
        assertTrue(form.updateButton.isEnabled)
        form.updateButton.performClick()
        AppHost.settle()
        assertTrue(MessageScreens.dialogText(), MessageScreens.dialogText().contains("Profile is complete."))
        MessageScreens.clickDialogButton("Okay")
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("isProfileComplete", false))
        val maria = customer(AppHost.MARIA)
        // AuthArea.text renders the boolean as "true", and each field is read from the server's
        // customer after the save.
        assertEquals(listOf("true", "18-24", "Santa Cruz", "5 Luna St."), listOf("is_profile_complete", "age_bracket", "brgy", "street_address").map { AuthArea.text(maria, it) })
    }

    @Test
    fun aBarangayNoStoreDeliversToIsRefusedWithTheServersMessage() {
        val screen = openForm()
        val form = screen.binding as UpdateCustomerProfileBinding
        // After this selection and a settle, the form's selected barangay is expected to be
        // Molino.
        form.genderSpinner.setSelection(1); AppHost.settle()
        assertEquals("Molino", screen.selectedPlaces["barangay"]!!.name)
        // Ticking agree is followed by the server's refusal for Molino, and the box ends up
        // unticked.
        form.agreeCheckBox.isChecked = true
        AppHost.settle()
        assertTrue(MessageScreens.dialogText(), MessageScreens.dialogText().contains("Not Serviceable") && MessageScreens.dialogText().contains("Molino"))
        assertFalse(form.agreeCheckBox.isChecked)
    }

    private fun openSelector(field: String): UpdateCustomerProfileSelectorActivity {
        AppHost.signIn(AppHost.JUAN)
        val intent = extras(Intent(RuntimeEnvironment.getApplication(), UpdateCustomerProfileSelectorActivity::class.java), AppHost.JUAN, "Juan", "Dela Cruz")
            .putExtra("customerField", field).putExtra("updateHere", true)
        return AppHost.open(UpdateCustomerProfileSelectorActivity::class.java, intent)
    }

    @Test
    fun theSelectorSavesAPickedGenderOnTheServer() {
        val selector = openSelector("gender")
        (selector.binding as UpdateProfileContactInfoBinding).contactInfoTextView5.performClick()
        AppHost.settle()
        assertEquals("1", AuthArea.text(customer(AppHost.JUAN), "gender"))
        assertEquals("gender", shadowOf(selector).resultIntent.getStringExtra("customerField"))
    }

    @Test
    fun theSelectorSavesTheAddressPickedFromItsLists() {
        val selector = openSelector("address")
        val binding = selector.binding as UpdateProfileContactInfoBinding
        // Picking the second province reloads the city list, whose selected city then becomes
        // Bacoor.
        binding.contactInfoProvinceValue.setSelection(1); AppHost.settle()
        assertEquals("Bacoor", (binding.contactInfoCityValue.selectedItem as com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel).name)
        binding.contactInfoPostalField.setText("4102")
        binding.contactInfoHouseField.setText("8 Molino Rd.")
        assertTrue(binding.addressUpdateButton.isEnabled)
        binding.addressUpdateButton.performClick()
        AppHost.settle()
        val juan = customer(AppHost.JUAN)
        // brgy Molino shows the barangay list was also reloaded for the new city.
        assertEquals(listOf("Cavite", "Bacoor", "Molino", "4102"), listOf("province", "city", "brgy", "postal_code").map { AuthArea.text(juan, it) })
        assertEquals("address", shadowOf(selector).resultIntent.getStringExtra("customerField"))
    }

    @Test
    fun aSecondaryNumberOfOtherThanTenDigitsCannotBeSaved() {
        val binding = openSelector("secondary_mobile").binding as UpdateProfileContactInfoBinding
        // Nine digits keep the button disabled, and ten digits enable it.
        binding.contactInfoMobileField.setText("917123456")
        assertFalse(binding.mobileUpdateButton.isEnabled)
        binding.contactInfoMobileField.setText("9171234567")
        assertTrue(binding.mobileUpdateButton.isEnabled)
    }
}
