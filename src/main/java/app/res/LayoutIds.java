/*
 * Holds two integer constants, named as layout IDs, assigned once at class load.
 */
package app.res;

public final class LayoutIds {

    public static final int firstLayoutResId;

    public static final int secondLayoutResId;

    static {
        firstLayoutResId = 2131755057;
        secondLayoutResId = 2131755059;
    }

}
