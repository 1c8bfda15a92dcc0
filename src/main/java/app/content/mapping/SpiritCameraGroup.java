/*
 * Holds the six ImageCategory keys that CameraMapper returns for both "Spirit" and "Opportunity".
 * The list is built once and the same instance is returned on every call.
 */
package app.content.mapping;

import app.imagebrowser.model.ImageCategory;

import kotlin.collections.CollectionsKt;

import java.util.List;

final class SpiritCameraGroup {
    public static final SpiritCameraGroup INSTANCE = new SpiritCameraGroup();
    private static final List<String> cameraNames = CollectionsKt.listOf(ImageCategory.FHAZ.getValue(), ImageCategory.RHAZ.getValue(), ImageCategory.NAV.getValue(), ImageCategory.PAN.getValue(), ImageCategory.MINITES.getValue(), ImageCategory.ENTRY.getValue());

    private SpiritCameraGroup() {
    }

    public final List<String> getCameraNames() {
        return cameraNames;
    }
}
