/*
 * Tests the delivery guidelines screen. With Juan signed in and storeCode "S001", it checks the
 * terms shown in the page's web view and the reminders in the "DeliveryDialog" web view. It then
 * checks that OK dismisses the dialog, and that the enabled proceed button starts the address book
 * with the store code passed on.
 */
package com.bridetix.puregold.ui.activity.main.delivery.deliveryguidelines

import android.content.Intent
import app.dialog2.DeliveryDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost

/** Delivery guidelines: the terms, then the reminders in a dialog; accepting goes on to the address book. */
@RunWith(stubs.device.DeviceRunner::class)
class DeliveryGuidelinesActivityTest {

    @Test
    fun termsThenRemindersThenAcceptOpensTheAddressBook() {
        AppHost.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), DeliveryGuidelinesActivity::class.java)
            .putExtra("serviceType", "delivery").putExtra("storeCode", "S001")
        val activity = AppHost.open(DeliveryGuidelinesActivity::class.java, intent)
        // The text is read from the last loadDataWithBaseURL call on the web view, not from
        // rendered content.
        assertEquals("Deliveries are made within the chosen time slot.", shadowOf(activity.binding.messageContent).lastLoadDataWithBaseURL.data)
        val dialog = activity.supportFragmentManager.findFragmentByTag("DeliveryDialog") as DeliveryDialog
        val dialogWeb = dialog.requireView().findViewById<android.webkit.WebView>(com.bridetix.puregold.R.id.dialog_delivery_text)
        assertEquals("Please keep your phone on for the rider's call.", shadowOf(dialogWeb).lastLoadDataWithBaseURL.data)
        dialog.requireView().findViewById<android.view.View>(com.bridetix.puregold.R.id.dialog_delivery_ok).performClick()
        // Settling lets the fragment manager finish the dismissal before the tag lookup.
        AppHost.settle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("DeliveryDialog") == null)

        // The proceed button is checked as enabled only after the reminders have been accepted.
        assertTrue(activity.binding.mboundView2.isEnabled)
        activity.binding.mboundView2.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.bridetix.puregold.ui.activity.main.delivery.addressbooklist.AddressBookListActivity", next.component!!.className)
        // Shows the guidelines screen forwards the store code it was started with.
        assertEquals("S001", next.getStringExtra("storeCode"))
    }
}
