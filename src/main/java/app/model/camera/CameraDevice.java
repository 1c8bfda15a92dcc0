/*
 * Lists the seventeen camera identifiers as enum constants. Each constant carries a string code
 * spelled exactly like its own name, so getCode() and name() give the same text.
 */
package app.model.camera;

public enum CameraDevice {
    EDL_RUCAM("EDL_RUCAM"),
    EDL_RDCAM("EDL_RDCAM"),
    EDL_DDCAM("EDL_DDCAM"),
    EDL_PUCAM1("EDL_PUCAM1"),
    EDL_PUCAM2("EDL_PUCAM2"),
    NAVCAM_LEFT("NAVCAM_LEFT"),
    NAVCAM_RIGHT("NAVCAM_RIGHT"),
    MCZ_LEFT("MCZ_LEFT"),
    MCZ_RIGHT("MCZ_RIGHT"),
    FRONT_HAZCAM_LEFT_A("FRONT_HAZCAM_LEFT_A"),
    FRONT_HAZCAM_RIGHT_A("FRONT_HAZCAM_RIGHT_A"),
    FRONT_HAZCAM_LEFT_B("FRONT_HAZCAM_LEFT_B"),
    FRONT_HAZCAM_RIGHT_B("FRONT_HAZCAM_RIGHT_B"),
    REAR_HAZCAM_LEFT("REAR_HAZCAM_LEFT"),
    REAR_HAZCAM_RIGHT("REAR_HAZCAM_RIGHT"),
    SKYCAM("SKYCAM"),
    SHERLOC_WATSON("SHERLOC_WATSON");
    
    /**
     * Set once in the constructor; if a constant's code were changed, getCode() would no longer
     * match name().
     */
    private final String code;

    private CameraDevice(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
