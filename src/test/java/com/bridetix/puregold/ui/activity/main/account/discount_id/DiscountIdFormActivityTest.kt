/*
 * Fills a PWD ID as the ID's owner and submits it, then reads the stub server's records. The ID
 * type comes from a list dialog opened through the first bound view, and the number is typed. Two
 * photos are returned as activity results: the ID picture with mode 2, then the selfie with mode
 * 3. Saving is enabled only after the selfie, and the test expects the screen to finish once the
 * server holds the application and the selfie picture.
 */
package com.bridetix.puregold.ui.activity.main.account.discount_id

import android.content.Intent
import app.binding.DiscountIdFormActivityBinding
import com.google.gson.Gson
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.ui.activity.main.account.discount_id.form.DiscountIdFormActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.server.area.AuthArea
import testing.AppHost
import testing.CardScreens

/** Adding a PWD ID: type from the server's list, number, ID photo and selfie, then submit. */
@RunWith(stubs.device.DeviceRunner::class)
class DiscountIdFormActivityTest {
    @Test
    fun ownerSubmitsAPwdIdWithItsPhotos() {
        AppHost.signIn(AppHost.JUAN)
        val screen = AppHost.open(DiscountIdFormActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DiscountIdFormActivity::class.java).putExtra("userIsOwnerOfId", true)
                .putExtra("customer", Gson().fromJson("{}", CustomerAccountModel::class.java)))
        val binding = screen.binding as DiscountIdFormActivityBinding
        binding.mboundView1.performClick()
        AppHost.settle()
        CardScreens.pick("PWD ID")
        binding.discountIdFormYesIdNumber.setText("PWD-2024-777")
        binding.yesIdPictureButton.performClick()
        CardScreens.answer(screen, Intent().setData(CardScreens.photo("id.png")).putExtra("mode", 2))
        // With only the ID picture returned, save must still be disabled.
        assertFalse(binding.saveButton.isEnabled)
        binding.yesIdSelfieButton.performClick()
        CardScreens.answer(screen, Intent().setData(CardScreens.photo("selfie.png")).putExtra("mode", 3))
        assertTrue(binding.saveButton.isEnabled)
        binding.saveButton.performClick()
        AppHost.settle()

        val state = AppHost.server.state()
        val juan = AuthArea.text(AuthArea.findCustomerByEmail(state, AppHost.JUAN), "id")
        // The application is the newest scpwd_applications row whose customer_id matches the
        // signed-in account. The type is stored as "PWD" even though "PWD ID" was picked.
        val saved = state.table("scpwd_applications").last { AuthArea.text(it, "customer_id") == juan }
        assertEquals("PWD", AuthArea.text(saved, "id_type"))
        assertEquals("PWD-2024-777", AuthArea.text(saved, "id_number"))
        // the server holds the selfie and answers it by the path that it stores
        val selfie = AuthArea.text(saved, "owner_self_photo")
        // Exactly one pictures row may carry the stored path, and its data field must equal the
        // expected encoded content.
        assertEquals("AQID", AuthArea.text(state.table("pictures").single { AuthArea.text(it, "path") == selfie }, "data"))
        assertTrue(screen.isFinishing)
    }
}
