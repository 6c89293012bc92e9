// Stand-in for ML Kit (com.google.mlkit face detection and text recognition are not served here): the on-device
// vision models are not rebuilt; this plain replacement finds no faces and no text in any image.
package com.google.mlkit.vision.text;

import android.graphics.Rect;
import java.util.Collections;
import java.util.List;

public class Text {

    private final String text;
    private final List<TextBlock> textBlocks;

    Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return Collections.unmodifiableList(textBlocks);
    }

    public static class TextBlock {
        private final String text;
        private final Rect boundingBox;
        private final List<Line> lines;

        TextBlock(String text, Rect boundingBox, List<Line> lines) {
            this.text = text;
            this.boundingBox = boundingBox;
            this.lines = lines;
        }

        public String getText() {
            return text;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private final String text;
        private final Rect boundingBox;

        Line(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }
    }
}
