/*
 * Fixed set of seven instrument code constants, each carrying a string value identical to its
 * constant name.
 */
package app.imagebrowser.model;

public enum InstrumentCode {

    FHAZ("FHAZ"),
    RHAZ("RHAZ"),
    CHEM("CHEM"),
    MAST("MAST"),
    NAV("NAV"),
    MAHLI("MAHLI"),
    MARDI("MARDI");

    private final String value;

    private InstrumentCode(String value){
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
