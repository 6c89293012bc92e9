/*
 * Tests IdScanActivity in passport mode without a recognizer. read() builds ML Kit Text objects by
 * reflection, the test passes them to the analyzer's passportHandler as successive frames, then
 * idles the main looper and checks detectedValues. It then calls CaptureCallback with a test
 * picture, opens the result list and presses switchButton to check that the picture and the read
 * names come back as the activity result.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.id_scan

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import androidx.camera.core.ImageCapture
import com.google.mlkit.vision.text.Text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.CardScreens
import java.time.Duration

/**
 * The ID scan. ML Kit's recognizer reads nothing here, so the test hands the analyzer the text that it would
 * read off a passport's machine-readable zone, frame by frame, and what CameraX gives once the ID is photographed.
 */
@RunWith(stubs.device.DeviceRunner::class)
class IdScanActivityTest {
    /**
     * Text, TextBlock and Line have no public constructors, so reflection builds a Text holding
     * one block with one line, all carrying the same string and a 600 by 40 box.
     */
    private fun read(line: String): Text {
        val lineType = Text.Line::class.java.getDeclaredConstructor(String::class.java, Rect::class.java).apply { isAccessible = true }
        val blockType = Text.TextBlock::class.java.getDeclaredConstructor(String::class.java, Rect::class.java, List::class.java).apply { isAccessible = true }
        val textType = Text::class.java.getDeclaredConstructor(String::class.java, List::class.java).apply { isAccessible = true }
        val box = Rect(0, 0, 600, 40)
        return textType.newInstance(line, listOf(blockType.newInstance(line, box, listOf(lineType.newInstance(line, box)))))
    }

    @Test
    fun passportNamesAreReadAndReturnedWithThePhoto() {
        AppHost.signIn(AppHost.JUAN)
        val screen = AppHost.open(IdScanActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), IdScanActivity::class.java).putExtra("idType", "Passport"))
        // Per the expected values, the part before << becomes LASTNAME and the part after it
        // becomes FIRSTNAME, with each single < turned into a space.
        val mrz = "P<PHLDELA<CRUZ<<JUAN<PEDRO<<<<<<<<<<<<<<<<<"
        repeat(3) { screen.analyzer.passportHandler.onSuccess(read(mrz)) }
        // A fourth frame misreads one letter, and the expected result keeps the name read in the
        // first three frames.
        screen.analyzer.passportHandler.onSuccess(read("P<PHLDELA<CRUS<<JUAN<PEDRO<<<<<<<<<<<<<<<<<"))
        // Six seconds on the main looper let any delayed work from the handler run before
        // detectedValues is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(mapOf("FIRSTNAME" to "JUAN PEDRO", "LASTNAME" to "DELA CRUZ"), screen.analyzer.detectedValues.toMap())

        // CaptureCallback is not public, so it is built by class name with the screen and used as
        // CameraX's saved-image callback.
        val callback = Class.forName("app.scan.CaptureCallback").getDeclaredConstructor(IdScanActivity::class.java)
            .apply { isAccessible = true }.newInstance(screen) as ImageCapture.OnImageSavedCallback
        callback.onImageSaved(ImageCapture.OutputFileResults(CardScreens.picture("passport.png")))
        AppHost.settle()
        assertEquals("Captured ID", screen.getToolbarBinding().titleText.text.toString())

        // After galleryButton, the result list is measured and laid out by hand so its rows are
        // bound before their texts are read.
        screen.binding.galleryButton.performClick()
        val list = screen.binding.resultList
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        // Rows read as label | value, with the value in title case rather than the upper case it
        // was read in.
        assertTrue(CardScreens.texts(list), CardScreens.texts(list).contains("First Name | Juan Pedro"))
        // switchButton returns the result: the photo's URI as data and the read values as JSON in
        // scannedInformation.
        screen.binding.switchButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertEquals(CardScreens.picture("passport.png"), result.data)
        assertTrue(result.getStringExtra("scannedInformation")!!, result.getStringExtra("scannedInformation")!!.contains("\"FIRSTNAME\":\"JUAN PEDRO\""))
    }
}
