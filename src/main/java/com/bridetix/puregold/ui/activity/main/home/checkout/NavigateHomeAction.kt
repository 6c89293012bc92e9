/*
 * Action that opens MainActivity with a bundle whose navId is the home destination. It finishes
 * the given CheckoutActivity through navigateWithBundleAndFinish and always returns true.
 */
package com.bridetix.puregold.ui.activity.main.home.checkout

import android.os.Bundle
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity

class NavigateHomeAction(val activity: CheckoutActivity) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val navigateBundle = Bundle()

        navigateBundle.putInt("navId", R.id.nav_home)

        activity.navigateWithBundleAndFinish(MainActivity::class.java, navigateBundle, false)

        return true
    }
}
