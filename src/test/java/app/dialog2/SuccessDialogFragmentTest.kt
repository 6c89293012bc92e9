/*
 * Opens the main screen with a subscription plan extra, as after a paid Pro purchase. It checks
 * that the dialog shown names the plan and says it starts now, and that Okay leaves no dialog
 * showing.
 */
package app.dialog2

import android.content.Intent
import com.bridetix.puregold.global.pojo.response.UserSubscription
import com.bridetix.puregold.ui.activity.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testing.AppHost
import testing.ShopHost

/** The main screen that a paid Pro subscription returns to says the subscription starts now. */
@RunWith(stubs.device.DeviceRunner::class)
class SuccessDialogFragmentTest {
    @Test fun thePaidSubscriptionIsSaidToStartNow() {
        AppHost.signIn()
        // The plan's name, Free Delivery Pass, is what the expected dialog text quotes.
        val plan = UserSubscription.DeliverySubscriptionVouchers.Items("PRO-30", "Free Delivery Pass", 30, 1, null, 199,
            "7", "Pro monthly", null, "Terms apply.", validUntil = null)
        AppHost.open(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("subscription", plan))
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains("Your Free Delivery Pass will start now"))
        ShopHost.clickDialogButton("Okay")
        // ShadowDialog keeps dialogs after they close, so the check is that none of them is still
        // showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }
}
