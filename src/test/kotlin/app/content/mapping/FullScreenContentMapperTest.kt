/*
 * Robolectric test of the two lists built for the full-screen viewer. One list is per sol and
 * filtered by the rover's cameras; the other holds the favourites, sorted by sol.
 */
package app.content.mapping

import app.imagebrowser.model.FullScreenImageItem
import com.welderex.repository.model.FavouriteStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullScreenContentMapperTest {
    /**
     * Each photo's image URL ends in FLB_ plus its id, and its thumbnail URL differs, so the test
     * can tell which URL the mapper reads.
     */
    private fun photo(id: String, sol: Int, camera: String, favourite: Boolean = false) = FavouriteStatus(
        id, sol, camera, "$camera full", "https://mars.nasa.gov/raw/$sol/FLB_$id.JPG", "https://thumb/$id.jpg", "2015-05-30", favourite)

    /**
     * A sol's viewer list keeps the rover's cameras in camera order; the favourites' viewer list keeps
     * every photo, newest sol first (stable). Each entry carries id, camera full name, the file
     * name of the image URL, the URL and the favourite flag.
     */
    @Test
    fun viewerListsFilterOrSortAndCarryThePhotoFields() {
        val photos = listOf(photo("1", 1000, "MAHLI"), photo("2", 998, "FHAZ", favourite = true),
            photo("3", 1003, "FOO"), photo("4", 1000, "NAVCAM"))
        fun item(id: String, sol: Int, camera: String, favourite: Boolean = false) = FullScreenImageItem(
            id, "$camera full", "FLB_$id.JPG", "https://mars.nasa.gov/raw/$sol/FLB_$id.JPG", favourite)

        // FOO is not a Curiosity camera and is dropped; FHAZ comes before NAVCAM and MAHLI by
        // Curiosity's camera order, whatever the sol.
        assertEquals(listOf(item("2", 998, "FHAZ", true), item("4", 1000, "NAVCAM"), item("1", 1000, "MAHLI")),
            FullScreenContentMapper.toFullScreenListContent(photos, "Curiosity"))
        // Photos 1 and 4 share sol 1000 and keep their input order.
        assertEquals(listOf(item("3", 1003, "FOO"), item("1", 1000, "MAHLI"), item("4", 1000, "NAVCAM"), item("2", 998, "FHAZ", true)),
            FullScreenContentMapper.toFullScreenSolSortedListContent(photos))
    }
}
