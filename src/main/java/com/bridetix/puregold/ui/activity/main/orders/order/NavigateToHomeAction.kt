/*
 * When invoked, sends the user from the order screen to MainActivity on the home destination and
 * finishes the order screen, always returning true.
 */
package com.bridetix.puregold.ui.activity.main.orders.order

import android.os.Bundle
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity

class NavigateToHomeAction : () -> Boolean {
    private val activity: OrderActivity

    constructor(activity: OrderActivity) {
        this.activity = activity
    }

    override fun invoke(): Boolean {
        val activity = this.activity
        val intent = Bundle()
        // The home destination id travels to MainActivity under the bundle key "navId".
        intent.putInt("navId", R.id.nav_home)
        activity.navigateWithBundleAndFinish(MainActivity::class.java, intent, false)
        return true
    }
}
