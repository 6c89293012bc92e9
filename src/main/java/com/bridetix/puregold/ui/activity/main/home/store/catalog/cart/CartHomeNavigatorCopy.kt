package com.bridetix.puregold.ui.activity.main.home.store.catalog.cart

import android.os.Bundle
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity

/**
 * When invoked, opens MainActivity on the home tab through "navId" and finishes the cart activity.
 * It always returns true.
 */
class CartHomeNavigatorCopy(
        private val activity: CatalogCartActivity
    ) : Function0<Boolean> {
        override fun invoke(): Boolean {
            val bundle = Bundle().apply {
                putInt("navId", R.id.nav_home)
            }

            activity.navigateWithBundleAndFinish(
                MainActivity::class.java,
                bundle,
                false
            )
            return true
        }
    }
