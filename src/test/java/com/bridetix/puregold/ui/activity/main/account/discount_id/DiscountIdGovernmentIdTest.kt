/*
 * Checks that a Senior Citizen ID's supporting ID list holds government IDs. The first bound view
 * picks the discount ID type. The second bound view then opens the supporting-ID dialog, whose
 * text must not include the discount type "PWD ID", and picking "Passport" must fill the
 * government ID field.
 */
package com.bridetix.puregold.ui.activity.main.account.discount_id

import android.content.Intent
import app.binding.DiscountIdFormActivityBinding
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.ui.activity.main.account.discount_id.form.DiscountIdFormActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost
import testing.CardScreens

/** A Senior Citizen ID's supporting government ID is picked from the server's government IDs, not the discount IDs. */
@RunWith(stubs.device.DeviceRunner::class)
class DiscountIdGovernmentIdTest {
    @Test
    fun theSupportingIdIsAGovernmentId() {
        AppHost.signIn(AppHost.JUAN)
        val screen = AppHost.open(DiscountIdFormActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DiscountIdFormActivity::class.java).putExtra("userIsOwnerOfId", true)
                .putExtra("customer", Gson().fromJson("{}", CustomerAccountModel::class.java)))
        val binding = screen.binding as DiscountIdFormActivityBinding
        binding.mboundView1.performClick()
        AppHost.settle()
        CardScreens.pick("Senior Citizen ID")
        // Each list dialog is shown only after settling, which is why AppHost.settle follows every
        // click that opens one.
        binding.mboundView2.performClick()
        AppHost.settle()
        // dialogText reads the open dialog's whole text, and the assertion message shows it if a
        // discount type leaks in.
        val offered = CardScreens.dialogText()
        assertFalse(offered, offered.contains("PWD ID"))
        CardScreens.pick("Passport")
        assertEquals("Passport", binding.discountIdFormYesGovId.text.toString())
    }
}
