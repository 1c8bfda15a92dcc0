/*
 * Gives InSight its instrument labels: ICC and IDC form the primary list, and the secondary list
 * is empty.
 */
package app.rover.filter;

import app.rover.model.InSightInstrument;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class InSightFilter implements ImageFilter {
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

    public InSightFilter() {
        InSightInstrument[] instruments = new InSightInstrument[]{InSightInstrument.ICC, InSightInstrument.IDC};
        this.primaryInstruments = CollectionsKt.listOf(new String[]{instruments[0].getLabel(), instruments[1].getLabel()});
        // With no secondary instruments, the second camera string that SolContentBuilder builds
        // for an InSight sol is always empty.
        this.secondaryInstruments = CollectionsKt.emptyList();
    }
}
