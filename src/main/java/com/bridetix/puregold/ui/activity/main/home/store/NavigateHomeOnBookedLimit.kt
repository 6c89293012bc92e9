/*
 * Go Back action for the error that says the selected store is fully booked today: invoking it
 * passes MainActivity and a bundle whose navId is nav_home to navigateWithBundleAndFinish, then
 * returns true.
 */
package com.bridetix.puregold.ui.activity.main.home.store

import android.os.Bundle
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity

class NavigateHomeOnBookedLimit(private val activity: StoreActivity) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        val bundle = Bundle()
        bundle.putInt(
            "navId",
            R.id.nav_home
        )
        activity.navigateWithBundleAndFinish(
            MainActivity::class.java,
            bundle,
            false
        )
        return true
    }

}
