/*
 * Holds the eleven CameraId keys that CameraMapper returns for "Perseverance". Their order sets
 * the order in which the filters emit this rover's photos. The list is built once and the same
 * instance is returned on every call.
 */
package app.content.mapping;

import app.imagebrowser.model.CameraId;

import kotlin.collections.CollectionsKt;

import java.util.List;

final class PerseveranceCameraGroup {
    public static final PerseveranceCameraGroup INSTANCE = new PerseveranceCameraGroup();
    private static final List<String> cameraNames = CollectionsKt.listOf(CameraId.FHAZ.getValue(), CameraId.RHAZ.getValue(), CameraId.NAV.getValue(), CameraId.MASTZ.getValue(), CameraId.RUCAM.getValue(), CameraId.RDCAM.getValue(), CameraId.DDCAM.getValue(), CameraId.PUCAM1.getValue(), CameraId.PUCAM2.getValue(), CameraId.SKYCAM.getValue(), CameraId.SHERLOC.getValue());

    private PerseveranceCameraGroup() {
    }

    public final List<String> getCameraNames() {
        return cameraNames;
    }
}
