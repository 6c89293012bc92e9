/*
 * Handles clicks for two buttons of the ID capture screen, and the variant chosen at construction
 * picks the action. Variant 0 accepts the captured image: it builds an empty Intent whose data is
 * the activity's imageUri and passes it to the activity's ActivityFinisher, so the caller gets the
 * image location back. Any other variant clears imageUri and puts the screen back into camera
 * mode.
 */
package app.capture;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.bridetix.puregold.ui.activity.main.account.card_application.id_capture.IdCaptureActivity;
import app.support.ActivityFinisher;

public final class CaptureClickListener implements View.OnClickListener {

    // Selects which button's action this listener performs
    public final int variant;
    /**
     * The screen whose imageUri, view bindings and result finisher both actions read or change. It
     * is held for as long as the listener lives.
     */
    public final IdCaptureActivity activity;

    public CaptureClickListener(IdCaptureActivity idCaptureActivity, int variant) {
        this.variant = variant;
        this.activity = idCaptureActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                IdCaptureActivity idCaptureActivity = this.activity;
                String[] requiredPermissions = IdCaptureActivity.REQUIRED_PERMISSIONS;
                // Throws if the activity reference is null, before any of its fields are read.
                Intrinsics.checkNotNullParameter(idCaptureActivity, "this$0");
                ActivityFinisher activityResult = idCaptureActivity.getActivityResult();
                Intent intent = new Intent();
                // If imageUri is null, which is the case after the retake branch clears it and
                // before anything sets it again, the Intent goes back with no data.
                intent.setData(idCaptureActivity.imageUri);
                activityResult.finishWithResult(intent);
                return;
            // Any other variant discards the image and returns to the live camera. The camera
            // container is made visible and the result content invisible.
            default:
                IdCaptureActivity idCaptureActivity2 = this.activity;
                String[] requiredPermissions2 = IdCaptureActivity.REQUIRED_PERMISSIONS;
                Intrinsics.checkNotNullParameter(idCaptureActivity2, "this$0");
                idCaptureActivity2.imageUri = null;
                // The toolbar title goes back to its camera-mode text before the views are
                // swapped.
                idCaptureActivity2.getToolbarBinding().titleText.setText("Image Capture");
                idCaptureActivity2.getBinding().cameraContainer.setVisibility(View.VISIBLE);
                idCaptureActivity2.getBinding().contentLayout.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
