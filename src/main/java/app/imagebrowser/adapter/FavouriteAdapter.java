package app.imagebrowser.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.imagebrowser.model.camerainfo.CameraInfoItem;
import com.welderex.feature.imagebrowser.view.CameraInfoView;

import h.b0.c.j_2;
import h.w.g_2;

import java.util.List;

public final class FavouriteAdapter extends RecyclerView.Adapter <FavouriteAdapter.FavouriteViewHolder> {
    private List < CameraInfoItem > items = g_2.b ();

    @Override
    public void onBindViewHolder(FavouriteViewHolder holder, int position) {
        j_2.e(holder, "holder");
        holder.bind(this.items.get(position));
    }

    @Override
    public FavouriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.e(parent, "parent");
        Context context = parent.getContext();
        j_2.d(context, "parent.context");
        // Creates a new CameraInfoView per holder. viewType is ignored, so all rows share one view
        // type.
        CameraInfoView view = new CameraInfoView(context);
        return new FavouriteAdapter.FavouriteViewHolder(view);
    }

    /**
     * Keeps the given list itself, not a copy. Later changes to it need another setItems call to
     * redraw.
     */
    public final void setItems( List < CameraInfoItem > value) {
        j_2.e(value, "value");
        this.items = value;
        notifyDataSetChanged ();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class FavouriteViewHolder extends RecyclerView.ViewHolder {
        private final CameraInfoView view;

        public FavouriteViewHolder(CameraInfoView view) {
            super(view);
            j_2.e(view, "view");
            this.view = view;
        }

        public final void bind(CameraInfoItem content) {
            j_2.e(content, "content");
            this.view.setContent(content);
        }
    }
}
