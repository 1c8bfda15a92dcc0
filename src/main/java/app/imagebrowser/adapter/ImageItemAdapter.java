/*
 * Shows full-screen image items in a RecyclerView, with one zoomable view per item. The whole list
 * is swapped through setItems, which triggers a full refresh. replaceItem builds a new list with
 * one element exchanged by id and sends it through setItems. Each holder binds by handing its item
 * to its zoomable view.
 */
package app.imagebrowser.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.imagebrowser.model.FullScreenImageItem;
import com.welderex.feature.imagebrowser.view.ZoomableImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImageItemAdapter extends RecyclerView.Adapter < ImageItemAdapter.ImageViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 until setItems is first called.
     */
    private List < FullScreenImageItem > items = CollectionsKt.emptyList();

    public final List < FullScreenImageItem > getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(position));
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewGroup.context");
        ZoomableImageView view = new ZoomableImageView(context);
        return new ImageItemAdapter.ImageViewHolder(view);
    }

    /**
     * Stores the caller's list by reference and redraws every row instead of computing a diff.
     */
    public final void setItems( List < FullScreenImageItem > value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.items = value;
        notifyDataSetChanged ();
    }

    // Replaces the item that has the same id as imageItem and refreshes the list.
    public final void replaceItem(FullScreenImageItem imageItem) {
        Intrinsics.checkNotNullParameter(imageItem, "imageItem");
        // First pass: inx counts elements until one whose id equals imageItem's id. If none
        // matches, inx ends at the list size, so the second pass swaps nothing and only copies the
        // list.
        int inx = 0;
        Iterator<FullScreenImageItem> iterator = this.items.iterator();

        while(true) {
            if (iterator.hasNext()) {
                FullScreenImageItem candidate = iterator.next();
                if (!Intrinsics.areEqual(candidate.getId(), imageItem.getId())) {
                    inx++;
                    continue;
                }
            }

            // Second pass: copies every element into a new list, putting imageItem at position
            // inx; for ids [a, b, c] where b matches, inx is 1 and the result is [a, imageItem,
            // c].
            List<FullScreenImageItem> replaced = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            int index = 0;

            for (FullScreenImageItem element : items) {
                int currentIndex = index++;
                // Guards against the int index wrapping negative on an extremely long list.
                if (currentIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                FullScreenImageItem item = element;
                if (currentIndex == inx) {
                    item = imageItem;
                }

                replaced.add(item);
            }

            this.setItems(replaced);
            notifyDataSetChanged();
            return;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ZoomableImageView view;

        public ImageViewHolder( ZoomableImageView view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }

        public final void bind(FullScreenImageItem content) {
            Intrinsics.checkNotNullParameter(content, "content");
            this.view.setContent(content);
        }
    }
}
