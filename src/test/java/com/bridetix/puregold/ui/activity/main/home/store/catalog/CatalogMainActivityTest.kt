/*
 * Switches the catalog's bottom navigation to the categories tab. It then checks that the
 * categories fragment's list shows Food, Non-Food and Fresh in that order, and that tapping a row
 * opens the sub-category screen.
 */
package com.bridetix.puregold.ui.activity.main.home.store.catalog

import app.binding.MainActivityBindingBase
import app.catalog.category.CatalogCategoryFragment
import com.bridetix.puregold.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppHost
import testing.ShopHost
import testing.row
import testing.texts

@RunWith(stubs.device.DeviceRunner::class)
class CatalogMainActivityTest {
    @Test fun theCategoriesTabListsTheCategoriesAndOpensOne() {
        AppHost.signIn()
        val screen = AppHost.open(CatalogMainActivity::class.java)
        (screen.binding as MainActivityBindingBase).bottomNavigation.selectedItemId = R.id.nav_category
        AppHost.settle()
        // The fragment is found by its transaction tag, so a different tag makes this lookup
        // return null and the cast fail.
        val categories = screen.supportFragmentManager.findFragmentByTag("Categories") as CatalogCategoryFragment
        val list = categories.binding.list
        assertTrue(list.isShown)
        // The row texts are compared as one ordered list, so any change in order or in a row's
        // text fails the test.
        assertEquals(listOf("Food", "Non-Food", "Fresh"), (0 until list.adapter!!.itemCount).map { list.row(it).texts() })
        ShopHost.clickRow(categories.binding.list)
        assertEquals("com.bridetix.puregold.ui.activity.main.home.store.catalog.category.sub_category.CatalogSubCategoryActivity", AppHost.nextScreen())
    }
}
