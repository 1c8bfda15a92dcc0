/*
 * Labels for Opportunity's instruments, also used for Spirit; each label matches its constant
 * name.
 */
package app.rover.model;

public enum OpportunityInstrument {
    FHAZ("FHAZ"),
    RHAZ("RHAZ"),
    NAV("NAV"),
    PAN("PAN"),
    MINITES("MINITES"),
    ENTRY("ENTRY");

    private final String label;

    public final String getLabel() {
        return this.label;
    }

    OpportunityInstrument(String label) {
        this.label = label;
    }
}
