/*
 * Goes from the card-number screen to the name search the way a user does, by tapping the screen's
 * content layout, and checks that the search result comes back into the card-number field. The
 * search helper opens the started search intent itself, types both names and waits for the
 * server's reply. A search that matches nothing hides the result list and keeps the filter fields
 * showing.
 */
package com.bridetix.puregold.ui.activity.main.home.tnap.search

import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.FiveLabelBinding
import app.binding.TnapInputBinding
import app.binding.TnapInputBindingImpl
import app.binding.TnapSearchBinding
import com.bridetix.puregold.ui.activity.main.home.tnap.TnapInputActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.CardScreens

/** Finding a TNAP card by its holder's name from the card-number screen, and a name that matches no card. */
@RunWith(stubs.device.DeviceRunner::class)
class TnapSearchActivityTest {
    @Before fun signIn() = AppHost.signIn(AppHost.JUAN)

    private fun search(input: TnapInputActivity, first: String, last: String): TnapSearchActivity {
        (input.binding as TnapInputBindingImpl).contentLayout.performClick()
        // Peeks at the started intent instead of taking it, and checks that it targets the search
        // screen before opening it.
        val opened = shadowOf(input).peekNextStartedActivityForResult().intent
        assertEquals(TnapSearchActivity::class.java.name, opened.component!!.className)
        val screen = AppHost.open(TnapSearchActivity::class.java, opened)
        val binding = screen.binding as TnapSearchBinding
        binding.tnapSearchFirstName.setText(first)
        binding.tnapSearchLastName.setText(last)
        binding.searchButton.performClick()
        AppHost.settle()
        return screen
    }

    @Test
    fun thePickedCardFillsTheCardNumberScreen() {
        val input = AppHost.open(TnapInputActivity::class.java)
        val screen = search(input, "Aling", "Puring")
        val list = (screen.binding as TnapSearchBinding).resultList
        // The list is measured and laid out so its first row exists as a child view.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        DataBindingUtil.getBinding<FiveLabelBinding>(list.getChildAt(0))!!.label2.performClick()
        // CardScreens.answer hands the search screen's result back to the input screen as its
        // activity result; the input screen then fills in the card number and formats it.
        CardScreens.answer(input, shadowOf(screen).resultIntent)
        assertEquals("0100-0000-0000-0001", (input.binding as TnapInputBinding).tnapCardNumberField.text.toString())
    }

    @Test
    fun aNameWithNoCardShowsNoRows() {
        val screen = search(AppHost.open(TnapInputActivity::class.java), "Nobody", "Here")
        val binding = screen.binding as TnapSearchBinding
        assertEquals(0, binding.resultList.adapter!!.itemCount)
        assertEquals(View.GONE, binding.resultList.visibility)
        assertEquals(View.VISIBLE, binding.filterContainer.visibility)
    }
}
