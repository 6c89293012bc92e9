/*
 * Locates four corner points of a region in the grid by growing a rectangle outward from a start
 * window until no side touches a cell where image.b is true, then probing diagonally inward from
 * each corner of that rectangle. The constructor fixes the start window and rejects one that
 * crosses the grid edge. detect grows the rectangle with hasBlackAlongLine testing whole sides,
 * then searches corners with findBlackPointOnSegment. Failures throw NotFoundException.o. The
 * window fields are final and detect changes only local copies, so repeated calls start from the
 * same window.
 */
package app.qr;

import com.google.zxing.NotFoundException;

import fb.o;

import nb.b_2;

import s6.za_2;

public final class QrCornerDetector {
    public final b_2 image;
    public final int imageHeight;
    public final int imageWidth;
    /**
     * Inclusive start window edges; detect copies them into locals and grows the copies.
     */
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    public QrCornerDetector(b_2 bitMatrix) throws NotFoundException {
        // Default window is 10 wide, centred on (m / 2, n / 2): with m = 100 and n = 80 it gives
        // left 45, right 55, top 35, bottom 45.
        this(bitMatrix, 10, bitMatrix.m / 2, bitMatrix.n / 2);
    }

    public QrCornerDetector(b_2 bitMatrix, int initSize, int x, int y) throws NotFoundException {
        this.image = bitMatrix;
        this.imageHeight = bitMatrix.n;
        this.imageWidth = bitMatrix.m;
        // Integer division: initSize 10 and 11 both give halfSize 5, so left to right spans 11
        // columns inclusive either way.
        int halfSize = initSize / 2;
        this.left = x - halfSize;
        this.right = x + halfSize;
        this.top = y - halfSize;
        this.bottom = y + halfSize;
        // Rejects a window touching or crossing the grid edge, since bottom and right must stay
        // strictly below n and m.
        if (this.top < 0 || this.left < 0 || this.bottom >= this.imageHeight || this.right >= this.imageWidth) {
            throw NotFoundException.o;
        }
    }

    // Checks a row (horizontal) or a column for at least one black pixel between start and end.
    public final boolean hasBlackAlongLine(int start, int end, int fixed, boolean horizontal) {
        if (horizontal) {
            for (; start <= end; start++) {
                if (this.image.b(start, fixed)) {
                    return true;
                }
            }
        } else {
            for (; start <= end; start++) {
                if (this.image.b(fixed, start)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final o[] detect() throws NotFoundException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        int foundOnRight = 0;
        int foundOnBottom = 0;
        int foundOnLeft = 0;
        int foundOnTop = 0;
        int expanded = 1;
        int failed;
        // Grow the rectangle outward until every border is free of black pixels.
        while (true) {
            if (expanded == 0) {
                failed = 0;
                break;
            }
            expanded = 0;
            boolean rightHasBlack = true;
            // Until the first hit, empty columns still push right outward; after a hit the loop
            // stops at the first empty column, leaving right one past the last hit.
            while ((rightHasBlack || foundOnRight == 0) && right < this.imageWidth) {
                rightHasBlack = hasBlackAlongLine(top, bottom, right, false);
                if (rightHasBlack) {
                    right++;
                    foundOnRight = 1;
                    // Growth on any side forces another full pass, since the other sides now span
                    // a longer edge and must be rechecked.
                    expanded = 1;
                    continue;
                }
                if (foundOnRight == 0) {
                    right++;
                }
            }
            // A side that reached the grid edge abandons the pass and drops to failed = 1.
            if (right < this.imageWidth) {
                boolean bottomHasBlack = true;
                while ((bottomHasBlack || foundOnBottom == 0) && bottom < this.imageHeight) {
                    bottomHasBlack = hasBlackAlongLine(left, right, bottom, true);
                    if (bottomHasBlack) {
                        bottom++;
                        foundOnBottom = 1;
                        expanded = 1;
                        continue;
                    }
                    if (foundOnBottom == 0) {
                        bottom++;
                    }
                }
                if (bottom < this.imageHeight) {
                    boolean leftHasBlack = true;
                    while ((leftHasBlack || foundOnLeft == 0) && left >= 0) {
                        leftHasBlack = hasBlackAlongLine(top, bottom, left, false);
                        if (leftHasBlack) {
                            left--;
                            foundOnLeft = 1;
                            expanded = 1;
                            continue;
                        }
                        if (foundOnLeft == 0) {
                            left--;
                        }
                    }
                    if (left >= 0) {
                        boolean topHasBlack = true;
                        while ((topHasBlack || foundOnTop == 0) && top >= 0) {
                            topHasBlack = hasBlackAlongLine(left, right, top, true);
                            if (topHasBlack) {
                                top--;
                                expanded = 1;
                                foundOnTop = 1;
                                continue;
                            }
                            if (foundOnTop == 0) {
                                top--;
                            }
                        }
                        if (top >= 0) {
                            // All four sides stayed inside the grid; another pass follows, and one
                            // with no growth leaves with failed = 0.
                            continue;
                        }
                    }
                }
            }
            failed = 1;
            break;
        }
        if (failed != 0) {
            throw NotFoundException.o;
        }
        // Caps the diagonal probes at the rectangle width; the height is not used.
        int maxSize = right - left;
        o bottomRight = null;
        int bottomLeftStep = 1;
        o bottomLeft = null;
        while (bottomLeft == null && bottomLeftStep < maxSize) {
            // Step k probes from (left, bottom − k) to (left + k, bottom), cutting the corner, so
            // steps 1, 2, 3 move inward and the first hit is nearest that corner.
            bottomLeft = findBlackPointOnSegment(left, bottom - bottomLeftStep, left + bottomLeftStep, bottom);
            bottomLeftStep++;
        }
        if (bottomLeft == null) {
            throw NotFoundException.o;
        }
        int topLeftStep = 1;
        o topLeft = null;
        while (topLeft == null && topLeftStep < maxSize) {
            topLeft = findBlackPointOnSegment(left, top + topLeftStep, left + topLeftStep, top);
            topLeftStep++;
        }
        if (topLeft == null) {
            throw NotFoundException.o;
        }
        int topRightStep = 1;
        o topRight = null;
        while (topRight == null && topRightStep < maxSize) {
            topRight = findBlackPointOnSegment(right, top + topRightStep, right - topRightStep, top);
            topRightStep++;
        }
        if (topRight == null) {
            throw NotFoundException.o;
        }
        int bottomRightStep = 1;
        while (bottomRight == null && bottomRightStep < maxSize) {
            bottomRight = findBlackPointOnSegment(right, bottom - bottomRightStep, right - bottomRightStep, bottom);
            bottomRightStep++;
        }
        if (bottomRight == null) {
            throw NotFoundException.o;
        }
        float bottomRightX = bottomRight.a;
        float bottomRightY = bottomRight.b;
        float bottomLeftX = bottomLeft.a;
        float bottomLeftY = bottomLeft.b;
        float topRightX = topRight.a;
        float topRightY = topRight.b;
        float topLeftX = topLeft.a;
        float topLeftY = topLeft.b;
        // Each point is shifted by one unit, with signs chosen by whether bottomRightX lies left
        // of the grid's horizontal middle; width 100 puts the split at 50.0.
        if (bottomRightX < this.imageWidth / 2.0f) {
            return new o[]{new o(topLeftX - 1.0f, topLeftY + 1.0f), new o(bottomLeftX + 1.0f, bottomLeftY + 1.0f), new o(topRightX - 1.0f, topRightY - 1.0f), new o(bottomRightX + 1.0f, bottomRightY - 1.0f)};
        }
        return new o[]{new o(topLeftX + 1.0f, topLeftY + 1.0f), new o(bottomLeftX + 1.0f, bottomLeftY - 1.0f), new o(topRightX - 1.0f, topRightY + 1.0f), new o(bottomRightX - 1.0f, bottomRightY - 1.0f)};
    }

    public final o findBlackPointOnSegment(float aX, float aY, float bX, float bY) {
        // The probe runs from a toward b; the distance is passed through za_2.r before use.
        double dx = (double) (aX - bX);
        double dy = (double) (aY - bY);
        int distance = za_2.r((float) Math.sqrt((dy * dy) + (dx * dx)));
        float length = (float) distance;
        float xStep = (bX - aX) / length;
        float yStep = (bY - aY) / length;
        // Zero distance skips the loop and returns null; otherwise i runs up to distance − 1, so
        // the last sample falls just short of b.
        for (int i = 0; i < distance; i++) {
            float step = (float) i;
            // Coordinates pass through za_2.r before the image.b test, and the returned o holds
            // those integer values.
            int x = za_2.r((step * xStep) + aX);
            int y = za_2.r((step * yStep) + aY);
            if (this.image.b(x, y)) {
                return new o(x, y);
            }
        }
        return null;
    }
}
