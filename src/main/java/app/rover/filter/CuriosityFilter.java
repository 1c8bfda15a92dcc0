/*
 * Supplies fixed instrument-label lists for Curiosity. Both lists are built once in the
 * constructor, and both getters return them unchanged.
 */
package app.rover.filter;

import app.rover.model.CuriosityInstrument;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CuriosityFilter implements ImageFilter {
    private final List<String> primaryInstruments;
    private final List<String> secondaryInstruments;

    @Override
    public List<String> getPrimaryInstruments() {
        return primaryInstruments;
    }

    @Override
    public List<String> getSecondaryInstruments() {
        return secondaryInstruments;
    }

    /**
     * Splits the seven CuriosityInstrument labels into two groups: FHAZ, RHAZ, NAV and MAST are
     * primary, and MAHLI, CHEM and MARDI are secondary. SolContentBuilder writes one text line per
     * entry, so the order here sets the line order of the camera strings it builds.
     */
    public CuriosityFilter() {
        CuriosityInstrument[] instruments = new CuriosityInstrument[]{CuriosityInstrument.FHAZ, CuriosityInstrument.RHAZ, CuriosityInstrument.NAV, CuriosityInstrument.MAST};
        primaryInstruments = CollectionsKt.listOf(new String[]{instruments[0].getLabel(), instruments[1].getLabel(), instruments[2].getLabel(), instruments[3].getLabel()});
        instruments = new CuriosityInstrument[]{CuriosityInstrument.MAHLI, CuriosityInstrument.CHEM, CuriosityInstrument.MARDI};
        secondaryInstruments = CollectionsKt.listOf(new String[]{instruments[0].getLabel(), instruments[1].getLabel(), instruments[2].getLabel()});
    }
}
