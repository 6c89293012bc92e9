package com.bridetix.puregold.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

internal class CircleImageView(context: Context, attrs: AttributeSet): AppCompatImageView(context, attrs) {

	@SuppressLint("DrawAllocation")
	override fun onDraw(canvas: Canvas) {
		val drawable = drawable
		if (drawable !is BitmapDrawable) {
			super.onDraw(canvas)
			return
		}
		// Only a BitmapDrawable is clipped; any other drawable, or none, is drawn as usual. A mutable ARGB_8888
		// copy is made on every draw.
		val bitmap = (drawable as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, true)
		// Scaled to a square of the smaller side and drawn from the top-left corner.
		val diameter = width.coerceAtMost(height)
		val bmp = Bitmap.createScaledBitmap(bitmap, diameter, diameter, false)

		val output = Bitmap.createBitmap(
			bmp.width,
			bmp.height, Bitmap.Config.ARGB_8888
		)

		val outputCanvas = Canvas(output)

		val rect = Rect(0, 0, bmp.width, bmp.height)
		val paint = Paint()

		val centerX = bmp.width / 2
		// Uses width, which equals height because bmp is square.
		val centerY = bmp.width / 2

		paint.isAntiAlias = true
		paint.isFilterBitmap = true
		paint.isDither = true
		outputCanvas.drawARGB(0, 0, 0, 0)
		outputCanvas.drawCircle(centerX.toFloat(), centerY.toFloat(), centerX.toFloat(), paint)

		// Keep only the part of the bitmap that lies inside the circle
		paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

		// SRC_IN keeps bitmap pixels only where the circle was drawn, so the circle must be drawn
		// first.
		outputCanvas.drawBitmap(bmp, rect, rect, paint)

		canvas.drawBitmap(output, 0F, 0F, null)
	}
}
