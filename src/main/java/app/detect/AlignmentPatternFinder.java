/*
 * Geometry helpers over a binary image: a bounds test, a count of colour changes along a line, and
 * small point adjustments used when searching near a candidate position. The constructor wraps the
 * same matrix in a QrCornerDetector and declares NotFoundException.
 */
package app.detect;

import com.google.zxing.NotFoundException;

import geometry.ResultPoint;

import bitmap.BitMatrix;

import app.qr.QrCornerDetector;

public final class AlignmentPatternFinder {
    public final BitMatrix image;
    public final QrCornerDetector finder;

    public AlignmentPatternFinder(BitMatrix bitMatrix) throws NotFoundException {
        this.image = bitMatrix;
        this.finder = new QrCornerDetector(bitMatrix);
    }

    public final boolean isInImage(ResultPoint resultPoint) {
        float f = resultPoint.x;
        if (f < 0.0f || f >= this.image.width) {
            return false;
        }
        float f2 = resultPoint.y;
        if (f2 > 0.0f && f2 < this.image.height) {
            return true;
        }
        return false;
    }

    // Walks the line between both points (Bresenham) and counts how often the pixel color changes.
    public final int countTransitions(ResultPoint resultPoint, ResultPoint resultPoint2) {
        boolean b;
        int b2;
        int b3;
        boolean b4;
        boolean b5;
        int pointX = (int) resultPoint.x;
        int pointY = (int) resultPoint.y;
        int pointX2 = (int) resultPoint2.x;
        int pointY2 = (int) resultPoint2.y;
        int abs = Math.abs(pointY2 - pointY);
        int abs2 = Math.abs(pointX2 - pointX);
        int i = 0;
        if (abs > abs2) {
            b = true;
        } else {
            b = false;
        }
        // For steep lines the axes are swapped so the loop always steps along the longer axis; the
        // get calls swap them back.
        if (b) {
            int i2 = pointX;
            pointX = pointY;
            pointY = i2;
            int i3 = pointX2;
            pointX2 = pointY2;
            pointY2 = i3;
        }
        int abs3 = Math.abs(pointX2 - pointX);
        int abs4 = Math.abs(pointY2 - pointY);
        // Error term. From (0,0) to (4,1): dx=4, dy=1, so the term starts at -2 and rises by 1 per
        // step; y moves to 1 at x=2, when the term becomes 1, and then drops to -3.
        int i4 = (-abs3) / 2;
        if (pointX < pointX2) {
            b2 = 1;
        } else {
            b2 = -1;
        }
        if (pointY < pointY2) {
            b3 = 1;
        } else {
            b3 = -1;
        }
        // The starting pixel is only a reference, so the first loop sample matches it and is never
        // counted; the end pixel is never sampled.
        b4 = this.image.get(b ? pointY : pointX, b ? pointX : pointY);
        for (; pointX != pointX2; pointX += b2) {
            b5 = this.image.get(b ? pointY : pointX, b ? pointX : pointY);
            if (b5 != b4) {
                i++;
                b4 = b5;
            }
            i4 += abs4;
            if (i4 > 0) {
                // The walk stops early once y would pass the end row.
                if (pointY == pointY2) {
                    return i;
                }
                pointY += b3;
                i4 -= abs3;
            }
        }
        return i;
    }

    /**
     * Moves the point one unit away from (f, f2) on each axis, and a tie counts as positive:
     * (10,10) against (20,5) gives (9,11).
     */
    public static ResultPoint nudgeAwayFrom(ResultPoint resultPoint, float f, float f2) {
        float f3 = resultPoint.x;
        float f4 = resultPoint.y;
        if (f3 < f) {
            f3 -= 1.0f;
        } else {
            f3 += 1.0f;
        }
        if (f4 < f2) {
            f4 -= 1.0f;
        } else {
            f4 += 1.0f;
        }
        return new ResultPoint(f3, f4);
    }

    /**
     * Returns the point 1/(i+1) of the way from the first point toward the second: i=3 gives the
     * quarter point, and i=0 gives the second point.
     */
    public static ResultPoint interpolate(ResultPoint resultPoint, ResultPoint resultPoint2, int i) {
        float f = i + 1;
        return new ResultPoint(((resultPoint2.x - resultPoint.x) / f) + resultPoint.x, ((resultPoint2.y - resultPoint.y) / f) + resultPoint.y);
    }
}
