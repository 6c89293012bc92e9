/*
 * Tests IdCaptureActivity without a camera feed. captured() opens the screen, calls
 * ImageSaveCallback.onImageSaved with a test picture and checks that the screen switched to its
 * captured state; the first two tests start from there and press cancel or confirm. The third test
 * builds a FaceAnalyzer from the screen's lifecycle, overlay and binding, feeds it face results
 * through ImageResultListener and advances the main looper to watch the countdown.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.id_capture

import android.app.Activity
import android.view.View
import androidx.camera.core.ImageCapture
import app.capture.ImageSaveCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
        // After a saved image, the camera container is INVISIBLE rather than GONE, and the content
        // layout shows the picture.
        assertEquals(View.VISIBLE, screen.binding.contentLayout.visibility)
        assertEquals(View.INVISIBLE, screen.binding.cameraContainer.visibility)
        assertEquals("Captured Image", screen.getToolbarBinding().subtitleText.text.toString())
        return screen
    }

    @Test
    fun usedCaptureGoesBackToTheForm() {
        val screen = captured()
        // In the captured state, cancelButton uses the capture: it sets RESULT_OK with the
        // picture's URI as the result data.
        screen.binding.cancelButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(CardScreens.picture("capture.png"), shadowOf(screen).resultIntent.data)
    }

    @Test
    fun retakingDropsTheCapture() {
        val screen = captured()
        // In the captured state, confirmButton retakes: imageUri is cleared and the camera shows
        // again, so the cancel that follows returns no data.
        screen.binding.confirmButton.performClick()
        assertNull(screen.imageUri)
        assertEquals(View.VISIBLE, screen.binding.cameraContainer.visibility)
        screen.binding.cancelButton.performClick()
        assertNull(shadowOf(screen).resultIntent.data)
    }

    @Test
    fun aFaceInViewCountsDownAndLosingItStops() {
        AppHost.signIn(AppHost.JUAN)
        val screen = AppHost.open(IdCaptureActivity::class.java)
        val analyzer = IdCaptureActivity.FaceAnalyzer(screen.lifecycle, screen.overlay, screen.binding, app.capture.CaptureImageAction(screen))
        // Face's constructor is not public, so reflection builds one with bounds from 100,100 to
        // 300,300.
        val face = com.google.mlkit.vision.face.Face::class.java.getDeclaredConstructor(android.graphics.Rect::class.java)
            .apply { isAccessible = true }.newInstance(android.graphics.Rect(100, 100, 300, 300))
        val found = results.ImageResultListener(5, analyzer)
        // onSuccess stands in for the detector's result, here one face in view.
        found.onSuccess(listOf(face))
        // After 2.1 seconds, the title must read Capturing in 2, 3 or 4; the range leaves room for
        // when the countdown's timer actually started.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100))
        val counting = screen.binding.titleText.text.toString()
        assertTrue(counting, counting.matches(Regex("Capturing in [2-4]\\.\\.\\.")))
        // An empty result means the face is gone, and the title hides at once.
        found.onSuccess(emptyList())
        assertEquals(View.INVISIBLE, screen.binding.titleText.visibility)
        // Four more seconds must leave the text unchanged, which shows the countdown stopped
        // instead of running on while hidden.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        assertEquals(counting, screen.binding.titleText.text.toString())
    }
}
