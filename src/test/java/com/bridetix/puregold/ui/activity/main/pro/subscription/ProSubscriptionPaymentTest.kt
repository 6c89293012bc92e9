/*
 * Walks a Pro subscription from its details screen through the payment-method list to the payment
 * web page. Each screen is opened with the intent the previous one started, and results are handed
 * back with receiveResult. The details screen is also checked for a plan already subscribed, and
 * the web page for a method it doesn't take. Delayed steps run by idling the main looper two
 * seconds at a time.
 */
package com.bridetix.puregold.ui.activity.main.pro.subscription

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.binding.RecyclerBinding
import app.binding.SubscriptionDetailsBinding
import app.binding.WebDocumentBinding
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.response.UserSubscription
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.pro.payment.PuregoldProPaymentActivity
import com.bridetix.puregold.ui.activity.main.pro.payment.webview.PuregoldProPaymentWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.MessageScreens
import java.time.Duration

/** A Pro plan's details, its payment methods and the payment page, each screen opened with the intent the one before started. */
@RunWith(stubs.device.DeviceRunner::class)
class ProSubscriptionPaymentTest {
    /**
     * One plan is shared by all tests; the named copy below changes only its subscription dates
     * and use count.
     */
    private val plan = UserSubscription.DeliverySubscriptionVouchers.Items(
        "PRO30", "Free delivery for 30 days", 30, 1, null, 199, "7", "Pro Monthly", null, "Terms apply", 0, 4, null)

    /**
     * Advances the main looper's clock by two seconds, running anything posted or delayed up to
     * then.
     */
    private fun twoSeconds() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Takes the next started intent off the application's queue, so each call returns a different
     * one.
     */
    private fun next(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun subscribingPaysThroughTheChosenMethodAndReturnsToMain() {
        AppHost.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), SubscriptionDetailsActivity::class.java).putExtra("subscription", plan)
        val details = AppHost.open(SubscriptionDetailsActivity::class.java, intent)
        val binding = details.binding as SubscriptionDetailsBinding
        // cancelSubscriptionButton starts the subscription, and the methods screen's start is seen
        // only after the delay.
        binding.cancelSubscriptionButton.performClick()
        twoSeconds()
        val toMethods = next()
        assertEquals(PuregoldProPaymentActivity::class.java.name, toMethods.component!!.className)

        val methods = AppHost.open(PuregoldProPaymentActivity::class.java, toMethods)
        val list = (methods.binding as RecyclerBinding).recyclerView
        // The list is measured and laid out by hand, 1080 wide and at most 2000 tall, so its rows
        // get view holders that can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toPage = next()
        // The first row is the method with code gcash, passed on to the page as the payment extra.
        assertEquals("gcash", (toPage.getSerializableExtra("payment") as PaymentModel).code)

        val page = AppHost.open(PuregoldProPaymentWebViewActivity::class.java, toPage)
        twoSeconds()
        val web = (page.binding as WebDocumentBinding).webView
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.contains("payorder"))
        // The stub web view loads nothing, so the client's page-finished callback is called by
        // hand with the loaded URL. The page answers it with a success dialog.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        assertTrue(MessageScreens.dialogText(), MessageScreens.dialogText().contains("Mock successful payment for Free delivery for 30 days"))
        MessageScreens.clickDialogButton("Okay")
        // The page's result intent is delivered to the details screen as the answer to the methods
        // intent it started. MainActivity then starts with the chosen method as its payment extra.
        val paid = shadowOf(page).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        shadowOf(details).receiveResult(toMethods, Activity.RESULT_OK, paid)
        AppHost.settle()
        val main = next()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("gcash", (main.getSerializableExtra("payment") as PaymentModel).code)
    }

    @Test
    fun aSubscribedPlanShowsTheDeliveriesLeftAndCloseShowsItsContent() {
        AppHost.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), SubscriptionDetailsActivity::class.java)
            .putExtra("subscription", plan.copy(subscriptionDate = "12-01-2026", validUntil = "12-31-2026", timesUsed = 1)).putExtra("isSubscribed", true)
        // The plan carries month-day-year dates and one recorded use; the screen shows three
        // deliveries left and the dates with full month names.
        val binding = AppHost.open(SubscriptionDetailsActivity::class.java, intent).binding as SubscriptionDetailsBinding
        assertEquals("3 discounted delivery left", binding.nameText.text.toString())
        assertEquals("From December 01, 2026 to December 31, 2026", binding.statusText.text.toString())
        assertEquals(View.GONE, binding.cancelSubscriptionButton.visibility)
        // After the delay, closing shows cancelSubscriptionButton again and hides actionButton2.
        binding.closeButton.performClick()
        twoSeconds()
        assertEquals(View.VISIBLE, binding.cancelSubscriptionButton.visibility)
        assertEquals(View.GONE, binding.actionButton2.visibility)
    }

    @Test
    fun aMethodThePaymentPageCannotTakeClosesIt() {
        AppHost.signIn()
        // A method code the page doesn't take makes it finish as soon as it opens.
        val cash = PaymentModel().apply { code = "cashondelivery" }
        val intent = Intent(RuntimeEnvironment.getApplication(), PuregoldProPaymentWebViewActivity::class.java).putExtra("payment", cash).putExtra("subscription", plan)
        assertTrue(AppHost.open(PuregoldProPaymentWebViewActivity::class.java, intent).isFinishing)
    }
}
