/*
 * Maps rover names to the list of camera keys each rover supports, and raw camera codes to those
 * same content keys, so photos can be filtered by rover by comparing normalized names.
 * camerasForRover returns the list held by one of the camera group singletons. toContentCameraName
 * folds codes from several device enums into values of CameraId, CameraClass, InstrumentCode or
 * ImageCategory, the same value sets the group lists are built from. The two methods are meant to
 * be used together: a photo belongs to a rover when its translated code appears in that rover's
 * list.
 */
package app.content.mapping;

import app.imagebrowser.model.CameraClass;
import app.imagebrowser.model.CameraId;
import app.imagebrowser.model.ImageCategory;
import app.imagebrowser.model.InstrumentCode;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CameraMapper {
    /**
     * Matching is exact and case-sensitive, because a String switch uses equals. A null name is
     * rejected by the parameter check before the switch.
     */
    public static final List<String> camerasForRover(String roverName) {
        Intrinsics.checkNotNullParameter(roverName, "roverName");
        switch (roverName) {
            case "Perseverance":
                // Returns the group's shared list, so every call for the same rover gets the same
                // list object.
                return PerseveranceCameraGroup.INSTANCE.getCameraNames();
            case "InSight":
                return InSightCameraGroup.INSTANCE.getCameraNames();
            case "Curiosity":
                return CuriosityCameraGroup.INSTANCE.getCameraNames();
            // Spirit and Opportunity share the same camera set
            case "Spirit":
            case "Opportunity":
                return SpiritCameraGroup.INSTANCE.getCameraNames();
        }
        // An unknown rover name gets an empty list, so any filter built on it keeps no photos.
        return CollectionsKt.emptyList();
    }

    /**
     * Tests the code against each known camera code in turn and takes the first match. If two
     * enums ever held the same code, the earlier branch would decide the result.
     */
    public static final String toContentCameraName(String $this$toContentCamera) {
        String value;
        Intrinsics.checkNotNullParameter($this$toContentCamera, "$this$toContentCamera");
        // All four front hazard camera variants, left/right and A/B, collapse to one FHAZ key, so
        // their photos group together under one camera.
        if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CameraDevice.FRONT_HAZCAM_LEFT_A.getCode()) || Intrinsics.areEqual($this$toContentCamera, app.model.camera.CameraDevice.FRONT_HAZCAM_RIGHT_A.getCode()) || Intrinsics.areEqual($this$toContentCamera, app.model.camera.CameraDevice.FRONT_HAZCAM_LEFT_B.getCode()) || Intrinsics.areEqual($this$toContentCamera, app.model.camera.CameraDevice.FRONT_HAZCAM_RIGHT_B.getCode())) {
            value = CameraId.FHAZ.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CameraDevice.REAR_HAZCAM_LEFT.getCode()) || Intrinsics.areEqual($this$toContentCamera, app.model.camera.CameraDevice.REAR_HAZCAM_RIGHT.getCode())) {
            value = CameraId.RHAZ.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CameraDevice.NAVCAM_LEFT.getCode()) || Intrinsics.areEqual($this$toContentCamera, app.model.camera.CameraDevice.NAVCAM_RIGHT.getCode())) {
            value = CameraId.NAV.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CameraDevice.MCZ_LEFT.getCode()) || Intrinsics.areEqual($this$toContentCamera, app.model.camera.CameraDevice.MCZ_RIGHT.getCode())) {
            value = CameraId.MASTZ.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CameraDevice.EDL_RUCAM.getCode())) {
            value = CameraId.RUCAM.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CameraDevice.EDL_RDCAM.getCode())) {
            value = CameraId.RDCAM.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CameraDevice.EDL_DDCAM.getCode())) {
            value = CameraId.DDCAM.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CameraDevice.EDL_PUCAM1.getCode())) {
            value = CameraId.PUCAM1.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CameraDevice.EDL_PUCAM2.getCode())) {
            value = CameraId.PUCAM2.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CameraDevice.SKYCAM.getCode())) {
            value = CameraId.SKYCAM.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CameraDevice.SHERLOC_WATSON.getCode())) {
            value = CameraId.SHERLOC.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, CameraClass.ICC.getValue())) {
            value = CameraClass.ICC.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, CameraClass.IDC.getValue())) {
            value = CameraClass.IDC.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CuriosityCamera.FHAZ.getCode())) {
            value = InstrumentCode.FHAZ.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CuriosityCamera.RHAZ.getCode())) {
            value = InstrumentCode.RHAZ.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CuriosityCamera.CHEMCAM.getCode())) {
            value = InstrumentCode.CHEM.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CuriosityCamera.MAST.getCode())) {
            value = InstrumentCode.MAST.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CuriosityCamera.NAVCAM.getCode())) {
            value = InstrumentCode.NAV.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CuriosityCamera.MAHLI.getCode())) {
            value = InstrumentCode.MAHLI.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.CuriosityCamera.MARDI.getCode())) {
            value = InstrumentCode.MARDI.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.LegacyRoverCamera.FHAZ.getCode())) {
            value = ImageCategory.FHAZ.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.LegacyRoverCamera.RHAZ.getCode())) {
            value = ImageCategory.RHAZ.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.LegacyRoverCamera.NAVCAM.getCode())) {
            value = ImageCategory.NAV.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.LegacyRoverCamera.PANCAM.getCode())) {
            value = ImageCategory.PAN.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.model.camera.LegacyRoverCamera.MINITES.getCode())) {
            value = ImageCategory.MINITES.getValue();
        } else {
            // An unrecognized code yields the empty string rather than null, so callers can
            // compare the result without a null check.
            value = Intrinsics.areEqual($this$toContentCamera, app.model.camera.LegacyRoverCamera.ENTRY.getCode()) ? ImageCategory.ENTRY.getValue() : "";
        }
        return value;
    }
}
