/*
 * Action that opens the app's store listing. It tries the market scheme first; when no activity
 * handles that, it falls back to the web listing for the same package. It returns true once a
 * start succeeds.
 */
package app.auth2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

class RateAppAction(val activity: BaseActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        try {
            activity.startActivity(Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.packageName)))
        } catch (anfe: ActivityNotFoundException) {
            activity.startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
        }
        return true
    }

}
