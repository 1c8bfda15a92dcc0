package app.content.mapping;

import app.imagebrowser.model.CameraClass;
import app.rover.feature.imagebrowser.model.CameraId;
import app.imagebrowser.model.ImageCategory;
import app.imagebrowser.model.InstrumentCode;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Maps rover names to their camera lists, and raw camera ids to the content names those lists
 * contain.
 */
public final class CameraMapper {
    /**
     * Matching is exact and case-sensitive. Any other name, "curiosity" included, returns an empty
     * list, which makes both rover filters drop every photo.
     */
    public static final List<String> camerasForRover(String roverName) {
        Intrinsics.checkNotNullParameter(roverName, "roverName");
        switch (roverName) {
            case "Perseverance":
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
        return CollectionsKt.emptyList();
    }

    /**
     * Collapses raw ids into the names listed by the rover groups; a photo survives filterByRover
     * only if its result appears in that rover's list. Left/right and A/B variants map to one
     * name. Unmatched ids return an empty string, never null.
     */
    public static final String toContentCameraName(String $this$toContentCamera) {
        String value;
        Intrinsics.checkNotNullParameter($this$toContentCamera, "$this$toContentCamera");
        // Branches are tried top to bottom and the first match wins. If two model enums share a
        // raw value, the earlier branch decides the result.
        if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.CameraId.FHAZ_LEFT_A.getValue()) || Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.CameraId.FHAZ_RIGHT_A.getValue()) || Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.CameraId.FHAZ_LEFT_B.getValue()) || Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.CameraId.FHAZ_RIGHT_B.getValue())) {
            value = CameraId.FHAZ.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.CameraId.RHAZ_LEFT.getValue()) || Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.CameraId.RHAZ_RIGHT.getValue())) {
            value = CameraId.RHAZ.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.CameraId.NAVCAM_LEFT.getValue()) || Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.CameraId.NAVCAM_RIGHT.getValue())) {
            value = CameraId.NAV.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.CameraId.MASTZ_LEFT.getValue()) || Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.CameraId.MASTZ_RIGHT.getValue())) {
            value = CameraId.MASTZ.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.CameraId.EDL_RUCAM.getValue())) {
            value = CameraId.RUCAM.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.CameraId.EDL_RDCAM.getValue())) {
            value = CameraId.RDCAM.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.CameraId.EDL_DDCAM.getValue())) {
            value = CameraId.DDCAM.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.CameraId.EDL_PUCAM1.getValue())) {
            value = CameraId.PUCAM1.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.CameraId.EDL_PUCAM2.getValue())) {
            value = CameraId.PUCAM2.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.CameraId.SKYCAM.getValue())) {
            value = CameraId.SKYCAM.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.CameraId.SHERLOC_WATSON.getValue())) {
            value = CameraId.SHERLOC.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.ExtraCameraId.ICC.getValue())) {
            value = CameraClass.ICC.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.ExtraCameraId.IDC.getValue())) {
            value = CameraClass.IDC.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.ApiCameraId.FHAZ.getValue())) {
            value = InstrumentCode.FHAZ.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.ApiCameraId.RHAZ.getValue())) {
            value = InstrumentCode.RHAZ.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.ApiCameraId.CHEMCAM.getValue())) {
            value = InstrumentCode.CHEM.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.ApiCameraId.MAST.getValue())) {
            value = InstrumentCode.MAST.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.ApiCameraId.NAVCAM.getValue())) {
            value = InstrumentCode.NAV.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.ApiCameraId.MAHLI.getValue())) {
            value = InstrumentCode.MAHLI.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.ApiCameraId.MARDI.getValue())) {
            value = InstrumentCode.MARDI.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.SpiritCameraId.FHAZ.getValue())) {
            value = ImageCategory.FHAZ.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.SpiritCameraId.RHAZ.getValue())) {
            value = ImageCategory.RHAZ.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.SpiritCameraId.NAVCAM.getValue())) {
            value = ImageCategory.NAV.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.SpiritCameraId.PANCAM.getValue())) {
            value = ImageCategory.PAN.getValue();
        } else if (Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.SpiritCameraId.MINITES.getValue())) {
            value = ImageCategory.MINITES.getValue();
        } else {
            value = Intrinsics.areEqual($this$toContentCamera, app.rover.repository.model.SpiritCameraId.ENTRY.getValue()) ? ImageCategory.ENTRY.getValue() : "";
        }
        return value;
    }
}
