/*
 * Checks that the referral screen enables Apply only for a full-length code and upper-cases what
 * is typed.
 */
package com.bridetix.puregold.ui.activity.referral

import app.binding.ReferralCodeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppHost

/** The referral-code entry takes a code of eight capitals before Apply is offered. */
@RunWith(stubs.device.DeviceRunner::class)
class ReferralCodeActivityTest {
    @Test
    fun applyWaitsForEightCharacters() {
        AppHost.start()
        val binding = AppHost.open(ReferralCodeActivity::class.java).binding<ReferralCodeBinding>()
        // Seven characters keep Apply disabled, eight enable it, and the field then reads
        // JUANDC26.
        binding.codeField.setText("juandc2")
        assertFalse(binding.applyButton.isEnabled)
        binding.codeField.setText("juandc26")
        assertTrue(binding.applyButton.isEnabled)
        assertEquals("JUANDC26", binding.codeField.text.toString())
    }
}
