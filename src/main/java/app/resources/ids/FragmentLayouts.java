/*
 * Constant holders for layout ids from the generated R class, which views inflate by these names;
 * the solCard name points at the image item layout.
 */
package app.resources.ids;

import com.marsbrowser.R;

/**
 * Layout resource ids of the image browser's rows and cards, inflated by their custom views.
 */
public final class FragmentLayouts {

    public static final int cameraInfo = R.layout.view_camera_info_item;

    public static final int imageList = R.layout.view_image_list;

    public static final int solCard = R.layout.view_image_item;

    public static final int zoomableImage = R.layout.view_zoomable_image;
}
