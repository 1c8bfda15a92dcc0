/*
 * Holds two color resource ids as static constants.
 */
package app.resources.ids;

public final class ColorResIds {
    public static final int firstColorRes;
    public static final int secondColorRes;

    static {
        firstColorRes = 2131034159;
        secondColorRes = 2131034330;
    }
}
