/*
 * Runs the Room DAOs of MarsBrowserDatabase on a named SQLite database under Robolectric. The sol
 * test checks that an update for one rover replaces only that rover's rows, and that the camera
 * list is stored and read back whole. The image test checks that saving a page twice leaves no
 * duplicates and that pages are keyed by rover and sol. It also checks that favourites are flagged
 * and cleared by image URL and listed per rover.
 */
package com.welderex.database

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.welderex.database.entity.MarsImageEntity
import com.welderex.database.entity.MarsSolEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Room DAOs (MarsSolDaoImpl, MarsImageDaoImpl) through MarsBrowserDatabase on a real SQLite database. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /**
     * A named, file-backed database rather than an in-memory one; each test builds its own
     * instance and the After method closes it.
     */
    private val database = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), MarsBrowserDatabase::class.java, "dao-test").build()
    private val sols = database.marsSolDao()
    private val images = database.marsImageDao()

    @After
    fun close() = database.close()

    /**
     * The photo count is the size of the camera list, and the date embeds the sol.
     */
    private fun sol(rover: String, sol: Int, cameras: List<String>) =
        MarsSolEntity(0, rover, sol, "2015-05-$sol", cameras.size, cameras, 5L)

    /**
     * The image URL is unique per rover, sol and n, which the favourite calls rely on; images
     * start unfavourited unless favourite is passed.
     */
    private fun image(rover: String, sol: Int, n: Int, favourite: Boolean = false) =
        MarsImageEntity(0, "$n", rover, sol, "CAM$n", "Camera $n", "http://img/$rover/$sol/$n.jpg",
            "http://thumb/$n.jpg", "2015-05-30", favourite, 7L)

    /** update(rover, list) replaces that rover's sols only, and the camera list comes back whole. */
    @Test
    fun solsOfAMissionAreReplaced() = runBlocking {
        sols.update("Curiosity", listOf(sol("Curiosity", 1, listOf("A")), sol("Curiosity", 2, listOf("A"))))
        sols.update("Spirit", listOf(sol("Spirit", 9, listOf("PANCAM"))))
        // The second Curiosity update holds only sols 3 and 4, so sols 1 and 2 must be gone while
        // Spirit's sol 9 stays.
        sols.update("Curiosity", listOf(sol("Curiosity", 3, listOf("FHAZ", "MAST")), sol("Curiosity", 4, listOf("NAVCAM"))))

        val curiosity = sols.getEntries("Curiosity")
        // Sorted, because the DAO's row order is not part of the check.
        assertEquals(listOf(3, 4), curiosity.map { it.solNumber }.sorted())
        assertEquals(listOf("FHAZ", "MAST"), curiosity.first { it.solNumber == 3 }.cameras)
        assertEquals(listOf(9), sols.getEntries("Spirit").map { it.solNumber })
    }

    /**
     * update(images) replaces the page of its rover and sol (no duplicates on a second save), and a
     * page is read by rover and sol; favourites are set and cleared by image URL and listed per rover.
     */
    @Test
    fun imagesPerPageAndFavourites() = runBlocking {
        images.update((1..3).map { image("Curiosity", 1000, it) })
        images.update(listOf(image("Curiosity", 999, 4)))
        images.update(listOf(image("Spirit", 1000, 5, favourite = true)))
        // Saving sol 1000's page again must still leave three rows, not six.
        images.update((1..3).map { image("Curiosity", 1000, it) })

        assertEquals(listOf("1", "2", "3"), images.getImagesFromPage("Curiosity", 1000).map { it.id }.sorted())
        assertEquals(listOf("4"), images.getImagesFromPage("Curiosity", 999).map { it.id })
        // getImages returns favourites only, so Curiosity lists nothing although it has four
        // images.
        assertEquals(emptyList<MarsImageEntity>(), images.getImages("Curiosity"))

        val url = "http://img/Curiosity/1000/2.jpg"
        images.favouriteImage(url)
        assertEquals(true, images.getImage(url)!!.isFavourite)
        assertEquals(listOf(url), images.getImages("Curiosity").map { it.imageUrl })
        // Spirit's favourite comes from the flag on its saved entity, not from favouriteImage.
        assertEquals(listOf("5"), images.getImages("Spirit").map { it.id })

        images.unFavouriteImage(url)
        assertEquals(false, images.getImage(url)!!.isFavourite)
        assertEquals(emptyList<MarsImageEntity>(), images.getImages("Curiosity"))
        // An unknown URL reads back as null.
        assertNull(images.getImage("http://img/none.jpg"))
    }
}
