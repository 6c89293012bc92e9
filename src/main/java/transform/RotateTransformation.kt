/*
 * Glide bitmap transformation that rotates each image by a fixed angle. transform does the
 * turning, while updateDiskCacheKey, equals and hashCode are all built from the same ID and angle,
 * so Glide keeps separate cache entries for different angles.
 */
package transform

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation that turns the image by the given angle in degrees.
 */
class RotateTransformation(private val degrees: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The float angle is truncated toward zero for rotateImage, so 90.9f turns the image by 90
        // degrees; the pool and the target size are not used.
        return TransformationUtils.rotateImage(toTransform, degrees.toInt())
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Key.CHARSET))
        // Adds the angle's four float bytes after the ID, so 90f and 180f write different disk
        // cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(degrees).array())
    }

    /**
     * Equal angles make equal transformations, matching hashCode, which Glide relies on to reuse
     * memory cache entries.
     */
    override fun equals(other: Any?): Boolean = other is RotateTransformation && other.degrees == degrees

    override fun hashCode(): Int = ID.hashCode() * 31 + degrees.hashCode()

    private companion object {
        const val ID = "transform.RotateTransformation"
    }
}
