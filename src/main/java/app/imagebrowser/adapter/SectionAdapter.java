package app.imagebrowser.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.imagebrowser.model.ImageItem;
import com.welderex.feature.imagebrowser.view.ImageListView;

import h.b0.b.l;
import h.b0.c.j_2;
import h.v;
import h.w.g_2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {
    private final l < Integer,  v> onNavigation;
    private  HashMap < String, Parcelable> savedStates;
    /**
     * A position maps to the n-th key and the n-th value in the map's iteration order. The
     * constructor's LinkedHashMap keeps insertion order, but setSections accepts any Map.
     */
    private  Map< String,  ? extends List< ImageItem>> sections;

    public SectionAdapter( l < ? super Integer,  v> onNavigation) {
        super();
        j_2.e(onNavigation, "onNavigation");
        this.onNavigation = (l<Integer, v>)onNavigation;
        this.savedStates = new HashMap();
        this.sections = new LinkedHashMap();
    }

    // Saves the layout state of the holder's list under its section key.
    private final void recordScrollState(SectionViewHolder holder) {
        // Skipped when k() is negative. Otherwise the state is stored by section key, so it
        // follows the section rather than the adapter position.
        if (holder.k() >= 0) {
            String key =  (String)g_2.v((Iterable)this.sections.keySet()).get(holder.k());
            this.savedStates.put(key, holder.getView().saveLayoutState());
        }

    }

    public final String getSectionKey(int position) {
        return (String)g_2.v((Iterable)this.sections.keySet()).get(position);
    }

    /**
     * Returns the live map, not a copy; changes made through it affect later binds.
     */
    public final HashMap < String, Parcelable> getSavedStates() {
        return this.savedStates;
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        j_2.e(holder, "holder");
        String key =  (String)g_2.v((Iterable)this.sections.keySet()).get(position);
        List items =  (List)g_2.v((Iterable)this.sections.values()).get(position);
        // Null when no state was saved for this key.
        Parcelable state = (Parcelable)this.savedStates.get(key);
        holder.getView().restoreLayoutState(state);
        holder.bindSections(items);
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        j_2.e(viewGroup, "viewGroup");
        Context context = viewGroup.getContext();
        j_2.d(context, "viewGroup.context");
        ImageListView view = new ImageListView(context);
        return new SectionViewHolder(view);
    }

    @Override
    public void y(SectionViewHolder holder) {
        j_2.e(holder, "holder");
        super.y(holder);
        this.recordScrollState(holder);
    }

    public final void setSections( Map < String,  ? extends  List< ImageItem>> value) {
        j_2.e(value, "value");
        this.sections = value;
        notifyDataSetChanged ();
    }

    /**
     * Replacing the map rebinds every section so the new states get restored.
     */
    public final void setSavedStates(HashMap< String, Parcelable > value) {
        j_2.e(value, "value");
        this.savedStates = value;
        notifyDataSetChanged ();
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        private final ImageListView view;

        public SectionViewHolder(ImageListView view) {
            super(view);
            j_2.e(view, "view");
            this.view = view;
        }

        public final ImageListView getView() {
            return this.view;
        }

        public final void bindSections(List< ImageItem> value) {
            j_2.e(value, "value");
            // The scroll action reads the holder at scroll time, so it saves under whichever
            // section the holder is bound to then.
            this.view.setOnScrollAction((h.b0.b.a < v>) (new h.b0.b.a<v>() {
                @Override
                public v b() {
                    SectionAdapter.this.recordScrollState(SectionViewHolder.this);
                    return v.a;
                }
            }));
            this.view.setImages(value, SectionAdapter.this.onNavigation);
        }
    }
}
