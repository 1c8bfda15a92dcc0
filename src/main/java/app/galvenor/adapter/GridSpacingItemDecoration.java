/*
 * Adds even gaps around the cells of a grid RecyclerView with spanCount columns, using the
 * itemSpacing dimension converted to pixels.
 */
package app.galvenor.adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.res.DimenIds;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public GridSpacingItemDecoration(Resources resources, int spanCount) {
        this.spanCount = spanCount;
        this.spacing = resources.getDimensionPixelSize(DimenIds.itemSpacingResId);
    }

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        int position = parent.getChildAdapterPosition(view);
        // The column is position modulo spanCount, which matches the layout only when every item
        // fills exactly one span.
        int column = position % spanCount;

        // Share the spacing between neighbouring columns so all cells keep the same width
        outRect.left = spacing - column * spacing / spanCount;
        // With spacing 12 and spanCount 3, column 0 gets left 12 and right 4, column 1 gets 8 and
        // 8, and column 2 gets 4 and 12. Every cell loses 16 pixels, and each gap between columns
        // adds up to 12.
        outRect.right = (column + 1) * spacing / spanCount;

        // Only the first row gets spacing on top
        if (position < spanCount) {
            // The first row is positions 0 to spanCount minus 1; every other row gets its top gap
            // from the bottom gap of the row above.
            outRect.top = spacing;
        }

        outRect.bottom = spacing;
    }
}
