// Stand-in for ML Kit (com.google.mlkit face detection and text recognition are not served here): the on-device
// vision models are not rebuilt; this plain replacement finds no faces and no text in any image.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

public class InputImage {

    private final int width;
    private final int height;
    private final int rotationDegrees;

    private InputImage(int width, int height, int rotationDegrees) {
        if (rotationDegrees % 90 != 0 || rotationDegrees < 0 || rotationDegrees > 270) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap.getWidth(), bitmap.getHeight(), rotationDegrees);
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image.getWidth(), image.getHeight(), rotationDegrees);
    }
}
