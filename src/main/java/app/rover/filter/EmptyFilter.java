package app.rover.filter;

import h.w.g_2;

import java.util.List;

/**
 * Used for unrecognised rover names. Both lists are empty, so both columns come out empty.
 */
public final class EmptyFilter implements ImageFilter {
    private final List<String> primaryInstruments = g_2.b();
    private final List<String> secondaryInstruments = g_2.b();

    @Override
    public List<String> getPrimaryInstruments() {
        return this.primaryInstruments;
    }

    @Override
    public List<String> getSecondaryInstruments() {
        return this.secondaryInstruments;
    }
}
