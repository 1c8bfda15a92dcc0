/*
 * Holds three layout resource ids as static constants, assigned once when the class loads.
 */
package app.resources.ids;

public final class LayoutResIds {
    public static final int firstLayoutRes;
    public static final int secondLayoutRes;
    public static final int thirdLayoutRes;

    static {
        firstLayoutRes = 2131165291;
        secondLayoutRes = 2131165298;
        thirdLayoutRes = 2131165299;
    }
}
