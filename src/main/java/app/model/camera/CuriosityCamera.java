/*
 * Lists seven camera identifiers, each with a string code spelled the same as its constant name
 * and returned by getCode().
 */
package app.model.camera;

public enum CuriosityCamera {
    FHAZ("FHAZ"),
    RHAZ("RHAZ"),
    CHEMCAM("CHEMCAM"),
    MAST("MAST"),
    NAVCAM("NAVCAM"),
    MAHLI("MAHLI"),
    MARDI("MARDI");
    
    private final String code;

    private CuriosityCamera(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
