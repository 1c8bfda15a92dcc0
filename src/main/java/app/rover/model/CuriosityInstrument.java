/*
 * Curiosity instrument keys whose labels equal their names. The filters and SolContentBuilder
 * compare only these label strings.
 */
package app.rover.model;

public enum CuriosityInstrument {
    FHAZ("FHAZ"),
    RHAZ("RHAZ"),
    CHEM("CHEM"),
    MAST("MAST"),
    NAV("NAV"),
    MAHLI("MAHLI"),
    MARDI("MARDI");

    private final String label;

    public final String getLabel() {
        return this.label;
    }

    CuriosityInstrument(String label) {
        this.label = label;
    }
}
