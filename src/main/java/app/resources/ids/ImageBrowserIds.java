/*
 * Constant holders for view ids taken from the generated R class, naming the camera labels, the
 * image list and the two image views.
 */
package app.resources.ids;

import com.marsbrowser.R;

/**
 * View ids inside the image browser's rows and cards, looked up after inflation.
 */
public final class ImageBrowserIds {

    public static final int cameraShortName = R.id.camera_short_name;

    public static final int cameraFullName = R.id.camera_full_name;

    public static final int imageList = R.id.image_list;

    public static final int solImage = R.id.sol_image;

    public static final int touchImage = R.id.touch_image;
}
