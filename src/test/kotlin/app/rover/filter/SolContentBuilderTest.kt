/*
 * Checks SolContentBuilder.toSolItems, which turns MarsSolDomain records of a rover into SolItem
 * rows with two camera columns. Each column joins its slots with newlines, one slot per instrument
 * of the rover's filter, so a slot sits at the same position in every row.
 */
package app.rover.filter

import app.rover.model.SolItem
import com.welderex.repository.model.MarsSolDomain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SolContentBuilderTest {
    /**
     * Rows come newest sol first, named "Sol-n" with the photo count; each camera column has one line
     * per instrument of the rover's filter, blank where the sol has none; unknown names show nowhere.
     */
    @Test
    fun rowsAreNewestFirstWithOneLinePerInstrument() {
        // The input order is 999, 1001, 1000, so the expected 1001, 1000, 999 proves the sort. Sol
        // 1000 has no cameras, and CHEMCAM_RMI matches no Curiosity slot.
        val sols = listOf(
            MarsSolDomain(999, "2015-05-29", 3, listOf("NAVCAM", "MAHLI", "CHEMCAM_RMI")),
            MarsSolDomain(1001, "2015-05-31", 40, listOf("MARDI", "MAST", "CHEMCAM", "NAVCAM", "RHAZ", "FHAZ", "MAHLI")),
            MarsSolDomain(1000, "2015-05-30", 0, emptyList()))
        // Curiosity's first column is FHAZ, RHAZ, NAV, MAST and its second is MAHLI, CHEM, MARDI.
        // NAVCAM shows as NAV, and a sol with no cameras yields three and two bare newlines, one
        // fewer than its slots.
        assertEquals(listOf(
            SolItem(1001, "Sol-1001", "2015-05-31", "", "40", "FHAZ\nRHAZ\nNAV\nMAST", "MAHLI\nCHEM\nMARDI"),
            SolItem(1000, "Sol-1000", "2015-05-30", "", "0", "\n\n\n", "\n\n"),
            SolItem(999, "Sol-999", "2015-05-29", "", "3", "\n\nNAV\n", "MAHLI\n\n")),
            SolContentBuilder.toSolItems(sols, "Curiosity"))
    }

    /** Each rover name picks its own columns; Spirit shares Opportunity's; InSight has no second column. */
    @Test
    fun eachRoverHasItsOwnColumns() {
        // Returns both camera columns of the single row built from one sol with the given camera
        // names.
        fun columns(rover: String, vararg cameras: String) = SolContentBuilder.toSolItems(
            listOf(MarsSolDomain(1, "2004-01-05", 9, cameras.toList())), rover).single().let { it.cameras1 to it.cameras2 }
        // For Perseverance, NAVCAM_LEFT and NAVCAM_RIGHT show as a single NAV in the third slot,
        // and SHERLOC_WATSON shows as SHERLOC in the sixth. EDL_PUCAM2 shows as PUCAM2 in the
        // fifth slot of the second column.
        assertEquals("\n\nNAV\n\n\nSHERLOC" to "\n\n\n\nPUCAM2",
            columns("Perseverance", "NAVCAM_LEFT", "NAVCAM_RIGHT", "EDL_PUCAM2", "SHERLOC_WATSON"))
        assertEquals("\n\n\nPAN" to "\nENTRY", columns("Opportunity", "PANCAM", "ENTRY"))
        assertEquals("FHAZ\n\n\n" to "MINITES\n", columns("Spirit", "FHAZ", "MINITES"))
        assertEquals("\nIDC" to "", columns("InSight", "IDC"))
        // Rover names match case-sensitively, so the lowercase spirit gets two empty columns.
        assertEquals("" to "", columns("spirit", "FHAZ", "MINITES"))
    }
}
