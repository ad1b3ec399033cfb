/*
 * Adds pixel spacing between RecyclerView items. In DECORATION_ALL mode every side of every item
 * gets the spacing. In any other mode only the top of each item except the first gets it, so items
 * in a vertical list are spaced apart without a gap above the first.
 */
package app.ui.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int,
    private val mode: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Defaults to 10 px of top-only spacing.
     */
    constructor() : this(10, DECORATION_TOP)

    /** The given spacing in top-only mode. */
    constructor(spacing: Int) : this(spacing, DECORATION_TOP)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (mode) {
            DECORATION_ALL -> {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = spacing
                outRect.top = spacing
                outRect.right = spacing
                outRect.bottom = spacing
            }

            else -> {
                super.getItemOffsets(outRect, view, parent, state)
                val layoutManager = parent.layoutManager as LinearLayoutManager
                val position = parent.getChildAdapterPosition(view)
                // Position 0 keeps the zero offsets set by super, so the list starts flush; with
                // spacing 10, items 1, 2, 3 each get 10 px above them.
                if (position != 0) outRect.top = spacing
            }
        }
    }

    companion object {
        const val DECORATION_TOP: Int = 0x00
        const val DECORATION_ALL: Int = 0x01
    }
}
