/*
 * Holds one drawable id copied from the generated R class.
 */
package app.mars.feature.imagebrowser;

/**
 * Drawable resource id shown while an image loads, not a Drawable.
 */
public final class DrawableIds {

    public static final int imagePlaceholder = R.drawable.image_placeholder;
}
