/*
 * Shows a list of SolItem entries in a RecyclerView, one SolCardView per item, and reports the sol
 * number of a tapped card through onNavigation. New data arrives only through submitList, which
 * diffs the old list against the new one with GalveNorDiffCallback and dispatches the resulting
 * insert, remove, move and change events to this adapter before swapping the list. clearItems
 * empties the list through the same path.
 */
package app.galvenor.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.rover.model.SolItem;

import com.welderex.feature.sollistpage.view.SolCardView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class GalveNorAdapter extends RecyclerView.Adapter<GalveNorAdapter.GalveNorViewHolder> {

    private final Function1<? super Integer, Unit> onNavigation;

    /**
     * Starts empty, so getItemCount is 0 until the first submitList; it is replaced wholesale,
     * never edited in place.
     */
    private List<SolItem> galveNor = new ArrayList<>();

    public GalveNorAdapter(Function1<? super Integer, Unit> onNavigation) {
        this.onNavigation = onNavigation;
    }

    public final class GalveNorViewHolder extends RecyclerView.ViewHolder {
        private final SolCardView view;

        public GalveNorViewHolder(SolCardView view) {
            super(view);
            this.view = view;
        }

        public final void bind(SolItem content) {
            // The listener is replaced on every bind, so a recycled card reports the sol of the
            // item it now shows, not the one it showed before.
            view.setOnClickListener(v -> onNavigation.invoke(content.getSolNumber()));
            view.setContent(content);
        }
    }

    @Override
    public GalveNorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Cards are built in code from the parent's context; viewType is not consulted, since
        // every row is the same card type.
        SolCardView solItemView = new SolCardView(viewGroup.getContext());
        return new GalveNorViewHolder(solItemView);
    }

    /**
     * The diff runs on the calling thread, and galveNor is swapped only after it has been computed
     * against the old list. The new list is kept by reference, so it must not be changed
     * afterwards.
     */
    public final void submitList(List<SolItem> value) {
        List<SolItem> old = galveNor;
        GalveNorDiffCallback newDiffCallback = new GalveNorDiffCallback(old, value);
        DiffUtil
                .calculateDiff(newDiffCallback)
                .dispatchUpdatesTo(this);

        galveNor = value;
    }

    @Override
    public void onBindViewHolder(GalveNorViewHolder viewHolder, int i) {
        viewHolder.bind(galveNor.get(i));
    }

    @Override
    public int getItemCount() {
        return galveNor.size();
    }

    public final void clearItems() {
        // Clearing goes through the diff, so each old row gets a removal event instead of a full
        // reset.
        submitList(CollectionsKt.emptyList());
    }
}
