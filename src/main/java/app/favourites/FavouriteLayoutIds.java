/*
 * Names the layout resource ids for the favourites screen and one list row.
 */
package app.favourites;

public final class FavouriteLayoutIds {

    public static final int favouriteLayout = R.layout.fragment_favourite;

    public static final int favouriteItemLayout = R.layout.view_favourite_item;
}
