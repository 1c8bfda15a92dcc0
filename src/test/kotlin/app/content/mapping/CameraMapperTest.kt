/*
 * Robolectric tests that pin CameraMapper's camera list for each rover and its mapping from raw
 * API camera names to short display names.
 */
package app.content.mapping

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraMapperTest {
    /**
     * Splits on single spaces, so a trailing space yields a final empty name.
     */
    private fun names(text: String) = text.split(" ")

    /** Each rover's raw camera names map, in order, onto that rover's camera list; variants collapse. */
    @Test
    fun rawNamesMapOntoEachRoversList() {
        // Each triple holds the rover, its raw names and its short names in matching order; for
        // example, FRONT_HAZCAM_LEFT_A maps to FHAZ and CHEMCAM to CHEM.
        val rovers = listOf(
            Triple("Curiosity", "FHAZ RHAZ NAVCAM MAST MAHLI CHEMCAM MARDI", "FHAZ RHAZ NAV MAST MAHLI CHEM MARDI"),
            Triple("Perseverance",
                "FRONT_HAZCAM_LEFT_A REAR_HAZCAM_LEFT NAVCAM_LEFT MCZ_LEFT EDL_RUCAM EDL_RDCAM EDL_DDCAM EDL_PUCAM1 EDL_PUCAM2 SKYCAM SHERLOC_WATSON",
                "FHAZ RHAZ NAV MASTZ RUCAM RDCAM DDCAM PUCAM1 PUCAM2 SKYCAM SHERLOC"),
            Triple("Opportunity", "FHAZ RHAZ NAVCAM PANCAM MINITES ENTRY", "FHAZ RHAZ NAV PAN MINITES ENTRY"),
            Triple("Spirit", "FHAZ RHAZ NAVCAM PANCAM MINITES ENTRY", "FHAZ RHAZ NAV PAN MINITES ENTRY"),
            Triple("InSight", "ICC IDC", "ICC IDC"))
        for ((rover, raw, expected) in rovers) {
            // The rover name doubles as the assertion message, so a failure names the rover.
            assertEquals(rover, names(expected), CameraMapper.camerasForRover(rover))
            assertEquals(rover, names(expected), names(raw).map { CameraMapper.toContentCameraName(it) })
        }
        // the other stereo and A/B variants of Perseverance
        assertEquals(names("FHAZ FHAZ FHAZ RHAZ NAV MASTZ"),
            names("FRONT_HAZCAM_RIGHT_A FRONT_HAZCAM_LEFT_B FRONT_HAZCAM_RIGHT_B REAR_HAZCAM_RIGHT NAVCAM_RIGHT MCZ_RIGHT")
                .map { CameraMapper.toContentCameraName(it) })
    }

    /** Names are matched exactly: other spellings give no cameras and an empty name. */
    @Test
    fun unknownNamesGiveNothing() {
        // Rover lookup is case-sensitive: lowercase curiosity gets no cameras.
        assertEquals(emptyList<String>(), CameraMapper.camerasForRover("curiosity"))
        // The trailing space makes the last raw name empty, and it must map to an empty name too;
        // CHEMCAM_RMI and EDL are near misses of real names.
        for (raw in names("navcam CHEMCAM_RMI EDL ")) assertEquals(raw, "", CameraMapper.toContentCameraName(raw))
    }
}
