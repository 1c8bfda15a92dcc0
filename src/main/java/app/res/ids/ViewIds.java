/*
 * Copies the toolbar and title ids from R.id into named constants.
 */
package app.res.ids;

public final class ViewIds {

    public static final int toolbarId = R.id.toolbar;
    public static final int titleId = R.id.title;
}
