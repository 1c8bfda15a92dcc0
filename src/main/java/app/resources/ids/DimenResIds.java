/*
 * Exposes the small and item spacing dimension resource ids; GridSpacingDecoration reads the
 * spacing one.
 */
package app.resources.ids;

import com.marsbrowser.R;

public final class DimenResIds {
    public static final int smallDimenRes;
    public static final int spacingDimenRes;

    static {
        smallDimenRes = R.dimen.smallSpacing;
        spacingDimenRes = R.dimen.itemSpacing;
    }
}
