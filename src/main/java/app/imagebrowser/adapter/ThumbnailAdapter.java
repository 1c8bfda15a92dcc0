package app.imagebrowser.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.imagebrowser.model.ImageItem;
import com.welderex.feature.imagebrowser.view.SolCardView;

import h.b0.b.l;
import h.b0.c.j_2;
import h.v;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailAdapter extends RecyclerView.Adapter < ThumbnailAdapter.ThumbnailViewHolder> {
    private l < ? super Integer,  v> onItemClick;
    private List < ImageItem> items;

    public ThumbnailAdapter() {
        // No-op until a click handler is set.
        onItemClick = (l<? super Integer, v>)(new l<Integer, v>() {
            @Override
            public v j(Integer position) {
                return v.a;
            }
        });
        items = (List < ImageItem>)(new ArrayList ());
    }

    public final l < Integer,  v> getOnItemClick() {
        return (l<Integer, v>) this.onItemClick;
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
        j_2.e(holder, "holder");
        holder.bind(items.get(position));
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.e(parent, "parent");
        Context context = parent.getContext();
        j_2.d(context, "parent.context");
        SolCardView view = new SolCardView(context);
        return new ThumbnailViewHolder(view);
    }

    /**
     * Keeps the given list itself and redraws all cards.
     */
    public final void setItems( List < ImageItem> value) {
        j_2.e(value, "value");
        this.items = value;
        notifyDataSetChanged ();
    }

    public final void setOnItemClick( l<? super Integer, v> onItemClick) {
        j_2.e(onItemClick, "<set-?>");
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
            j_2.e(view, "view");
            this.view = view;
        }

        public final void bind( ImageItem item) {
            j_2.e(item, "content");
            SolCardView card = this.view;
            // Each bind replaces the previous listener, so a reused card never reports its earlier
            // item.
            card.setOnClickListener( (new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The handler is looked up at click time, so setOnItemClick also applies to
                    // cards already bound. The value passed is the item's own position, not the
                    // adapter position.
                    ThumbnailAdapter.this.getOnItemClick().j(item.getPosition());
                }
            }));
            this.view.setContent(item);
        }
    }
}
