/*
 * Names the string resource ids for the favourites title and empty message.
 */
package app.favourites;

public final class FavouriteStringIds {

    public static final int favouriteTitle = R.string.favourite_title;

    public static final int favouriteEmptyMessage = R.string.message_empty_favourites;
}
