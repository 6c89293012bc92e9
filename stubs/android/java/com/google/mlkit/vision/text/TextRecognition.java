// Stand-in for ML Kit (com.google.mlkit face detection and text recognition are not served here): the on-device
// vision models are not rebuilt; this plain replacement finds no faces and no text in any image.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import java.util.Collections;

public final class TextRecognition {

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TextRecognizer() {
            @Override
            public Task<Text> process(InputImage image) {
                return Tasks.forResult(new Text("", Collections.emptyList()));
            }

            @Override
            public void close() {
            }
        };
    }
}
