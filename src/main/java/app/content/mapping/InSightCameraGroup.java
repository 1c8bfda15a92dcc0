/*
 * Holds the two CameraClass keys that CameraMapper returns for "InSight". The list is built once
 * and shared across all calls.
 */
package app.content.mapping;

import app.imagebrowser.model.CameraClass;

import kotlin.collections.CollectionsKt;

import java.util.List;

final class InSightCameraGroup {
    public static final InSightCameraGroup INSTANCE = new InSightCameraGroup();
    private static final List<String> cameraNames = CollectionsKt.listOf(CameraClass.ICC.getValue(), CameraClass.IDC.getValue());

    private InSightCameraGroup() {
    }

    public final List<String> getCameraNames() {
        return cameraNames;
    }
}
