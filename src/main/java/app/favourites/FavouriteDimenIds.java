/*
 * Names the dimension resource ids for favourites item spacing and card width.
 */
package app.favourites;

public final class FavouriteDimenIds {

    public static final int favouriteSpacing = R.dimen.gutter;

    public static final int favouriteCardWidth = R.dimen.card_width_rover;
}
