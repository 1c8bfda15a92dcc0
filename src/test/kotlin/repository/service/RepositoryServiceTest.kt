/*
 * Tests RepositoryService against MarsApiServer and the app's Room database, with a MarsDataSource
 * that passes every call to RemoteMarsDataSource and counts manifest and photo requests. The
 * counts show whether a read came from the network or from the cache. A cache age is set by
 * writing the cached rows back with an older timestamp. Each test collects the service's flows
 * with toList inside runBlocking, so every emission of a read is seen. JUnit creates a new
 * instance for each test, so the server, database handle and counts start fresh every time.
 */
package repository.service

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.repository.MarsRepositoryImpl
import app.network.mars.MarsDataSource
import app.network.mars.RemoteMarsDataSource
import com.marsbrowser.TestApp
import com.welderex.database.DatabaseService
import com.welderex.repository.mapper.toDatabaseImages
import com.welderex.repository.mapper.toSolsEntities
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** RepositoryService against the API stand-in and the app's Room database. */
@RunWith(RobolectricTestRunner::class)
class RepositoryServiceTest {
    private val server = TestApp.startServer()
    /**
     * The app's database on the Robolectric application context.
     */
    private val database = DatabaseService(ApplicationProvider.getApplicationContext<Context>())

    /** The app's NASA data source, counting what it asks the server. */
    private val remote = RemoteMarsDataSource()
    /**
     * Incremented only after the remote call returns, so a failed request is not counted.
     */
    private var manifestsAsked = 0
    private var photosAsked = 0
    private val counting = object : MarsDataSource {
        override suspend fun fetchManifest(roverName: String) = remote.fetchManifest(roverName).also { manifestsAsked++ }
        override suspend fun fetchPhotos(roverName: String, sol: Int) = remote.fetchPhotos(roverName, sol).also { photosAsked++ }
    }
    /**
     * The service reaches the server only through the counting source.
     */
    private val service = RepositoryService(counting, MarsRepositoryImpl(), database)

    @After
    fun stop() = server.stop()

    /**
     * One minute in milliseconds, as the cached timestamps use.
     */
    private val minute = 60_000L

    /** Stores the rover's cached sols again, as if written [age] ago. */
    private suspend fun ageSols(rover: String, age: Long) {
        // single() requires the read to emit exactly one list; the sols are then written back
        // stamped with now minus age, for example 5 * minute gives a timestamp 300,000 ms old.
        val stored = service.getGalveNor(rover, false).toList().single()
        database.replaceSols(rover, stored.toSolsEntities(rover, System.currentTimeMillis() - age))
    }

    /**
     * Sols: the first read asks the server and stores every sol of the manifest; a read within six
     * minutes comes from the database alone; forceRefresh and a cache older than six minutes ask
     * again. InSight goes to the app's second feed.
     */
    @Test
    fun solListIsCachedForSixMinutes() = runBlocking {
        val first = service.getGalveNor("Curiosity", false).toList()
        // The manifest stores all 20 sols, 985 to 1004.
        assertEquals(listOf((985..1004).toList()), first.map { list -> list.map { it.sol }.sorted() })
        assertEquals(12, first.single().single { it.sol == 1000 }.totalPhotos)
        assertEquals(1, manifestsAsked)

        // A second read within six minutes emits the same single list without a new request.
        assertEquals(first, service.getGalveNor("Curiosity", false).toList())
        assertEquals(1, manifestsAsked)

        // A forced read emits twice and asks the server once more.
        assertEquals(2, service.getGalveNor("Curiosity", true).toList().size)
        assertEquals(2, manifestsAsked)

        // Five minutes old is still fresh, so the next read makes no request.
        ageSols("Curiosity", 5 * minute)
        service.getGalveNor("Curiosity", false).toList()
        assertEquals(2, manifestsAsked)

        ageSols("Curiosity", 7 * minute)
        // Seven minutes old is stale: the read emits twice and asks again, raising the count to 3.
        assertEquals(2, service.getGalveNor("Curiosity", false).toList().size)
        assertEquals(3, manifestsAsked)

        assertEquals(listOf(0, 1, 2), service.getGalveNor("InSight", false).toList().single().map { it.sol }.sorted())
        // The count stays at 3, so InSight's sols do not come through fetchManifest of this data
        // source.
        assertEquals(3, manifestsAsked)
    }

    /**
     * Photos of a sol are cached like the sols; a favourite is set and cleared by image URL, survives
     * a refresh of its sol (forced or stale), and is listed only under its own rover.
     */
    @Test
    fun favouritesSurviveRefreshAndStayWithTheirRover() = runBlocking {
        // The first photo read emits one list of sol 1000's 12 photos.
        val photos = service.getImages("Curiosity", 1000, false).toList().single()
        assertEquals(12, photos.size)
        assertEquals(photos, service.getImages("Curiosity", 1000, false).toList().single())
        assertEquals(1, photosAsked)

        // Favourites are keyed by image URL; the returned image is nullable, hence the !! before
        // reading isFavourite.
        val url = photos.first { it.cameraName == "MAHLI" }.imageUrl
        assertEquals(true, service.favouriteImage(url).toList().single()!!.isFavourite)
        // Spirit's sol 1 is fetched as well, the second photo request.
        val spirit = service.getImages("Spirit", 1, false).toList().single().first().imageUrl
        service.favouriteImage(spirit).toList()

        // A forced refresh is the third photo request.
        service.getImages("Curiosity", 1000, true).toList()
        // The fresh cache is read without a request, then stored again seven minutes old, so the
        // next read is stale and makes the fourth request.
        database.saveImages(service.getImages("Curiosity", 1000, false).toList().single()
            .toDatabaseImages("Curiosity", System.currentTimeMillis() - 7 * minute, emptyList()))
        service.getImages("Curiosity", 1000, false).toList()
        assertEquals(4, photosAsked)
        val stored = service.getImages("Curiosity", 1000, false).toList().single()
        // After both the forced and the stale refresh only the MAHLI photo is still a favourite.
        assertEquals(listOf(url), stored.filter { it.isFavourite }.map { it.imageUrl })
        assertEquals(12, stored.size)

        // Favourites are listed per rover: the Spirit photo does not appear under Curiosity.
        assertEquals(listOf(url), service.getFavouriteImages("Curiosity").toList().single().map { it.imageUrl })
        assertEquals(listOf(spirit), service.getFavouriteImages("Spirit").toList().single().map { it.imageUrl })

        assertEquals(false, service.unFavouriteImage(url).toList().single()!!.isFavourite)
        // After unfavouriting, Curiosity's list emits empty, not nothing.
        assertEquals(emptyList<Any>(), service.getFavouriteImages("Curiosity").toList().single())
    }
}
