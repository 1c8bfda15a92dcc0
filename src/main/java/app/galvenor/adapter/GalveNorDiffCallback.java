/*
 * Tells DiffUtil how two SolItem lists relate. Rows match when their sol numbers are equal, and a
 * matched row counts as unchanged while its image count is equal.
 */
package app.galvenor.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.rover.model.SolItem;

import java.util.List;
import java.util.Objects;

public final class GalveNorDiffCallback extends DiffUtil.Callback {

    private final List<SolItem> oldGalveNor;
    private final List<SolItem> newGalveNor;

    public GalveNorDiffCallback(
            List<SolItem> oldGalveNor,
            List<SolItem> newGalveNor
    ) {
        this.oldGalveNor = oldGalveNor;
        this.newGalveNor = newGalveNor;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Only the image count is compared, so a change in any other SolItem field leaves the row
        // without a rebind.
        return Objects.equals(oldGalveNor.get(oldItemPosition).getNumImages(),
                newGalveNor.get(newItemPosition).getNumImages());
    }


    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Because identity is the sol number, a sol that shifts position between lists is reported
        // as a move, since calculateDiff detects moves by default.
        return oldGalveNor.get(oldItemPosition).getSolNumber() == newGalveNor.get(newItemPosition).getSolNumber();
    }

    @Override
    public int getNewListSize() {
        return newGalveNor.size();
    }

    @Override
    public int getOldListSize() {
        return oldGalveNor.size();
    }

}
