/*
 * RecyclerView adapter that shows camera info items, one CameraInfoView per row. setItems swaps
 * the list and redraws everything. onCreateViewHolder builds each row's view in code, and
 * onBindViewHolder pushes the item at the given position into that holder's view through
 * setContent. The Intrinsics calls throw when a parameter is null.
 */
package app.imagebrowser.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.imagebrowser.model.camerainfo.CameraInfoItem;
import com.welderex.feature.imagebrowser.view.CameraInfoView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CameraInfoAdapter extends RecyclerView.Adapter <CameraInfoAdapter.CameraInfoViewHolder> {
    /**
     * The list starts empty, so getItemCount is 0 and nothing binds until setItems is called.
     */
    private List < CameraInfoItem > items = CollectionsKt.emptyList();

    @Override
    public void onBindViewHolder(CameraInfoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView passes a position below getItemCount, so this get stays within the current
        // list.
        holder.bind(this.items.get(position));
    }

    @Override
    public CameraInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Creates a new CameraInfoView per holder. viewType is ignored, so all rows share one view
        // type.
        CameraInfoView view = new CameraInfoView(context);
        return new CameraInfoAdapter.CameraInfoViewHolder(view);
    }

    /**
     * Keeps the given list itself, not a copy. Later changes to it need another setItems call to
     * redraw.
     */
    public final void setItems( List < CameraInfoItem > value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.items = value;
        // notifyDataSetChanged rebinds every visible row, with no per-item change animations.
        notifyDataSetChanged ();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The holder keeps its CameraInfoView typed, so bind can call setContent without a cast.
     */
    public static final class CameraInfoViewHolder extends RecyclerView.ViewHolder {
        private final CameraInfoView view;

        public CameraInfoViewHolder(CameraInfoView view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }

        public final void bind(CameraInfoItem content) {
            Intrinsics.checkNotNullParameter(content, "content");
            this.view.setContent(content);
        }
    }
}
