/*
 * Holds a single fixed integer identifier for the share menu.
 */
package app.res.ids;

public final class MenuIds {

    public static final int shareMenuId = 2131492864;
}
