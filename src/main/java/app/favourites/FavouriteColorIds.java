/*
 * Names the colour resource id for favourites, pointing at the primary colour.
 */
package app.favourites;

public final class FavouriteColorIds {

    public static final int favouriteColor = R.color.colorPrimary;
}
