/*
 * Tests the Favourites tab of MainActivity against a local MarsApiServer. Favourites are created
 * beforehand through FavouriteModule's repository, so they are already in the app's database when
 * the activity starts. One test lists Curiosity's favourites, opens one in the full-screen viewer,
 * comes back and removes them one by one until the empty message shows. The other scrolls the
 * grid, pauses and resumes the activity, scrolls to the top and pulls to refresh, then checks that
 * the list stays at the top.
 */
package com.welderex.feature.favourites.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.favourites.di.FavouriteModule
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.marsbrowser.R
import com.marsbrowser.TestApp
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The favourites tab of MainActivity, with favourites made through the app's repository. */
@RunWith(RobolectricTestRunner::class)
class FavouriteFragmentTest {
    private val server = TestApp.startServer()

    @After
    fun stop() = server.stop()

    /** Loads the rover's sols through the app's repository and favourites one photo of each camera given. */
    private fun favourite(rover: String, vararg solCameras: Pair<Int, String>) = runBlocking {
        // The module's providers are wired by hand to reach the same feeds and database the app
        // uses.
        val module = FavouriteModule()
        val repository = module.provideFavouriteRepository(module.provideFavouriteNasaFeed(),
            module.provideMarsImageApiFeedService(),
            module.provideDatabaseService(ApplicationProvider.getApplicationContext<Context>()))
        for ((sol, camera) in solCameras) {
            // toList collects every emission of the flow, and last takes the final list. From it
            // the first photo of the camera is picked, and first throws if that sol has none.
            val photo = repository.getImages(rover, sol, false).toList().last().first { it.cameraName == camera }
            // Collecting the returned flow to its end makes each favourite finish before the next
            // photo is fetched.
            repository.favouriteImage(photo.imageUrl).toList()
        }
    }

    /**
     * Looks up the row by adapter position rather than child index, and the !! fails if that row
     * is not laid out.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.texts() = listOf(R.id.sol_number, R.id.camera_full_name, R.id.earth_date)
        .map { findViewById<TextView>(it).text.toString() }

    @Test
    fun favouritesAreListedOpenedAndRemoved() {
        favourite("Curiosity", 999 to "MAST", 1000 to "MAHLI", 1001 to "RHAZ")
        // The Perseverance favourite must not show, since the app opens on Curiosity.
        favourite("Perseverance", 1 to "NAVCAM_LEFT")
        val activity = TestApp.launch().get()
        activity.findViewById<BottomNavigationView>(R.id.menu_bottom).selectedItemId = R.id.favouriteFragment
        fun list() = activity.findViewById<RecyclerView>(R.id.favourite_list)
        // Waits for both the adapter count and the laid-out children, so every row can be read.
        TestApp.waitUntil { list()?.adapter?.itemCount == 3 && list().childCount == 3 }

        // Curiosity's favourites only, newest sol first, with sol, camera and date
        assertEquals(listOf(
            listOf("Sol-1001", "Rear Hazard Avoidance Camera", "2015-05-31"),
            listOf("Sol-1000", "Mars Hand Lens Imager", "2015-05-30"),
            listOf("Sol-999", "Mast Camera", "2015-05-29")), (0..2).map { list().row(it).texts() })

        // tapping one opens the full-screen viewer over the favourites at that photo; the list's
        // view is gone, and the favourites, which outlive it, let it go
        val favourites = list().adapter!!
        // Row 1 is the sol 1000 MAHLI photo, second of three, which is why the viewer reads 2/3.
        list().row(1).performClick()
        val navController = activity.findNavController(R.id.fragment_container_main)
        TestApp.waitUntil { navController.currentDestination?.id == R.id.fullScreenBrowserFragment }
        assertFalse(favourites.hasObservers())
        // The viewer's destination receives exactly one argument.
        assertEquals(1, navController.getBackStackEntry(R.id.fullScreenBrowserFragment).arguments!!.size())
        TestApp.waitUntil { activity.findViewById<TextView>(R.id.image_info)?.text == "2/3 Mars Hand Lens Imager" }

        // remove takes it off the list; with none left the "no favourites" message shows
        activity.onBackPressed()
        // Back returns to the favourites, which must show all three again before any remove.
        TestApp.waitUntil { list()?.adapter?.itemCount == 3 && list().childCount == 3 }
        // Removing the top row, Sol-1001, leaves Sol-1000 and Sol-999 in that order.
        list().row(0).findViewById<View>(R.id.remove_button).performClick()
        TestApp.waitUntil { list().adapter?.itemCount == 2 && list().childCount == 2 }
        assertEquals(listOf("Sol-1000", "Sol-999"), (0..1).map { list().row(it).texts()[0] })
        list().row(0).findViewById<View>(R.id.remove_button).performClick()
        TestApp.waitUntil { list().adapter?.itemCount == 1 && list().childCount == 1 }
        // The last remove empties the list, which hides it and shows the error indicator with the
        // no-favourites text.
        list().row(0).findViewById<View>(R.id.remove_button).performClick()
        val message = activity.findViewById<TextView>(R.id.error_indicator)
        TestApp.waitUntil { message.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.no_favourites_message), message.text)
        assertEquals(View.GONE, list().visibility)
    }

    @Test
    fun aRefreshAfterPauseAndResumeKeepsTheScrollPositionShownNow() {
        // Seven, three and three cameras give thirteen favourites, positions 0 to 12, which is why
        // the wait below expects 13.
        val cameras = mapOf(1000 to "FHAZ RHAZ NAVCAM MAST MAHLI CHEMCAM MARDI", 1003 to "FHAZ RHAZ MAHLI", 998 to "FHAZ RHAZ MAHLI")
        // Each space-separated name becomes a sol-to-camera pair, and the pairs are spread into
        // the vararg.
        favourite("Curiosity", *cameras.flatMap { (sol, names) -> names.split(" ").map { sol to it } }.toTypedArray())
        val controller = TestApp.launch()
        val activity = controller.get()
        activity.findViewById<BottomNavigationView>(R.id.menu_bottom).selectedItemId = R.id.favouriteFragment
        TestApp.waitUntil { activity.findViewById<RecyclerView>(R.id.favourite_list)?.adapter?.itemCount == 13 }
        val list = activity.findViewById<RecyclerView>(R.id.favourite_list)
        // Position 12 is the last row, and waiting for its holder makes sure the scroll was laid
        // out.
        list.scrollToPosition(12)
        TestApp.waitUntil { list.findViewHolderForAdapterPosition(12) != null }
        val first = { (list.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() }
        assertTrue(first() > 0)
        // The pause and resume happen while the grid is scrolled down, before it returns to the
        // top.
        controller.pause().resume()
        list.scrollToPosition(0)
        TestApp.waitUntil { first() == 0 }
        val refresher = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresher)
        // A real touch gesture, so the refresh goes through the refresher's own listener.
        TestApp.pullToRefresh(refresher)
        TestApp.waitUntil { !refresher.isRefreshing }
        // After the refresh the first visible row must still be 0, not the position from before
        // the pause.
        assertEquals(0, first())
    }
}
