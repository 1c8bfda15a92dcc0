/*
 * InSight's two instrument keys, each with a label equal to its constant name.
 */
package app.rover.model;

public enum InSightInstrument {
    ICC("ICC"),
    IDC("IDC");

    private final String label;

    public final String getLabel() {
        return this.label;
    }

    InSightInstrument(String label) {
        this.label = label;
    }
}
