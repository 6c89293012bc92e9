package com.bridetix.puregold.ui.activity.main.account.card_application.id_capture

import android.app.Activity
import android.view.View
import androidx.camera.core.ImageCapture
import app.capture.ImageSaveCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.CardScreens

/**
 * The photo capture for the card forms. The camera has no frames here, so the test hands the screen what CameraX
 * gives it once a picture is saved; the screen shows it, and using it returns it to the form, retaking clears it.
 */
@RunWith(stubs.device.DeviceRunner::class)
class IdCaptureActivityTest {
    private fun captured(): IdCaptureActivity {
        AppHost.signIn(AppHost.JUAN)
        val screen = AppHost.open(IdCaptureActivity::class.java)
        ImageSaveCallback(screen).onImageSaved(ImageCapture.OutputFileResults(CardScreens.picture("capture.png")))
        AppHost.settle()
        assertEquals(View.VISIBLE, screen.binding.contentLayout.visibility)
        assertEquals(View.INVISIBLE, screen.binding.cameraContainer.visibility)
        assertEquals("Captured Image", screen.getToolbarBinding().subtitleText.text.toString())
        return screen
    }

    @Test
    fun usedCaptureGoesBackToTheForm() {
        val screen = captured()
        screen.binding.cancelButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(CardScreens.picture("capture.png"), shadowOf(screen).resultIntent.data)
    }

    @Test
    fun retakingDropsTheCapture() {
        val screen = captured()
        screen.binding.confirmButton.performClick()
        assertNull(screen.imageUri)
        assertEquals(View.VISIBLE, screen.binding.cameraContainer.visibility)
        screen.binding.cancelButton.performClick()
        assertNull(shadowOf(screen).resultIntent.data)
    }
}
