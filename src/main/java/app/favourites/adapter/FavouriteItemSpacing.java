/*
 * Adds the same gap on the left, right and top of every list item, sized from the favourites
 * spacing dimension, which is converted to pixels once at construction.
 */
package app.favourites.adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.favourites.FavouriteDimenIds;

public final class FavouriteItemSpacing
    extends RecyclerView.ItemDecoration {
  private final int spacing;

  public FavouriteItemSpacing(Resources resources) {
    super();
    this.spacing = resources.getDimensionPixelSize(FavouriteDimenIds.favouriteSpacing);
  }

  @Override
  public void getItemOffsets(
      Rect outRect,
      View view,
      RecyclerView parent,
      RecyclerView.State state) {
    int spacing = this.spacing;
    outRect.left = spacing;
    outRect.right = spacing;
    // Bottom stays 0, so the gap between two rows comes only from the lower row's top offset.
    outRect.top = spacing;
  }
}
