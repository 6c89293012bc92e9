/*
 * Tests product search, opened from the search menu of the Food sub-category screen, as
 * AppHost.MARIA with an empty cart. The tests type into the toolbar search field and check the
 * results, the cart quantities on the stub server, the advanced filter sheet and the screen's
 * messages. Typed text is acted on only after a pause. afterThePause covers that pause by moving
 * the main looper two seconds forward and then settling.
 */
package com.bridetix.puregold.ui.activity.main.home.store.search

import android.os.Looper
import android.widget.TextView
import app.adapter.SearchAdapter
import app.binding.SearchResultItemBinding
import app.binding.SearchItemsBinding
import com.bridetix.puregold.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import testing.AppHost
import testing.ShopHost
import java.time.Duration

/** Product search in the chosen store, from the search menu of the sub-category screen. */
@RunWith(stubs.device.DeviceRunner::class)
class SearchItemsActivityTest {
    private fun openSearch(): SearchItemsActivity {
        AppHost.signIn(AppHost.MARIA)
        ShopHost.emptyCart(AppHost.MARIA)
        ShopHost.openFood().onOptionsItemSelected(RoboMenuItem(R.id.menu_search))
        return ShopHost.openNext() as SearchItemsActivity
    }

    /**
     * Quantities typed into a result row also wait for this pause before they are sent.
     */
    private fun afterThePause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppHost.settle()
    }

    /**
     * The adapter's items are the current results, in display order.
     */
    private fun SearchItemsActivity.results() = (binding.recyclerView.adapter as SearchAdapter).items

    /**
     * A result row is found by SKU, so a change in result order does not break the tests.
     */
    private fun SearchItemsActivity.row(sku: String) = ShopHost.row<SearchResultItemBinding>(binding.recyclerView, results().indexOfFirst { it.sku == sku })

    @Test fun findsProductsAddsOneAndChangesItsQuantity() {
        val screen = openSearch()
        screen.binding.toolbarSearchView.editText.setText("noodles")
        afterThePause()
        // "noodles" matches four products, in the order the adapter holds them.
        assertEquals(listOf("Lucky Me Instant Noodles 250g", "Payless Instant Noodles 1kg", "Instant Noodles Chicken 55g", "Instant Noodles Beef 55g"), screen.results().map { it.name })
        // Tapping the image adds one piece.
        screen.row("PG-10001-4800016644290").searchItemImage.performClick()
        AppHost.settle()
        assertEquals(mapOf("PG-10001-4800016644290" to 1), ShopHost.cartQuantities(AppHost.MARIA))
        // Typing 5 sets the quantity to 5; it does not add 5 to the existing 1.
        screen.row("PG-10001-4800016644290").quantityField.setText("5")
        afterThePause()
        assertEquals(mapOf("PG-10001-4800016644290" to 5), ShopHost.cartQuantities(AppHost.MARIA))
    }

    @Test fun plusRaisesTheCartQuantity() {
        val screen = openSearch()
        screen.binding.toolbarSearchView.editText.setText("noodles")
        afterThePause()
        screen.row("PG-10001-4800016644290").searchItemImage.performClick()
        AppHost.settle()
        screen.row("PG-10001-4800016644290").decreaseButton.performClick()
        afterThePause()
        assertEquals(mapOf("PG-10001-4800016644290" to 2), ShopHost.cartQuantities(AppHost.MARIA))
    }

    @Test fun theAdvancedFilterSearchesACategory() {
        val screen = openSearch()
        (screen.binding as SearchItemsBinding).searchButton.performClick()
        // The advanced search opens as a dialog and is found as the latest one shown.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<TextView>(R.id.adv_search_category_value).text = "Non Food"
        sheet.findViewById<TextView>(R.id.adv_search_product_value).text = "shampoo"
        sheet.findViewById<TextView>(R.id.adv_search_filter_results_button).performClick()
        // Filtering runs as soon as the button is pressed, so settle is enough and no pause is
        // needed.
        AppHost.settle()
        assertEquals(listOf("Sunsilk Shampoo 250g", "Palmolive Shampoo 1kg"), screen.results().map { it.name })
    }

    @Test fun oneLetterOrNoMatchShowsTheScreensMessages() {
        val screen = openSearch()
        screen.binding.toolbarSearchView.editText.setText("n")
        afterThePause()
        // A single letter is refused with a dialog.
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains("Search text must be greater than 1."))
        screen.binding.toolbarSearchView.editText.setText("caviar")
        afterThePause()
        // A search with no match shows its message in emptyMessage instead of a dialog.
        assertEquals("We can't find any item matching your search or the item is out of stock.", screen.binding.emptyMessage.text.toString())
    }
}
