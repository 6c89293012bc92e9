// Stand-in for ML Kit (com.google.mlkit face detection and text recognition are not served here): the on-device
// vision models are not rebuilt; this plain replacement finds no faces and no text in any image.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {

    private final Rect boundingBox;

    Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
