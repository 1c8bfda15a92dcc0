/*
 * Holds the instrument labels for Opportunity. SolContentBuilder also hands this filter out for
 * Spirit, so both rovers share these lists.
 */
package app.rover.filter;

import app.rover.model.OpportunityInstrument;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class OpportunityFilter implements ImageFilter {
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
     * The primary list is FHAZ, RHAZ, NAV and PAN in that order, and the secondary list is MINITES
     * and ENTRY. The array variable is reused for the second group, but each listOf call has
     * already read its labels before the array is replaced. Each list's order becomes the order of
     * lines in the matching camera string.
     */
    public OpportunityFilter() {
        OpportunityInstrument[] instruments = new OpportunityInstrument[]{OpportunityInstrument.FHAZ, OpportunityInstrument.RHAZ, OpportunityInstrument.NAV, OpportunityInstrument.PAN};
        this.primaryInstruments = CollectionsKt.listOf(new String[]{instruments[0].getLabel(), instruments[1].getLabel(), instruments[2].getLabel(), instruments[3].getLabel()});
        instruments = new OpportunityInstrument[]{OpportunityInstrument.MINITES, OpportunityInstrument.ENTRY};
        this.secondaryInstruments = CollectionsKt.listOf(new String[]{instruments[0].getLabel(), instruments[1].getLabel()});
    }
}
