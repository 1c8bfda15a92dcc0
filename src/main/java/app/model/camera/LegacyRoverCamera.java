/*
 * Lists six camera identifiers, each with a string code spelled the same as its constant name and
 * returned by getCode().
 */
package app.model.camera;

public enum LegacyRoverCamera {
    FHAZ("FHAZ"),
    RHAZ("RHAZ"),
    NAVCAM("NAVCAM"),
    PANCAM("PANCAM"),
    MINITES("MINITES"),
    ENTRY("ENTRY");
    
    private final String code;

    private LegacyRoverCamera(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
