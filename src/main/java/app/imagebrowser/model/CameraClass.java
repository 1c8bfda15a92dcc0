/*
 * Fixed set of two camera class constants, each carrying an identical string value.
 */
package app.imagebrowser.model;

public enum CameraClass {

    ICC("ICC"),
    IDC("IDC");

    private final String value;

    private CameraClass(String value){
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
