/*
 * Callable that finishes the given Pro activity and always returns true.
 */
package app.subscription

import com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity

class ProActivityFinisher(
    private val activity: PuregoldProActivity
) : () -> Boolean {

    override fun invoke(): Boolean {
        activity.finish()
        return true
    }
}
