/*
 * Closes a camera ImageProxy once a Play services Task completes. onComplete fires when the task
 * succeeds, fails or is cancelled, so the image is released in every outcome. The task's result is
 * never read; only its completion matters.
 */
package app.capture;

import androidx.camera.core.ImageProxy;


import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ImageProxyCloser<T> implements OnCompleteListener<T> {
    // Selects which call site this listener stands for; every variant closes the image
    public final int variant;
    public final ImageProxy imageProxy;

    /**
     * The image is kept only to be closed, because closing it is all this class does.
     */
    public ImageProxyCloser(ImageProxy capturedImage, int variant) {
        this.variant = variant;
        this.imageProxy = capturedImage;
    }

    @Override
    public final void onComplete(Task<T> taskResult) {
        // All three branches run the same steps, so the value of variant does not change the
        // behaviour.
        switch (this.variant) {
            case 0:
                ImageProxy proxy = this.imageProxy;
                // Both checks throw if their argument is null, so a null image or a null task
                // fails before close is reached.
                Intrinsics.checkNotNullParameter(proxy, "$imageProxy");
                Intrinsics.checkNotNullParameter(taskResult, "it");
                proxy.close();
                return;
            case 1:
                ImageProxy proxy2 = this.imageProxy;
                Intrinsics.checkNotNullParameter(proxy2, "$imageProxy");
                Intrinsics.checkNotNullParameter(taskResult, "it");
                proxy2.close();
                return;
            default:
                ImageProxy proxy3 = this.imageProxy;
                Intrinsics.checkNotNullParameter(proxy3, "$imageProxy");
                Intrinsics.checkNotNullParameter(taskResult, "it");
                proxy3.close();
                return;
        }
    }
}
