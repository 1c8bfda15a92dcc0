/*
 * Contract for a rover's two ordered lists of instrument labels.
 */
package app.rover.filter;

import java.util.List;

public interface ImageFilter {

    List<String> getPrimaryInstruments();

    List<String> getSecondaryInstruments();
}
