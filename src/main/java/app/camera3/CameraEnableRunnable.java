/*
 * Carries an enable or disable flag to a camera manager's controller when run, so the change can
 * be posted as a task.
 */
package app.camera3;

public final class CameraEnableRunnable implements Runnable {
    public final CameraManager cameraManager;
    public final boolean enabled;

    public CameraEnableRunnable(CameraManager cameraManager2, boolean z) {
        this.cameraManager = cameraManager2;
        this.enabled = z;
    }

    @Override
    public final void run() {
        this.cameraManager.cameraController.setEnabled(this.enabled);
    }
}
