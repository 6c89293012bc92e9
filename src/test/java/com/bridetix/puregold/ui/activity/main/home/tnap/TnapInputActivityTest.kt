/*
 * Covers linking a TNAP card to the signed-in customer. The enter helper fills the card number and
 * the mobile, submits, and waits for the stub server; the test then checks the screen's result and
 * the customer record on the server. A known card is reformatted with dashes, and the screen
 * finishes with RESULT_OK and the holder's name while the number and mobile are stored. An unknown
 * card keeps the screen open and shows the server's message. The search test uses only the search
 * screen and reads the picked card from its result intent.
 */
package com.bridetix.puregold.ui.activity.main.home.tnap

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.FiveLabelBinding
import app.binding.TnapInputBinding
import app.binding.TnapSearchBinding
import com.bridetix.puregold.global.pojo.model.IxneLiaModel
import com.bridetix.puregold.ui.activity.main.home.tnap.search.TnapSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.CardScreens

/** A TNAP card looked up by number (or found by the holder's name) and linked to the customer. */
@RunWith(stubs.device.DeviceRunner::class)
class TnapInputActivityTest {
    /**
     * Every test runs as JUAN; the first test reads his customer record back from the server
     * state.
     */
    @Before fun signIn() = AppHost.signIn(AppHost.JUAN)

    private fun enter(card: String): TnapInputActivity {
        val screen = AppHost.open(TnapInputActivity::class.java)
        val binding = screen.binding as TnapInputBinding
        binding.tnapCardNumberField.setText(card)
        binding.tnapMobileField.setText("9181234567")
        // Submit must be enabled once both fields are filled, or the test fails before any lookup
        // is made.
        assertTrue(binding.submitButton.isEnabled)
        binding.submitButton.performClick()
        AppHost.settle()
        return screen
    }

    @Test
    fun cardNumberIsLookedUpAndLinkedAndTheHoldersNameReturned() {
        val screen = enter("0100000000000001")
        assertEquals("0100-0000-0000-0001", (screen.binding as TnapInputBinding).tnapCardNumberField.text.toString())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("Aling Puring", shadowOf(screen).resultIntent.getStringExtra("tnapName"))
        val juan = AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)
        assertEquals("0100000000000001", AuthArea.text(juan, "tnapCardNumber"))
        // The mobile is typed without a country prefix and stored with +63 in front, so 9181234567
        // becomes +639181234567.
        assertEquals("+639181234567", AuthArea.text(juan, "tnapMobileNumber"))
    }

    @Test
    fun unknownCardShowsTheServersMessage() {
        val screen = enter("0200000000000009")
        assertTrue(CardScreens.dialogText(), CardScreens.dialogText().contains("Card not found."))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun searchByNameReturnsThePickedCard() {
        val screen = AppHost.open(TnapSearchActivity::class.java)
        val binding = screen.binding as TnapSearchBinding
        binding.tnapSearchFirstName.setText("aling")
        binding.tnapSearchLastName.setText("puring")
        binding.searchButton.performClick()
        AppHost.settle()
        val list: RecyclerView = binding.resultList
        // The list must be measured and laid out before getChildAt can return a row, since no
        // window lays it out here.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        // Results show the number in groups of four separated by spaces, unlike the dashes on the
        // input screen.
        assertTrue(CardScreens.texts(list), CardScreens.texts(list).contains("0100 0000 0000 0001"))
        // Tapping the row's second label picks the card. The result carries it as a serializable
        // IxneLiaModel under ixneLia.
        DataBindingUtil.getBinding<FiveLabelBinding>(list.getChildAt(0))!!.label2.performClick()
        val picked = shadowOf(screen).resultIntent.getSerializableExtra("ixneLia") as IxneLiaModel
        assertEquals("0100000000000001", picked.cardNo)
    }
}
