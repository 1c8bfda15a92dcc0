/*
 * Names the drawable resource id used as the favourites icon.
 */
package app.favourites;

public final class FavouriteIconIds {

    public static final int favouriteIcon = R.drawable.ic_favorite_white_24dp;
}
