/*
 * Holds two fixed integer identifiers, one for a primary color and one for an accent color.
 */
package app.res.ids;

public final class ColorIds {

    public static final int primaryColorId = 2131755040;
    public static final int accentColorId = 2131755067;
}
