/*
 * Holds the fixed list of InstrumentCode keys that CameraMapper returns for "Curiosity". The list
 * is built once, when the class is initialized, and the same instance is returned on every call.
 */
package app.content.mapping;

import app.imagebrowser.model.InstrumentCode;

import kotlin.collections.CollectionsKt;

import java.util.List;

final class CuriosityCameraGroup {
    public static final CuriosityCameraGroup INSTANCE = new CuriosityCameraGroup();
    private static final List<String> cameraNames = CollectionsKt.listOf(InstrumentCode.FHAZ.getValue(), InstrumentCode.RHAZ.getValue(), InstrumentCode.NAV.getValue(), InstrumentCode.MAST.getValue(), InstrumentCode.MAHLI.getValue(), InstrumentCode.CHEM.getValue(), InstrumentCode.MARDI.getValue());

    private CuriosityCameraGroup() {
    }

    public final List<String> getCameraNames() {
        return cameraNames;
    }
}
