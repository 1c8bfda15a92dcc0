/*
 * Constant holders for the favourite card's view ids, copied from the generated R class so callers
 * can refer to them by these names.
 */
package app.favourites;

/**
 * View ids inside the favourite card, looked up after inflation.
 */
public final class FavouriteIds {

    public static final int solNumber = R.id.sol_number;

    public static final int cameraFullName = R.id.camera_full_name;

    public static final int earthDate = R.id.earth_date;

    public static final int image = R.id.favourite_image;

    public static final int removeButton = R.id.remove_button;
}
