/*
 * Adds a one-row-gap divider to a vertical RecyclerView. getItemOffsets reserves the gap below
 * each row but the last, and onDraw fills it with a gray bar. Both use the same test: the adapter
 * position must be from 0 to itemCount minus 2.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider between the rows of a vertical list: one thin line under each row but the last.
 */
class PaymentItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Rounds one dp to whole pixels, at least 1. For example, density 2.625 gives 3.125, which
     * becomes 3 px; density 0.75 gives 1.25, which becomes 1.
     */
    private val height = Math.max(1, (context.resources.displayMetrics.density + 0.5f).toInt())

    private val paint = Paint().apply { color = 0xFFE0E0E0.toInt() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Unbound views (position -1), the last row and an empty or missing adapter get no offset.
        // With count 0 the range 0 until -1 is empty.
        outRect.set(0, 0, 0, if (position in 0 until count - 1) height else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Mirrors the offset test, so a bar is drawn only where a gap was reserved.
            if (position < 0 || position >= count - 1) continue
            // The bar starts at the child's bottom edge and spans the list's width inside its left
            // and right padding, filling the reserved gap below the row.
            val top = child.bottom.toFloat()
            canvas.drawRect(
                parent.paddingLeft.toFloat(), top,
                (parent.width - parent.paddingRight).toFloat(), top + height, paint
            )
        }
    }
}
