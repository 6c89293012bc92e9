package app.capture;

import androidx.camera.core.ImageProxy;

import camera.CapturedImage;
import checks.Preconditions;
import tasks.CompletionListener;
import tasks.TaskResult;

/**
 * Completion listener that releases a captured camera image once its task finishes. An ImageProxy
 * keeps its camera buffer until close is called.
 */
public final class ImageProxyCloser implements CompletionListener {
    // Selects which call site this listener stands for; every variant closes the image
    public final int variant;
    public final ImageProxy imageProxy;

    /**
     * The CapturedImage is kept only as an ImageProxy, because closing it is all this class does.
     */
    public ImageProxyCloser(CapturedImage capturedImage, int variant) {
        this.variant = variant;
        this.imageProxy = capturedImage;
    }

    @Override // tasks.CompletionListener
    public final void onComplete(TaskResult taskResult) {
        switch (this.variant) {
            case 0:
                ImageProxy proxy = this.imageProxy;
                Preconditions.checkParameter("$imageProxy", proxy);
                // The task result is null-checked but never inspected, so success and failure both
                // close the image.
                Preconditions.checkParameter("it", taskResult);
                proxy.close();
                return;
            case 1:
                ImageProxy proxy2 = this.imageProxy;
                Preconditions.checkParameter("$imageProxy", proxy2);
                Preconditions.checkParameter("it", taskResult);
                proxy2.close();
                return;
            default:
                ImageProxy proxy3 = this.imageProxy;
                Preconditions.checkParameter("$imageProxy", proxy3);
                Preconditions.checkParameter("it", taskResult);
                proxy3.close();
                return;
        }
    }
}
