/*
 * Holds two integer constants, named as drawable IDs, assigned once at class load.
 */
package app.res;

public final class DrawableIds {

    public static final int firstDrawableResId;
    public static final int secondDrawableResId;

    static {
        firstDrawableResId = 2131427384;
        secondDrawableResId = 2131427455;
    }
}
