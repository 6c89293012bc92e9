/*
 * When invoked, opens MainActivity with the home destination id in its bundle, finishes the order
 * screen, and returns true on every call.
 */
package com.bridetix.puregold.ui.activity.main.orders.order

import android.os.Bundle
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity

class NavigateToHomeCallback : () -> Boolean {
    private final val activity: OrderActivity

    constructor(activity: OrderActivity) {
        this.activity = activity
    }

    override fun invoke(): Boolean {
        val activity = this.activity
        val intent = Bundle()
        // The key "navId" carries R.id.nav_home in the bundle handed to
        // navigateWithBundleAndFinish.
        intent.putInt("navId", R.id.nav_home)
        activity.navigateWithBundleAndFinish(MainActivity::class.java, intent, false)
        return true
    }
}
