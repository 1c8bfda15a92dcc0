/*
 * Holds one drawable resource id as a static constant.
 */
package app.resources.ids;

public final class DrawableResIds {
    public static final int iconRes;

    static {
        iconRes = 2131296260;
    }
}
