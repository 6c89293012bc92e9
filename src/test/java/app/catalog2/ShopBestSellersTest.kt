/*
 * Each test opens the catalog for the checkout store with an emptied cart, finds the Shop
 * fragment's Best Sellers section by its title and drives its add-to-cart buttons and quantity
 * fields. Results are read from the stub server's cart through ShopHost.cartQuantities, keyed by
 * SKU, after AppHost.settle lets queued work finish. The first test also checks the hidden
 * countdown, that View All starts the item list for a result with seven items, and that pieces
 * typed into the case dialog reach the cart. The others type quantities, into two rows before one
 * settle, and a number with more digits than an Int holds.
 */
package app.catalog2

import android.content.Intent
import android.view.View
import app.binding.InputFormBinding
import app.dialog2.AddToCartCaseDialog
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.category.item_list.CatalogItemListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost
import testing.CartCheckoutHost
import testing.ShopHost
import testing.HomeHost

/** The Shop tab's "Best Sellers" is a featured category, no flash deal: no countdown, its View All opens its item list, and a case product's pieces all go into the cart. */
@RunWith(stubs.device.DeviceRunner::class)
class ShopBestSellersTest {
    @Test fun bestSellersShowsNoCountdownOpensItsListAndTwoPiecesOfACaseProductMakeTwoInTheCart() {
        AppHost.signIn(AppHost.MARIA)
        // Emptying the cart first makes the expected map below exact, whatever earlier tests left
        // in it.
        ShopHost.emptyCart(AppHost.MARIA)
        val catalog = AppHost.open(CatalogMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CatalogMainActivity::class.java).putExtra("store", CartCheckoutHost.store()))
        val shop = catalog.supportFragmentManager.findFragmentByTag("Shop") as CatalogShopFragment
        val sections = (shop.binding as InputFormBinding).rootLayout
        // Each child of the root layout is one category section; single fails if no section, or
        // more than one, is titled Best Sellers.
        val bestSellers = (0 until sections.childCount).map { sections.getChildAt(it) }
            .single { it.findViewById<android.widget.TextView>(R.id.catalog_category_name).text.toString() == "Best Sellers" }
        assertEquals(View.GONE, bestSellers.findViewById<View>(R.id.flash_deals_countdown).visibility)
        bestSellers.findViewById<View>(R.id.catalog_category_view_all).performClick()
        // View All starts the list for a result from the catalog activity, so the intent is read
        // from that activity's shadow rather than the application's.
        val list = org.robolectric.Shadows.shadowOf(catalog).nextStartedActivityForResult.intent
        assertEquals(CatalogItemListActivity::class.java.name, list.component!!.className)
        // The item list receives the section's products as a serializable list in the items extra.
        assertEquals(7, (list.getSerializableExtra("items") as List<*>).size)

        // Mega Sardines, 24 a case: 2 pieces
        HomeHost.views(bestSellers).first { it.id == R.id.flash_deal_add_to_cart }.performClick()
        AppHost.settle()
        // The case product opens a dialog asking for pieces; two pieces typed here must reach the
        // cart as quantity 2, not as two cases of 24.
        AddToCartCaseDialog.instance.binding.pieceQtyField.setText("2")
        AddToCartCaseDialog.instance.binding.confirmButton.performClick()
        // Settling lets the cart update reach the stub server before the cart is read.
        AppHost.settle()
        assertEquals(mapOf("PG-SKU00101-4800000000017" to 2), ShopHost.cartQuantities(AppHost.MARIA))
    }

    @Test fun quantitiesTypedIntoTwoRowsWithinTheWaitBothReachTheCart() {
        AppHost.signIn(AppHost.MARIA)
        ShopHost.emptyCart(AppHost.MARIA)
        val catalog = AppHost.open(CatalogMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CatalogMainActivity::class.java).putExtra("store", CartCheckoutHost.store()))
        val sections = ((catalog.supportFragmentManager.findFragmentByTag("Shop") as CatalogShopFragment).binding as InputFormBinding).rootLayout
        val bestSellers = (0 until sections.childCount).map { sections.getChildAt(it) }
            .single { it.findViewById<android.widget.TextView>(R.id.catalog_category_name).text.toString() == "Best Sellers" }
        // Green Valley Vegetables and Banana Lakatan (not sold by the case) join the cart, one each
        val adds = HomeHost.views(bestSellers).filter { it.id == R.id.flash_deal_add_to_cart }
        // Both taps happen before settling, so the two adds are pending together.
        adds[2].performClick()
        adds[5].performClick()
        AppHost.settle()
        val quantities = HomeHost.views(bestSellers).filter { it.id == R.id.flash_deal_quantity }.map { it as android.widget.EditText }
        // Both quantities are typed before the next settle, within the wait the screen allows
        // before sending a change, and each row's value must still arrive: 3 and 4 below.
        quantities[2].setText("3")
        quantities[5].setText("4")
        AppHost.settle()
        assertEquals(mapOf("PG-SKU00118-4800000000306" to 3, "PG-30001-2000000000015" to 4), ShopHost.cartQuantities(AppHost.MARIA))
    }

    @Test fun aQuantityTooLongForAnIntIsTakenAsOverTheMaximum() {
        AppHost.signIn(AppHost.MARIA)
        ShopHost.emptyCart(AppHost.MARIA)
        val catalog = AppHost.open(CatalogMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CatalogMainActivity::class.java).putExtra("store", CartCheckoutHost.store()))
        val sections = ((catalog.supportFragmentManager.findFragmentByTag("Shop") as CatalogShopFragment).binding as InputFormBinding).rootLayout
        val bestSellers = (0 until sections.childCount).map { sections.getChildAt(it) }
            .single { it.findViewById<android.widget.TextView>(R.id.catalog_category_name).text.toString() == "Best Sellers" }
        // As in the test above, the product is added before its quantity field is typed into.
        HomeHost.views(bestSellers).filter { it.id == R.id.flash_deal_add_to_cart }[2].performClick()
        AppHost.settle()
        (HomeHost.views(bestSellers).filter { it.id == R.id.flash_deal_quantity }[2] as android.widget.EditText).setText("12345678901")
        AppHost.settle()
        // Eleven digits exceed Int.MAX_VALUE (2147483647, ten digits), so the value cannot parse
        // as an Int; the screen must treat it as over the maximum and show the maximum-quantity
        // dialog.
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains("reached the maximum quantity"))
    }
}
