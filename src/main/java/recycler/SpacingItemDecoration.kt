/*
 * Gives each cell space pixels of offset on its right and bottom, then paints those offsets. Each
 * cell paints its own bottom strip, corner square included, and its right strip. The first row and
 * column therefore get no line above or to the left.
 */
package recycler

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Draws a line of the given width and colour below and to the right of each cell of a grid. */
class SpacingItemDecoration(private val space: Int, color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, space, space)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            canvas.drawRect(child.left.toFloat(), child.bottom.toFloat(), (child.right + space).toFloat(), (child.bottom + space).toFloat(), paint)
            canvas.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + space).toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
