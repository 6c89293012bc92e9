/*
 * Makes the image square by setting its measured height equal to its measured width after normal
 * measuring, whatever height the layout asked for.
 */
package com.bridetix.puregold.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
