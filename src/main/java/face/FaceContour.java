/*
 * Pairs a contour type code with its list of points, and prints both through ToStringHelper, with
 * the points passed as an array.
 */
package face;

import java.util.ArrayList;
import java.util.List;

import util.ToStringHelper;

/** A face contour. */
public final class FaceContour {

  /** The type of contour. */
  public final int type;

  /** Contour points. */
  public final List points;

  public FaceContour(
      int type,
      ArrayList points) {
    this.type = type;
    // The caller's list is kept without a copy, so later changes to it show up here.
    this.points = points;
  }

  @Override
  public String toString() {
    ToStringHelper toStringHelper = new ToStringHelper("FaceContour");
    toStringHelper.addInt(type, "type");
    toStringHelper.add("points", points.toArray());
    return toStringHelper.toString();
  }
}
