/*
 * Drives the address book list and the add/edit form against JUAN's customer record in the stub
 * server. Tests either seed the record's "addresses" array directly or fill the form through fill,
 * then read the server's copy back to see what was saved. restore empties the array and clears
 * "address" after each test, so the next test starts with no addresses. The list opens the form
 * with startActivity, and the tests reopen that recorded intent. A list that has a calling
 * activity returns the tapped address as its result instead. tapFirstRow forces a layout pass
 * because rows exist only after measure and layout.
 */
package com.bridetix.puregold.ui.activity.main.delivery.addressbooklist

import android.content.Intent
import android.view.View
import app.binding.AddNewAddressBookBinding
import app.binding.AddressBookItemBinding
import app.binding.AddressBookListBinding
import com.bridetix.puregold.ui.activity.main.delivery.newaddressbook.AddNewAddressBookActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.area.AuthArea
import testing.AppHost
import testing.MessageScreens
import testing.ShopHost

/** The address book from the account tab: the saved addresses, the form that adds, edits and removes one. */
@RunWith(stubs.device.DeviceRunner::class)
class AddressBookListActivityTest {
    /**
     * A getter, so each use fetches the current customer object from the server state.
     */
    private val juan get() = AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)

    @After
    fun restore() { juan.add("addresses", JsonArray()); juan.add("address", null) }

    private fun accountIntent(type: Class<*>) = Intent(RuntimeEnvironment.getApplication(), type)
        .putExtra("isFromAccountScreen", true).putExtra("serviceType", "Delivery").putExtra("storeCode", "0")

    private fun openList(): AddressBookListActivity = AppHost.open(AddressBookListActivity::class.java, accountIntent(AddressBookListActivity::class.java))

    /** Fills the form and picks the province, city and barangay at those places of their lists. */
    private fun fill(form: AddNewAddressBookBinding, province: Int, city: Int, barangay: Int) {
        form.firstNameField.setText("Juan")
        form.lastNameField.setText("Dela Cruz")
        form.mobileNumberField.setText("9171234567")
        form.postalCodeField.setText("1100")
        form.streetField.setText("12 Mabini St.")
        // A settle follows each pick so the next list can load for the place just chosen before it
        // is selected.
        form.provinceField.setSelection(province); AppHost.settle()
        form.cityField.setSelection(city); AppHost.settle()
        form.barangayField.setSelection(barangay); AppHost.settle()
        // The work tag, which is saved as category "WORK".
        form.tagOffice.performClick()
    }

    @Test
    fun anAddressAddedOnTheFormIsListedAndFoundBySearch() {
        AppHost.signIn()
        val list = openList().binding as AddressBookListBinding
        // With no saved addresses, the empty layout shows.
        assertEquals(View.VISIBLE, list.emptyLayout.visibility)
        list.firstButton.performClick()
        // Read from the application's started activities, because the list starts the form without
        // asking for a result.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AddNewAddressBookActivity::class.java.name, started.component!!.className)
        val screen = AppHost.open(AddNewAddressBookActivity::class.java, started)
        // In the stub data, province 0, city 0 and barangay 1 give Metro Manila, Quezon City and
        // Bagong Pag-asa.
        fill(screen.binding as AddNewAddressBookBinding, 0, 0, 1)
        (screen.binding as AddNewAddressBookBinding).saveButton.performClick()
        AppHost.settle()
        // The dialog text serves as the failure message, showing what the screen said if it did
        // not finish.
        assertTrue(MessageScreens.dialogText(), screen.isFinishing)
        val saved = juan.getAsJsonArray("addresses").single().asJsonObject
        // region holds the province name.
        assertEquals(listOf("Bagong Pag-asa", "Quezon City", "Metro Manila", "WORK"), listOf("brgy", "city", "region", "category").map { AuthArea.text(saved, it) })

        val again = openList()
        val binding = again.binding as AddressBookListBinding
        assertEquals(1, binding.addressList.adapter!!.itemCount)
        // No saved address mentions Malate, so filtering empties the list and shows the empty
        // layout.
        binding.searchInput.setText("Malate")
        again.filterAddresses()
        assertEquals(View.VISIBLE, binding.emptyLayout.visibility)
    }

    @Test
    fun editingAnAddressSavesItAndItsLabelRemovesIt() {
        AppHost.signIn()
        val address = JsonObject().apply {
            addProperty("entity_id", "77"); addProperty("firstname", "Juan"); addProperty("lastname", "Dela Cruz")
            addProperty("telephone", "9171234567"); addProperty("street", "1 Rizal Ave."); addProperty("postcode", "1000")
            addProperty("brgy", "Malate"); addProperty("brgy_id", "1003"); addProperty("city", "Manila"); addProperty("region", "Metro Manila")
            addProperty("category", "HOME")
        }
        // The form reads this object from the server, and the later checks read the same object
        // for the server's edits.
        juan.add("addresses", JsonArray().apply { add(address) })
        tapFirstRow(openList())
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val edit = AppHost.open(AddNewAddressBookActivity::class.java, started)
        val form = edit.binding as AddNewAddressBookBinding
        // The form opens already filled from the tapped address.
        assertEquals("1 Rizal Ave.", form.streetField.text.toString())
        assertEquals("Manila", (form.cityField.selectedItem as com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel).name)
        form.streetField.setText("2 Rizal Ave.")
        form.saveButton.performClick()
        AppHost.settle()
        assertEquals("2 Rizal Ave.", AuthArea.text(address, "street"))
        // Fields that were not edited, such as the barangay, keep their saved values.
        assertEquals("Malate", AuthArea.text(address, "brgy"))

        // Reopens the form from the same edit intent, where tapping the title label removes the
        // address.
        val again = AppHost.open(AddNewAddressBookActivity::class.java, started)
        (again.binding as AddNewAddressBookBinding).titleLabel.performClick()
        AppHost.settle()
        assertEquals(0, juan.getAsJsonArray("addresses").size())
        assertTrue(again.isFinishing)
    }

    private fun tapFirstRow(list: AddressBookListActivity) {
        val rows = (list.binding as AddressBookListBinding).addressList
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun anUntaggedAddressAfterAHomeOneShowsNoIcon() {
        AppHost.signIn()
        val home = JsonObject().apply { addProperty("entity_id", "79"); addProperty("firstname", "Juan"); addProperty("street", "4 Mabini St."); addProperty("category", "HOME") }
        // deepCopy gives the second row its own object, so changing its id and category leaves
        // home unchanged.
        juan.add("addresses", JsonArray().apply { add(home); add(home.deepCopy().apply { addProperty("entity_id", "80"); addProperty("category", "") }) })
        val rows = (openList().binding as AddressBookListBinding).addressList
        // Row 0 (HOME) shows its menu icon, while row 1 has an empty category and hides the icon
        // but still takes its space.
        assertEquals(View.VISIBLE, ShopHost.row<AddressBookItemBinding>(rows, 0).menuIcon.visibility)
        assertEquals(View.INVISIBLE, ShopHost.row<AddressBookItemBinding>(rows, 1).menuIcon.visibility)
    }

    @Test
    fun aScreenThatAsksForAResultGetsBackTheAddressTapped() {
        AppHost.signIn()
        val address = JsonObject().apply { addProperty("entity_id", "78"); addProperty("firstname", "Juan"); addProperty("street", "3 Roxas Blvd."); addProperty("category", "WORK") }
        juan.add("addresses", JsonArray().apply { add(address) })
        val intent = Intent(RuntimeEnvironment.getApplication(), AddressBookListActivity::class.java).putExtra("serviceType", "Delivery").putExtra("storeCode", "S001")
        val list = AppHost.open(AddressBookListActivity::class.java, intent)
        // With a calling activity set, tapping a row is expected to finish the list with the
        // record as its result.
        shadowOf(list).setCallingActivity(android.content.ComponentName(RuntimeEnvironment.getApplication(), "Caller"))
        tapFirstRow(list)
        assertTrue(list.isFinishing)
        val chosen = shadowOf(list).resultIntent.getSerializableExtra("addressBookRecord") as com.bridetix.puregold.global.pojo.model.AddressBookRecordModel
        assertEquals("78", chosen.addressBookId)
    }

    @Test
    fun aCityWithNoBarangaysCannotBeSaved() {
        AppHost.signIn()
        // A city added for this test with no barangays, and finally removes it from the table so
        // other tests see the stock cities.
        val city = JsonObject().apply { addProperty("municipality_id", "299"); addProperty("code", "042199"); addProperty("name", "Kawit"); addProperty("province_code", "0421") }
        AppHost.server.state().table("cities").add(city)
        try {
            val screen = AppHost.open(AddNewAddressBookActivity::class.java, accountIntent(AddNewAddressBookActivity::class.java))
            val form = screen.binding as AddNewAddressBookBinding
            // The chosen city yields an empty barangay list, as the next line checks.
            fill(form, 1, 1, 0)
            assertEquals(0, form.barangayField.count)
            form.saveButton.performClick()
            AppHost.settle()
            // the message shows, then the form reloads its lists (their progress takes the message's place)
            val shown = ShadowDialog.getShownDialogs().map { MessageScreens.texts(it.window!!.decorView) }
            assertTrue(shown.toString(), shown.any { it.contains("Something went wrong. Please try again.") })
            // The last request is a barangay reload, which shows the form reloaded its lists after
            // the error.
            assertEquals("GET /shop/rest/V1/address/brgys/137404", AppHost.server.requests.last())
            // The array may be absent, and ?: 0 counts that case as no addresses.
            assertEquals(0, juan.getAsJsonArray("addresses")?.size() ?: 0)
        } finally {
            AppHost.server.state().table("cities").remove(city)
        }
    }
}
