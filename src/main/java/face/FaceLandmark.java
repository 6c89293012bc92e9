/*
 * Pairs a landmark type code with a single position, and prints both through ToStringHelper.
 */
package face;

import android.graphics.PointF;

import util.ToStringHelper;

/** A face landmark. */
public final class FaceLandmark {

  /** The landmark type. */
  public final int type;

  /** The position of the landmark. */
  public final PointF position;

  public FaceLandmark(
      int type,
      PointF position) {
    this.type = type;
    // PointF has public mutable fields and is stored by reference, so changes made through the
    // caller's object are seen here.
    this.position = position;
  }

  @Override
  public String toString() {
    ToStringHelper toStringHelper = new ToStringHelper("FaceLandmark");
    toStringHelper.addInt(type, "type");
    toStringHelper.add("position", position);
    return toStringHelper.toString();
  }
}
