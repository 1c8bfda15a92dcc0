/*
 * Fixed set of six image category constants, each holding a string value equal to its own name.
 */
package app.imagebrowser.model;

public enum ImageCategory {

    FHAZ("FHAZ"),
    RHAZ("RHAZ"),
    NAV("NAV"),
    PAN("PAN"),
    MINITES("MINITES"),
    ENTRY("ENTRY");

    private final String value;

    private ImageCategory(String value){
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
