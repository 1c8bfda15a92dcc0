/*
 * Puts each of the eleven PerseveranceCamera labels into exactly one of two fixed lists. Both
 * lists are built in the constructor and returned unchanged by the getters.
 */
package app.rover.filter;

import app.rover.model.PerseveranceCamera;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PerseveranceFilter implements ImageFilter {
    private final List<String> primaryInstruments;
    private final List<String> secondaryInstruments;

    @Override
    public List<String> getPrimaryInstruments() {
        return this.primaryInstruments;
    }

    @Override
    public List<String> getSecondaryInstruments() {
        return this.secondaryInstruments;
    }

    /**
     * The primary order is FHAZ, RHAZ, NAV, MASTZ, SKYCAM, SHERLOC, and the secondary order is
     * RUCAM, RDCAM, DDCAM, PUCAM1, PUCAM2. SolContentBuilder writes one line per entry in this
     * order, so reordering here reorders the displayed text.
     */
    public PerseveranceFilter() {
        PerseveranceCamera[] cameras = new PerseveranceCamera[]{PerseveranceCamera.FHAZ, PerseveranceCamera.RHAZ, PerseveranceCamera.NAV, PerseveranceCamera.MASTZ, PerseveranceCamera.SKYCAM, PerseveranceCamera.SHERLOC};
        this.primaryInstruments = CollectionsKt.listOf(new String[]{cameras[0].getLabel(), cameras[1].getLabel(), cameras[2].getLabel(), cameras[3].getLabel(), cameras[4].getLabel(), cameras[5].getLabel()});
        cameras = new PerseveranceCamera[]{PerseveranceCamera.RUCAM, PerseveranceCamera.RDCAM, PerseveranceCamera.DDCAM, PerseveranceCamera.PUCAM1, PerseveranceCamera.PUCAM2};
        this.secondaryInstruments = CollectionsKt.listOf(new String[]{cameras[0].getLabel(), cameras[1].getLabel(), cameras[2].getLabel(), cameras[3].getLabel(), cameras[4].getLabel()});
    }
}
