/*
 * Gives grid items even gaps: one spacing value from a dimension resource is split between each
 * child's left and right sides by column, so two neighbouring cells together leave exactly one
 * spacing. Only first-row items get a top offset, and every item gets one at the bottom.
 */
package app.imagebrowser.adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.DimenResIds;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;

    public GridSpacingDecoration(Resources resources, int spanCount) {
        super();
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.spanCount = spanCount;
        this.spacing = resources.getDimensionPixelSize(DimenResIds.spacingDimenRes);
    }

    // Spreads the spacing evenly across columns; only the first row gets a top offset.
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,   RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        // With spanCount 3 and spacing 12, columns 0, 1 and 2 get left offsets 12, 8, 4 and right
        // offsets 4, 8, 12, so each inner gap is 4+8 or 8+4, which is 12, and both outer edges are
        // 12.
        outRect.left = this.spacing - column * this.spacing / this.spanCount;
        outRect.right = (column + 1) * this.spacing / this.spanCount;
        if (position < this.spanCount) {
            outRect.top = this.spacing;
        }

        outRect.bottom = this.spacing;
    }
}
