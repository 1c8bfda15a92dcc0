/*
 * Holds a single fixed integer resource ID, set once when the class loads.
 */
package app.res;

public final class ResIdsSingle {

    public static final int primaryResId;

    static {
        primaryResId = 2131034304;
    }

}
