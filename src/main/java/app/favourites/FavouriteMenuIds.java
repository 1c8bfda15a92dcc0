/*
 * Names the menu item id that refers to the favourites action.
 */
package app.favourites;

public final class FavouriteMenuIds {

    public static final int favouriteMenuItem = R.id.action_favorites;
}
