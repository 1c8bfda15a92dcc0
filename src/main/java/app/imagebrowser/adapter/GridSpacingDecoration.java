package app.imagebrowser.adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.DimenResIds;

import h.b0.c.j_2;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;

    public GridSpacingDecoration(Resources resources, int spanCount) {
        super();
        j_2.e(resources, "resources");
        this.spanCount = spanCount;
        this.spacing = resources.getDimensionPixelSize(DimenResIds.spacingDimenRes);
    }

    // Spreads the spacing evenly across columns; only the first row gets a top offset.
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,   RecyclerView.State state) {
        j_2.e(outRect, "outRect");
        j_2.e(view, "view");
        j_2.e(parent, "parent");
        j_2.e(state, "state");
        int position = parent.e0(view);
        int column = position % this.spanCount;
        // With spacing 12 and spanCount 3, the columns get left/right offsets of 12/4, 8/8 and
        // 4/12, so every gap and edge is 12. Integer division truncates when spacing isn't a
        // multiple of spanCount, and a spanCount of 0 throws.
        outRect.left = this.spacing - column * this.spacing / this.spanCount;
        outRect.right = (column + 1) * this.spacing / this.spanCount;
        if (position < this.spanCount) {
            outRect.top = this.spacing;
        }

        // The bottom offset on every item gives the gap between rows and below the last row.
        outRect.bottom = this.spacing;
    }
}
