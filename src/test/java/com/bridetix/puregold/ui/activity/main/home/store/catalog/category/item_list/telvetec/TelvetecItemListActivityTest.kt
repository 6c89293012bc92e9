/*
 * Opens the catalog for the cart tests' store with the Instore service type and checks the recipe
 * category's section text. It then follows that section's View All to the recipe list and opens a
 * recipe from it.
 */
package com.bridetix.puregold.ui.activity.main.home.store.catalog.category.item_list.telvetec

import android.content.Intent
import app.binding.TelvetecItemListBindingBase
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity
import com.bridetix.puregold.ui.activity.main.home.telvetec.TelvetecRecipeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost
import testing.CartCheckoutHost
import testing.ShopHost
import testing.HomeHost

/** The shop tab's recipe category: its View All lists the recipes, and a recipe opens. */
@RunWith(stubs.device.DeviceRunner::class)
class TelvetecItemListActivityTest {
    @Test fun theShopTabsRecipeCategoryListsTheRecipesAndOpensOne() {
        AppHost.signIn()
        CartCheckoutHost.fillCart()
        val catalog = AppHost.open(CatalogMainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CatalogMainActivity::class.java)
            .putExtra("store", CartCheckoutHost.store()).putExtra("serviceType", "Instore"))
        // The expected string is the screen's visible texts joined with " | ", so every part,
        // including ₱33.50, must appear next to each other in this order. The full text is passed
        // as the failure message.
        assertTrue(HomeHost.texts(catalog), HomeHost.texts(catalog).contains("Jane's Telvetec Recipe | View All | Add to Cart | Sardines Pasta | ₱33.50"))
        // last() relies on the recipe category being the last section that has a View All.
        HomeHost.click(HomeHost.byId(catalog, "catalog_category_view_all").last())
        // follow turns the activity the catalog started into a live TelvetecItemListActivity.
        val screen = HomeHost.follow(catalog, TelvetecItemListActivity::class.java)
        assertEquals("Jane's Telvetec Recipe | Sardines Pasta", HomeHost.texts(screen))
        ShopHost.clickRow((screen.binding as TelvetecItemListBindingBase).recyclerView)
        assertEquals(TelvetecRecipeActivity::class.java.name, AppHost.nextScreen())
    }
}
