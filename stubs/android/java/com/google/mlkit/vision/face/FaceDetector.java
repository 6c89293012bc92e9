// Stand-in for ML Kit (com.google.mlkit face detection and text recognition are not served here): the on-device
// vision models are not rebuilt; this plain replacement finds no faces and no text in any image.
package com.google.mlkit.vision.face;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;
import java.util.List;

public interface FaceDetector extends Closeable, DefaultLifecycleObserver {

    Task<List<Face>> process(InputImage image);

    @Override
    void close();

    /** Closed with the lifecycle that it observes, as ML Kit's detectors are. */
    @Override
    default void onDestroy(@NonNull LifecycleOwner owner) {
        close();
    }
}
