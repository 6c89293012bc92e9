package com.bridetix.puregold.ui.activity.main.home.store.catalog.cart

import com.bridetix.puregold.ui.activity.main.home.store.cart.CartActivity

/**
 * The catalog's Cart tab: the cart screen, opened with the catalog's store, service type and
 * (for delivery) address book entry.
 */
class CatalogCartActivity : CartActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun dismissSearchTooltip() {
        hideSearchTooltip()
    }
}
