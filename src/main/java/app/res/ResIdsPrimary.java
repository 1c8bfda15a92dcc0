/*
 * Holds one fixed integer resource ID constant, assigned in a static initializer.
 */
package app.res;

public final class ResIdsPrimary {

    public static final int secondaryResId;

    static {
        secondaryResId = 2131296281;
    }

}
