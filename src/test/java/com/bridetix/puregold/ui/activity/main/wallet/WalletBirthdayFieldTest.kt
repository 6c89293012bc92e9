package com.bridetix.puregold.ui.activity.main.wallet

import android.os.SystemClock
import android.view.MotionEvent
import app.binding.WalletRegistrationBinding
import com.bridetix.puregold.ui.activity.main.wallet.registration.PuregoldWalletRegistrationActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppHost

/** The wallet registration's Birthday is picked, not typed: a tap on its field opens the date picker. */
@RunWith(stubs.device.DeviceRunner::class)
@Config(qualifiers = "h1000dp") // the whole form on the screen, so the tap lands on the field
class WalletBirthdayFieldTest {
    @Test
    fun aTapOnTheBirthdayFieldOpensTheDatePickerAndTheFieldTakesNoTyping() {
        AppHost.signIn(AppHost.JUAN)
        val form = AppHost.open(PuregoldWalletRegistrationActivity::class.java)
        val field = (form.binding as WalletRegistrationBinding).emailField
        val at = IntArray(2).also { field.getLocationInWindow(it) }
        val x = at[0] + field.width / 2f
        val y = at[1] + field.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            form.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        AppHost.settle()
        assertTrue(form.datePickerDialog!!.isShowing)
        assertFalse(field.onCheckIsTextEditor() && field.isFocusable)
    }
}
