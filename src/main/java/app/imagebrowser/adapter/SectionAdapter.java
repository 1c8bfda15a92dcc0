/*
 * Lists named sections of images, each row being an ImageListView. Row order follows the key order
 * of the sections map. A second map, keyed by section name, holds each row's saved layout state.
 * State is saved when a row is recycled or its scroll action fires, and restored when that key is
 * bound again, so a section reopens where it was left.
 */
package app.imagebrowser.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.imagebrowser.model.ImageItem;
import com.welderex.feature.imagebrowser.view.ImageListView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {
    private final Function1 < Integer,  Unit> onNavigation;
    /**
     * Section key mapped to saved layout state; because entries are keyed by name, they stay valid
     * when row positions change.
     */
    private  HashMap < String, Parcelable> savedStates;
    /**
     * Row i is the i-th key and the i-th value, so getSectionKey, binding and state saving all
     * rely on keySet and values iterating in the same order.
     */
    private  Map< String,  ? extends List< ImageItem>> sections;

    public SectionAdapter( Function1 < ? super Integer,  Unit> onNavigation) {
        super();
        Intrinsics.checkNotNullParameter(onNavigation, "onNavigation");
        this.onNavigation = (Function1<Integer, Unit>)onNavigation;
        this.savedStates = new HashMap();
        this.sections = new LinkedHashMap();
    }

    // Saves the layout state of the holder's list under its section key.
    private final void recordScrollState(SectionViewHolder holder) {
        // Skipped when getAdapterPosition() is negative. Otherwise the state is stored by section
        // key, so it follows the section rather than the adapter position.
        if (holder.getAdapterPosition() >= 0) {
            String key = CollectionsKt.toList(this.sections.keySet()).get(holder.getAdapterPosition());
            this.savedStates.put(key, holder.getView().saveLayoutState());
        }

    }

    /**
     * Copies every key into a new list on each call; position must be between 0 and getItemCount
     * minus one, or get throws.
     */
    public final String getSectionKey(int position) {
        return CollectionsKt.toList(this.sections.keySet()).get(position);
    }

    public final HashMap < String, Parcelable> getSavedStates() {
        return this.savedStates;
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Key and items are taken from separate lists that line up by map order. A key with no
        // saved state yields null, which is passed on to restoreLayoutState.
        String key = CollectionsKt.toList(this.sections.keySet()).get(position);
        List<ImageItem> items = CollectionsKt.toList(this.sections.values()).get(position);
        Parcelable state = this.savedStates.get(key);
        holder.getView().restoreLayoutState(state);
        holder.bindSections(items);
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewGroup.context");
        ImageListView view = new ImageListView(context);
        return new SectionViewHolder(view);
    }

    @Override
    public void onViewRecycled(SectionViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        // Saves the row's state before its view can be reused for a different section.
        this.recordScrollState(holder);
    }

    public final void setSections( Map < String,  ? extends  List< ImageItem>> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.sections = value;
        notifyDataSetChanged ();
    }

    public final void setSavedStates(HashMap< String, Parcelable > value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Replacing the map and refreshing makes every visible row rebind and restore from the new
        // states.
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
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }

        public final ImageListView getView() {
            return this.view;
        }

        public final void bindSections(List< ImageItem> value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Each bind installs a new scroll callback that saves this holder's state under the
            // section it shows when the callback runs, since the key is looked up from the adapter
            // position at that time.
            this.view.setOnScrollAction(new kotlin.jvm.functions.Function0<Unit>() {
                @Override
                public Unit invoke() {
                    SectionAdapter.this.recordScrollState(SectionViewHolder.this);
                    return Unit.INSTANCE;
                }
            });
            // The navigation callback given to the constructor is passed unchanged to every row.
            this.view.setImages(value, SectionAdapter.this.onNavigation);
        }
    }
}
