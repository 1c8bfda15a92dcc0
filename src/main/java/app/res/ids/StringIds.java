/*
 * Holds a single fixed integer identifier for the share label string.
 */
package app.res.ids;

public final class StringIds {

    public static final int shareLabelId = 2131427379;
}
