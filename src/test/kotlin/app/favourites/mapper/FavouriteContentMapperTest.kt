/*
 * Checks that FavouriteContentMapper.toFavouriteListContent turns FavouriteStatus records into
 * FavouriteContent rows, running under Robolectric.
 */
package app.favourites.mapper

import app.favourite.content.FavouriteContent
import com.welderex.repository.model.FavouriteStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavouriteContentMapperTest {
    /**
     * Builds a favourite whose camera name, URLs and date all carry the id, so each expected row
     * can be traced back to its input.
     */
    private fun favourite(id: String, sol: Int) =
        FavouriteStatus(id, sol, "NAVCAM", "Navigation Camera $id", "https://img/$id.jpg", "https://thumb/$id.jpg", "date $id", true)

    /** Favourites are listed newest sol first (equal sols keep their order), indexed after sorting, as "Sol-n". */
    @Test
    fun favouritesAreListedNewestFirst() {
        val result = FavouriteContentMapper.toFavouriteListContent(
            listOf(favourite("a", 3), favourite("b", 1000), favourite("c", 3), favourite("d", 7)))
        fun row(index: Int, id: String, sol: Int) =
            FavouriteContent(index, "Sol-$sol", "Navigation Camera $id", "date $id", "https://img/$id.jpg")
        // The sols 3, 1000, 3 and 7 sort to 1000, 7, 3, 3, and "a" stays ahead of "c". Indices 0
        // to 3 follow the sorted order, not the input order, and each row carries the full image
        // URL, not the thumbnail.
        assertEquals(listOf(row(0, "b", 1000), row(1, "d", 7), row(2, "a", 3), row(3, "c", 3)), result)
    }
}
