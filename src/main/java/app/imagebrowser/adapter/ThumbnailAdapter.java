/*
 * Shows image items as sol cards in a RecyclerView and reports clicks through a callback that can
 * be replaced. Items arrive through setItems, which refreshes the whole list. Each bind attaches a
 * click listener that sends the item's own position value to whatever callback is set at click
 * time.
 */
package app.imagebrowser.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.imagebrowser.model.ImageItem;
import com.welderex.feature.imagebrowser.view.SolCardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailAdapter extends RecyclerView.Adapter < ThumbnailAdapter.ThumbnailViewHolder> {
    /**
     * Declared with a wildcard type so callers may pass handlers that accept any supertype of
     * Integer; getOnItemClick casts it back.
     */
    private Function1 < ? super Integer,  Unit> onItemClick;
    private List < ImageItem> items;

    public ThumbnailAdapter() {
        // No-op until a click handler is set.
        onItemClick = new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                return Unit.INSTANCE;
            }
        };
        items = new ArrayList<>();
    }

    public final Function1 < Integer,  Unit> getOnItemClick() {
        return (Function1<Integer, Unit>) this.onItemClick;
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items.get(position));
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        SolCardView view = new SolCardView(context);
        return new ThumbnailViewHolder(view);
    }

    public final void setItems( List < ImageItem> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Stores the given list by reference and redraws every row.
        this.items = value;
        notifyDataSetChanged ();
    }

    public final void setOnItemClick( Function1<? super Integer, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        private final SolCardView view;

        public ThumbnailViewHolder(SolCardView view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }

        public final void bind( ImageItem item) {
            Intrinsics.checkNotNullParameter(item, "content");
            SolCardView card = this.view;
            // Sets the listener again on every bind, so a recycled card reports the item it now
            // shows.
            card.setOnClickListener( (new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Reads the callback at click time, not bind time, so a handler set after
                    // binding still receives clicks; the value sent is item.getPosition(), not the
                    // adapter position.
                    ThumbnailAdapter.this.getOnItemClick().invoke(item.getPosition());
                }
            }));
            this.view.setContent(item);
        }
    }
}
