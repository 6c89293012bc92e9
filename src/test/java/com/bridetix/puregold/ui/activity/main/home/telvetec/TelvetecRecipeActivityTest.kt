/*
 * Drives the recipe screen against the stub server. Each test signs in, may seed the cart, then
 * opens the store's item list and taps its first row. The recipe screen then starts from the
 * intent that tap produced. Assertions read the screen's joined texts and the cart lines stored on
 * the server, looked up by barcode, so both what is shown and what was saved are checked. Row
 * controls are found by view id and indexed by position, so index 1 is the second ingredient row.
 * Plus and minus changes are read only after time is advanced, while the first add and the last
 * minus are read at once.
 */
package com.bridetix.puregold.ui.activity.main.home.telvetec

import android.content.Intent
import app.binding.TelvetecItemListBindingBase
import com.bridetix.puregold.ui.activity.main.home.store.catalog.category.item_list.telvetec.TelvetecItemListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.CartCheckoutHost
import testing.ShopHost
import testing.HomeHost

/** A recipe: its steps, and Buy Ingredients putting one or all of its ingredients in the cart. */
@RunWith(stubs.device.DeviceRunner::class)
class TelvetecRecipeActivityTest {
    /**
     * Returns the intent rather than the screen, so a test can open it through AppHost or build
     * the activity itself to recreate it. The cart pairs are barcode to quantity and go in before
     * the list opens.
     */
    private fun recipeIntent(vararg cart: Pair<String, Int>): Intent {
        AppHost.signIn()
        CartCheckoutHost.fillCart(*cart)
        val list = AppHost.open(TelvetecItemListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TelvetecItemListActivity::class.java).putExtra("store", CartCheckoutHost.store()))
        ShopHost.clickRow((list.binding as TelvetecItemListBindingBase).recyclerView)
        // The recipe screen is not started here; the intent the row tap asked for is taken from
        // the list's shadow and returned.
        return shadowOf(list).nextStartedActivity
    }

    private fun open(vararg cart: Pair<String, Int>) = AppHost.open(TelvetecRecipeActivity::class.java, recipeIntent(*cart))

    @Test fun theRecipeShowsItsStepsAndAddAllPutsEveryIngredientInTheCart() {
        val screen = open()
        val texts = HomeHost.texts(screen)
        assertTrue(texts, texts.contains("10 mins | 15 mins | 4 | Pasta, sardines | Boil the pasta."))
        // The ingredients block starts with the count, then lists each item with its price and its
        // own Add to cart, and ends with Add all.
        assertTrue(texts, texts.contains("2 items | Mega Sardines 250g | ₱33.50 | Add to cart | Royal Pasta 500ml | ₱72.00 | Add to cart | Add all"))
        // After Add all, each ingredient line holds quantity 1 and the button is disabled, so the
        // same set cannot be added twice.
        HomeHost.click(HomeHost.byId(screen, "telvetec_button_add_all").single())
        assertEquals(1, HomeHost.cartLine("4800000000017")!!.get("qty").asInt)
        assertEquals(1, HomeHost.cartLine("4800000000119")!!.get("qty").asInt)
        assertFalse(HomeHost.byId(screen, "telvetec_button_add_all").single().isEnabled)
    }

    @Test fun aRecreatedScreenShowsTheRecipeAndItsIngredientsAgain() {
        // Built with Robolectric rather than AppHost.open so the controller can recreate the
        // activity. The settle after recreate lets the reloaded recipe and ingredients arrive
        // before the texts are read.
        val screen = Robolectric.buildActivity(TelvetecRecipeActivity::class.java, recipeIntent()).setup()
        AppHost.settle()
        screen.recreate()
        AppHost.settle()
        val texts = HomeHost.texts(screen.get())
        assertTrue(texts, texts.contains("10 mins | 15 mins | 4 | Pasta, sardines | Boil the pasta."))
        assertTrue(texts, texts.contains("2 items | Mega Sardines 250g"))
    }

    @Test fun oneIngredientGoesIntoTheCartByItselfItsPlusRaisesItAndItsMinusAtOneTakesItOut() {
        val screen = open()
        // Adding from the second row puts only that row's product in the cart. The first row's
        // barcode gets no line, and the row's quantity field shows 1.
        HomeHost.click(HomeHost.byId(screen, "telvetec_add_to_cart")[1])
        assertEquals(1, HomeHost.cartLine("4800000000119")!!.get("qty").asInt)
        assertEquals(null, HomeHost.cartLine("4800000000017"))
        assertEquals("1", (HomeHost.byId(screen, "telvetec_quantity")[1] as android.widget.EditText).text.toString())

        HomeHost.click(HomeHost.byId(screen, "telvetec_add")[1])
        // Plus takes effect only after a delay, so 2000 ms are let pass before the cart is read.
        AppHost.settle(2000)
        assertEquals(2, HomeHost.cartLine("4800000000119")!!.get("qty").asInt)
        HomeHost.click(HomeHost.byId(screen, "telvetec_minus")[1])
        AppHost.settle(2000)
        assertEquals(1, HomeHost.cartLine("4800000000119")!!.get("qty").asInt)
        // At quantity 1, minus removes the line with no wait, and the row goes back to its Add to
        // cart button.
        HomeHost.click(HomeHost.byId(screen, "telvetec_minus")[1])
        assertEquals(null, HomeHost.cartLine("4800000000119"))
        assertTrue(HomeHost.byId(screen, "telvetec_add_to_cart")[1].isShown)
    }

    @Test fun twoRowsRaisedWithinTheDelayBothReachTheCart() {
        val screen = open()
        HomeHost.click(HomeHost.byId(screen, "telvetec_button_add_all").single())
        // Both plus taps happen before any time passes, then one settle lets both delayed changes
        // through. Each line must end at 2, so one row's pending change must not drop the other's.
        HomeHost.byId(screen, "telvetec_add")[0].performClick()
        HomeHost.byId(screen, "telvetec_add")[1].performClick()
        AppHost.settle(2000)
        assertEquals(2, HomeHost.cartLine("4800000000017")!!.get("qty").asInt)
        assertEquals(2, HomeHost.cartLine("4800000000119")!!.get("qty").asInt)
    }

    @Test fun anIngredientAlreadyAtItsMaximumIsReportedUnavailable() {
        // The first ingredient is seeded at 20, the most its line may hold in this test, next to
        // another product at 1. Add all then adds only the second ingredient at 1, leaves the
        // first at 20 and reports it in the Unavailable Products dialog.
        val screen = open("4800000000034" to 1, "4800000000017" to 20)
        HomeHost.click(HomeHost.byId(screen, "telvetec_button_add_all").single())
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains("Unavailable Products | Some products are unavailable and were not added to cart"))
        assertEquals(1, HomeHost.cartLine("4800000000119")!!.get("qty").asInt)
        assertEquals(20, HomeHost.cartLine("4800000000017")!!.get("qty").asInt)
    }
}
