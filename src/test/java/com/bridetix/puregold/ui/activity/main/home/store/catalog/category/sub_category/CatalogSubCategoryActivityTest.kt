package com.bridetix.puregold.ui.activity.main.home.store.catalog.category.sub_category

import app.binding.CatalogProductItemBindingBase
import app.binding.CatalogSubCategoryBinding
import app.dialog2.AddToCartCaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.area.CartArea
import testing.AppHost
import testing.ShopHost

/** The sub-categories of a category, opened from the catalog's Categories tab. */
@RunWith(stubs.device.DeviceRunner::class)
class CatalogSubCategoryActivityTest {
    private fun openFood(): CatalogSubCategoryActivity {
        AppHost.signIn(AppHost.MARIA)
        ShopHost.emptyCart(AppHost.MARIA)
        return ShopHost.openFood()
    }

    @Test fun showsASectionPerSubCategoryAndAddsAProductToTheCart() {
        val screen = openFood()
        val binding = screen.binding<CatalogSubCategoryBinding>()
        assertEquals(2, binding.listGroup.childCount) // Canned Goods, Noodles
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
        // Corned Beef 150g is sold by the piece: added at once
        ShopHost.row<CatalogProductItemBindingBase>(ShopHost.section(screen, 0), 4).actionText.performClick()
        AppHost.settle()
        assertEquals(mapOf("PG-10003-4800361002974" to 1), ShopHost.cartQuantities(AppHost.MARIA))
        assertEquals("1", binding.titleView.text.toString())
    }

    @Test fun aCaseOverTheMaximumShowsTheServersMessage() {
        val screen = openFood()
        // Instant Noodles Chicken comes in cases of 72, at most 200 a cart: three cases are too many
        ShopHost.row<CatalogProductItemBindingBase>(ShopHost.section(screen, 1), 4).actionText.performClick()
        AppHost.settle()
        AddToCartCaseDialog.instance.binding.caseQtyField.setText("3")
        AddToCartCaseDialog.instance.binding.confirmButton.performClick()
        AppHost.settle()
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains(CartArea.QTY_EXCEEDED))
        assertTrue(ShopHost.cartQuantities(AppHost.MARIA).isEmpty())
    }
}
