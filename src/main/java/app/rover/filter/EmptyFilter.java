/*
 * A filter with no instruments in either list. SolContentBuilder uses it for any rover name it
 * does not recognise, which makes both camera strings empty.
 */
package app.rover.filter;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class EmptyFilter implements ImageFilter {
    private final List<String> primaryInstruments = CollectionsKt.emptyList();
    private final List<String> secondaryInstruments = CollectionsKt.emptyList();

    @Override
    public List<String> getPrimaryInstruments() {
        return this.primaryInstruments;
    }

    @Override
    public List<String> getSecondaryInstruments() {
        return this.secondaryInstruments;
    }
}
