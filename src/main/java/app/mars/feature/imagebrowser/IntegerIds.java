/*
 * Holds the grid span count's resource id, copied from the generated R class.
 */
package app.mars.feature.imagebrowser;

/**
 * Integer resource id; resolve it through Resources.getInteger before use.
 */
public final class IntegerIds {

    public static final int gridSpanCount = R.integer.image_grid_span_count;
}
