/*
 * Fixed set of camera identifier constants; each constant's string value equals its own name, and
 * getValue returns that string.
 */
package app.imagebrowser.model;

public enum CameraId {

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

    private final String value;

    private CameraId(String value){
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
