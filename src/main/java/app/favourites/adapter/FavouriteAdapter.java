/*
 * Feeds a RecyclerView with FavouriteContent rows, each drawn by a FavouriteItemView built in
 * code. The list is replaced as a whole through setItems, which redraws every row, and each holder
 * passes the adapter's two callbacks to its view on bind, so every row shares the same navigation
 * and removal handlers.
 */
package app.favourites.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.favourite.content.FavouriteContent;

import com.welderex.feature.favourites.view.FavouriteItemView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FavouriteAdapter
    extends RecyclerView.Adapter<FavouriteAdapter.FavouriteViewHolder> {
  private final Function1<Integer, Unit> navigationAction;
  private final Function1<String, Unit> removeFavouriteAction;
  private List<FavouriteContent> items;

  @SuppressWarnings("unchecked")
  public FavouriteAdapter(
      Function1<? super Integer, Unit> onNavigation,
      Function1<? super String, Unit> removeFavouriteAction) {
    super();
    // Dropping the wildcard lets the callbacks be stored with exact types; since they accept
    // supertypes of Integer and String, any Integer or String argument still fits.
    this.navigationAction = (Function1<Integer, Unit>) onNavigation;
    this.removeFavouriteAction = (Function1<String, Unit>) removeFavouriteAction;
    // Starts empty so getItemCount returns 0 before the first setItems.
    this.items = CollectionsKt.emptyList();
  }

  public final void clearItems() {
    setItems(CollectionsKt.emptyList());
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(FavouriteViewHolder holder, int i) {
    holder.bind(items.get(i));
  }

  @Override
  public FavouriteViewHolder onCreateViewHolder(
      ViewGroup parent,
      int i) {
    Context context = parent.getContext();
    // A fresh view is built in code rather than inflated, and the view type argument is ignored,
    // so all rows share one holder type.
    FavouriteItemView view = new FavouriteItemView(context);
    return new FavouriteViewHolder(view);
  }

  public final void setItems(List<FavouriteContent> value) {
    // The list is kept as given, not copied, and notifyDataSetChanged rebinds all visible rows
    // without per-item animations.
    this.items = value;
    notifyDataSetChanged();
  }

  public final class FavouriteViewHolder
      extends RecyclerView.ViewHolder {
    private final FavouriteItemView view;

    public FavouriteViewHolder(FavouriteItemView view) {
      super(view);
      this.view = view;
    }

    public final void bind(FavouriteContent content) {
      this.view.bind(
          content,
          FavouriteAdapter.this.navigationAction,
          FavouriteAdapter.this.removeFavouriteAction);
    }
  }
}
