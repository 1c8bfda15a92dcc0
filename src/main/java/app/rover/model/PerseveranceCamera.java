/*
 * Perseverance camera keys whose labels equal their names. FHAZ, RHAZ and NAV share their label
 * text with the other rovers' enums.
 */
package app.rover.model;

public enum PerseveranceCamera {
    RUCAM("RUCAM"),
    RDCAM("RDCAM"),
    DDCAM("DDCAM"),
    PUCAM1("PUCAM1"),
    PUCAM2("PUCAM2"),
    NAV("NAV"),
    MASTZ("MASTZ"),
    FHAZ("FHAZ"),
    RHAZ("RHAZ"),
    SKYCAM("SKYCAM"),
    SHERLOC("SHERLOC");

    private final String label;

    public final String getLabel() {
        return this.label;
    }

    PerseveranceCamera(String label) {
        this.label = label;
    }
}
