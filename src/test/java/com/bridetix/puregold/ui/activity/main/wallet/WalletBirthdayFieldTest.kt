/*
 * Opens the wallet registration for a signed-in customer and accepts its notice. It then taps the
 * Birthday field with real touch events and picks a date in the dialog the field opens. It checks
 * that the field takes no typing, that it shows the picked date as day, short month and year, and
 * that Submit still has a height on the configured small screen.
 */
package com.bridetix.puregold.ui.activity.main.wallet

import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import app.binding.WalletRegistrationBinding
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.ui.activity.main.wallet.registration.PuregoldWalletRegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppHost

/** The wallet registration's Birthday is picked, not typed: after the notice's I Understand, a tap on its field opens the date picker. */
@RunWith(stubs.device.DeviceRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a small screen: the form scrolls and Submit keeps its height
class WalletBirthdayFieldTest {
    @Test
    fun afterIUnderstandATapOnTheBirthdayFieldOpensTheDatePickerAndThePickedDateShows() {
        AppHost.signIn(AppHost.JUAN)
        // The form opens with the customer's email and mobile number in its customer extra.
        val customer = CustomerAccountModel().apply { email = AppHost.JUAN; mobileNumber = "9171234567" }
        val form = AppHost.open(PuregoldWalletRegistrationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PuregoldWalletRegistrationActivity::class.java).putExtra("customer", customer))
        val binding = form.binding as WalletRegistrationBinding
        binding.cancelButton.performClick() // I Understand
        AppHost.settle()
        val field = binding.emailField
        // The tap lands at the field's centre in window coordinates: its window location plus half
        // its width and height.
        val at = IntArray(2).also { field.getLocationInWindow(it) }
        val x = at[0] + field.width / 2f
        val y = at[1] + field.height / 2f
        val time = SystemClock.uptimeMillis()
        // A DOWN then an UP at the same point and time go through the window's touch dispatch, so
        // the field's touch handling runs as on a device, which performClick would skip.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            form.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        AppHost.settle()
        val picker = form.datePickerDialog!!
        assertTrue(picker.isShowing)
        // The field must not be both a text editor and focusable, so a tap can't bring up typing.
        assertFalse(field.onCheckIsTextEditor() && field.isFocusable)
        // Months are zero-based here, so 0 picks January.
        picker.updateDate(1990, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertEquals("15 Jan 1990", field.text.toString())
        assertTrue(binding.submitButton.height > 0)
    }
}
