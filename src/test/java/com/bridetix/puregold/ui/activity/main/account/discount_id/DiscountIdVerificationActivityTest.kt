/*
 * Follows the ID photo from the discount-ID form into the camera screen and back. The form is
 * opened with camera permission denied and an ID type is picked. The intent started by the photo
 * button is then opened as the camera screen. The test exercises that screen's denial dialog, its
 * instruction and capture panels, and its confirm step in turn. The camera screen's result is fed
 * back to the form with receiveResult, and this is how the form gets the photo's file name. The
 * photo is injected by setting the screen's private capturedUri field, so no real camera runs.
 */
package com.bridetix.puregold.ui.activity.main.account.discount_id

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import app.binding.DiscountIdFormActivityBinding
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.ui.activity.main.account.discount_id.form.DiscountIdFormActivity
import com.bridetix.puregold.ui.activity.main.account.discount_id.verification.DiscountIdVerificationActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.CardScreens

/** The form's photo of the ID: the camera screen's steps for that photo, and the kept photo handed back to the form. */
@RunWith(stubs.device.DeviceRunner::class)
class DiscountIdVerificationActivityTest {
    @Test
    fun theIdPhotoStepsRunAndTheKeptPhotoFillsTheForm() {
        AppHost.signIn(AppHost.JUAN)
        // The permission is denied before any screen opens, so the permission result below reaches
        // a screen with no camera grant.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        val form = AppHost.open(DiscountIdFormActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DiscountIdFormActivity::class.java).putExtra("userIsOwnerOfId", true)
                .putExtra("customer", Gson().fromJson("{}", CustomerAccountModel::class.java)))
        val fields = form.binding as DiscountIdFormActivityBinding
        fields.mboundView1.performClick()
        AppHost.settle()
        // Picks "PWD ID" from the type chooser shown by the previous click, because the photo
        // button below depends on a type being chosen.
        CardScreens.pick("PWD ID")
        fields.yesIdPictureButton.performClick()
        val started = shadowOf(form).nextStartedActivityForResult.intent
        // getIntExtra falls back to 0 when the extra is absent, so this check also proves the form
        // set "mode".
        assertEquals(2, started.getIntExtra("mode", 0))

        val camera = AppHost.open(DiscountIdVerificationActivity::class.java, started)
        // Calls the screen's permission callback directly with a denial, as the system would after
        // the prompt.
        camera.onRequestPermissionsResult(10, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(CardScreens.dialogText(), CardScreens.dialogText().contains("Permissions not granted by the user."))
        val views = camera.binding
        views.confirmInstructions.performClick()
        assertEquals(View.VISIBLE, views.captureLayout.visibility)
        assertEquals("Take a photo of your Senior Citizen/PWD ID", views.instructions.text.toString())
        // Cancelling returns to the instructions panel, the same state shown before the
        // instructions were confirmed.
        views.cancelId.performClick()
        assertEquals(View.VISIBLE, views.instructionsLayout.visibility)

        // a photo saved by the camera, as its saved-image callback records it
        DiscountIdVerificationActivity::class.java.getDeclaredField("capturedUri").apply { isAccessible = true }.set(camera, CardScreens.photo("pwd-front.png"))
        // With capturedUri set, confirming finishes the screen with a result built from that
        // photo.
        views.confirmId.performClick()
        assertTrue(camera.isFinishing)
        // Hands the camera screen's result code and intent to the form as the answer to the same
        // request it started.
        shadowOf(form).receiveResult(started, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        AppHost.settle()
        assertEquals("pwd-front.png", fields.yesIdPhoto.text.toString())
    }
}
