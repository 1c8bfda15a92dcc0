/*
 * Holds the small and item spacing dimension IDs from the generated R class as plain constants.
 */
package app.res;

import com.marsbrowser.R;

public final class DimenIds {

    public static final int smallSpacingResId;
    public static final int itemSpacingResId;

    static {
        smallSpacingResId = R.dimen.smallSpacing;
        itemSpacingResId = R.dimen.itemSpacing;
    }

}
