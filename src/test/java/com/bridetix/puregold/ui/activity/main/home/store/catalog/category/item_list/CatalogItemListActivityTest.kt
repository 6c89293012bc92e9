/*
 * Tests the product list of one sub-category, opened from the view all button of its section on
 * the Food sub-category screen. The tests cover adding by the case, the cap at the deal's
 * allocation, the sign-up prompt for guests, and how plus and minus on rows reach the stub server.
 * Quantities are read from the AppHost.MARIA cart on the server, keyed by SKU and counted in
 * pieces. Row buttons are only reachable after the RecyclerView has had a layout pass.
 */
package com.bridetix.puregold.ui.activity.main.home.store.catalog.category.item_list

import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.CatalogItemListBinding
import app.binding.CatalogProductItemBindingBase
import app.binding.CatalogSubCategoryBinding
import app.dialog2.AddToCartCaseDialog
import app.support.PreferencesStore
import com.bridetix.puregold.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppHost
import testing.ShopHost

/** The products of one sub-category, from the "view all" of its section on the sub-category screen. */
@RunWith(stubs.device.DeviceRunner::class)
class CatalogItemListActivityTest {
    /**
     * A guest starts without signing in and gets the guest flag. Otherwise AppHost.MARIA signs in.
     * The MARIA cart is emptied in both cases so counts start at zero. section picks which view
     * all to press: the tests use 1 for Noodles and 0 for Canned Goods.
     */
    private fun openNoodles(guest: Boolean = false, section: Int = 1): CatalogItemListActivity {
        if (guest) AppHost.start().also { PreferencesStore.getInstance().isGuest = true } else AppHost.signIn(AppHost.MARIA)
        ShopHost.emptyCart(AppHost.MARIA)
        ShopHost.openFood().binding<CatalogSubCategoryBinding>().listGroup.getChildAt(section).findViewById<android.view.View>(R.id.catalog_category_view_all).performClick()
        return ShopHost.openNext() as CatalogItemListActivity
    }

    /**
     * Products sold by the case show a quantity dialog instead of being added at once. This helper
     * types the number of cases into it and confirms. AddToCartCaseDialog.instance is only read
     * after settling, once the dialog is shown.
     */
    private fun CatalogItemListActivity.addByTheCase(position: Int, cases: String) {
        ShopHost.row<CatalogProductItemBindingBase>((binding as CatalogItemListBinding).itemList, position).actionText.performClick()
        AppHost.settle()
        AddToCartCaseDialog.instance.binding.caseQtyField.setText(cases)
        AddToCartCaseDialog.instance.binding.confirmButton.performClick()
        AppHost.settle()
    }

    /**
     * The map's get returns null when the SKU is not in the cart.
     */
    private fun noodlesInCart() = ShopHost.cartQuantities(AppHost.MARIA)["PG-10001-4800016644290"]

    @Test fun listsTheProductsAndAddsACaseToTheCart() {
        val screen = openNoodles()
        val binding = screen.binding as CatalogItemListBinding
        // The subtitle counts the sub-category's products.
        assertEquals("6 Items", binding.subtitleText.text.toString())
        screen.addByTheCase(4, "1") // Instant Noodles Chicken, 72 a case
        // The cart holds pieces, not cases: 1 x 72 = 72, and titleText shows the same total.
        assertEquals(72, noodlesInCart())
        assertEquals("72", binding.titleText.text.toString())
    }

    @Test fun casesOverTheDealsAllocationAreCappedAtIt() {
        val screen = openNoodles()
        screen.addByTheCase(4, "2") // 144 pieces, while 100 are allocated
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains("reached the maximum quantity"))
        ShopHost.clickDialogButton("OKAY")
        // The 144 pieces are cut down to the allocation of 100, not refused.
        assertEquals(100, noodlesInCart())
    }

    @Test fun aGuestIsAskedToSignUpBeforeAdding() {
        val screen = openNoodles(guest = true)
        ShopHost.row<CatalogProductItemBindingBase>((screen.binding as CatalogItemListBinding).itemList, 4).actionText.performClick()
        AppHost.settle()
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains("Signup or login to continue"))
        ShopHost.clickDialogButton("Proceed")
        // Proceed leads a guest to the guest landing screen.
        assertEquals("com.bridetix.puregold.ui.activity.guest.landing.GuestLandingActivity", AppHost.nextScreen())
    }

    @Test fun theMinusOfAProductInTheCartLowersItOnTheServer() {
        val screen = openNoodles()
        screen.addByTheCase(4, "1")
        val rows = (screen.binding as CatalogItemListBinding).itemList
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. A pass
        // 1080 wide and up to 8000 tall lays out row 4 first.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, 8000)
        val row = DataBindingUtil.getBinding<CatalogProductItemBindingBase>(rows.findViewHolderForAdapterPosition(4)!!.itemView)!!
        // executePendingBindings makes the row show its in-cart state before its minus button is
        // clicked.
        row.executePendingBindings()
        row.decrementButton.performClick()
        // A second layout after the click lets the list apply the row change before settling.
        rows.layout(0, 0, 1080, 8000)
        AppHost.settle()
        // The minus takes off one piece, not a case: 72 - 1 = 71.
        assertEquals(71, noodlesInCart())
    }

    @Test fun aRaisedProductReachesTheServerThoughAnotherIsRemovedWithinTheWait() {
        val screen = openNoodles(section = 0) // Canned Goods: two products sold by the piece
        val rows = (screen.binding as CatalogItemListBinding).itemList
        // Positions come from the adapter's product names, so the test does not depend on the
        // order of the list.
        val names = (rows.adapter as app.adapter.CatalogProductCartAdapter).items.map { it.name }
        val (beef, sardines) = listOf("Corned Beef 150g", "Sardines in Tomato Sauce 155g").map { names.indexOf(it) }
        for (position in listOf(beef, sardines)) {
            // Both products are sold by the piece, so each tap adds 1.
            ShopHost.row<CatalogProductItemBindingBase>(rows, position).actionText.performClick()
            AppHost.settle()
        }
        // The list is measured and laid out again before each lookup, because the previous click
        // may have changed the rows.
        val row = { position: Int ->
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
            rows.layout(0, 0, 1080, 8000)
            DataBindingUtil.getBinding<CatalogProductItemBindingBase>(rows.findViewHolderForAdapterPosition(position)!!.itemView)!!.also { it.executePendingBindings() }
        }
        row(beef).incrementButton.performClick()
        row(sardines).decrementButton.performClick()
        // Both changes fall within the wait, and settling for 2000 lets the pending update go out.
        // Beef goes to 1 + 1 = 2 and sardines to 1 - 1 = 0. A product at 0 drops out of the cart,
        // so only one entry is left.
        AppHost.settle(2000)
        assertEquals(mapOf("PG-10003-4800361002974" to 2), ShopHost.cartQuantities(AppHost.MARIA))
    }
}
