/*
 * Asks for a single camera preview frame in two hops: the open check runs on the thread that runs
 * this task, and the camera work is then queued on the manager's camera thread.
 */
package app.camera3;

import android.hardware.Camera;
import android.util.Log;

import scanner.CameraPreviewCallbackImpl;

public final class CameraPreviewRequest implements Runnable {
    public final CameraManager cameraManager;
    public final PreviewCallback callback;

    public CameraPreviewRequest(CameraManager cameraManager2, CameraPreviewCallbackImpl cameraPreviewCallbackImpl) {
        this.cameraManager = cameraManager2;
        this.callback = cameraPreviewCallbackImpl;
    }

    @Override
    public final void run() {
        CameraManager cameraManager2 = this.cameraManager;
        // When the manager is closed, the request is dropped after a debug log, and the callback
        // is never attached.
        if (!cameraManager2.open) {
            int i = CameraManager.DEFAULT_STATE;
            Log.d("d", "Camera is closed, not requesting preview");
            return;
        }
        cameraManager2.cameraThread.enqueue(new Runnable() {
            @Override
            public final void run() {
                CameraPreviewRequest cameraPreviewRequest = CameraPreviewRequest.this;
                CameraController cameraController = cameraPreviewRequest.cameraManager.cameraController;
                PreviewCallback callback = cameraPreviewRequest.callback;
                Camera camera = cameraController.camera;
                // The camera may have been released or the preview stopped before this task runs;
                // either way nothing is registered.
                if (camera != null && cameraController.previewing) {
                    CameraController.OneShotCallback oneShotCallback = cameraController.previewCallback;
                    // This overwrites the target stored in the controller's single
                    // OneShotCallback, so the latest request's callback replaces any earlier one.
                    oneShotCallback.callback = callback;
                    camera.setOneShotPreviewCallback(oneShotCallback);
                }
            }
        });
    }
}
