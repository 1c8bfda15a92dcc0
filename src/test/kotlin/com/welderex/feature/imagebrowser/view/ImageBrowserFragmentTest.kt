/*
 * Robolectric tests that start the app with a fresh MarsApiServer, open the photo browser for
 * Curiosity's sol 1000 through a deep link, and check what it shows. They cover the camera tabs,
 * each camera's thumbnail grid, the camera info sheet, the error and empty messages, and which tab
 * stays selected through refresh, pause and recreation. Each test gets its own server and activity
 * from openSol, which waits until the tabs exist, so every test starts with the browser loaded.
 * Views are looked up again on every call, because recreation and navigation replace them. A test
 * that stops the server starts a new one, because stop in @After expects a running one.
 */
package com.welderex.feature.imagebrowser.view

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.marsbrowser.R
import com.marsbrowser.TestApp
import marsapi.MarsApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** A sol's photos, opened from MainActivity through the sol list's deep link (Curiosity's sol 1000). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h820dp")
class ImageBrowserFragmentTest {
    private lateinit var server: MarsApiServer
    private lateinit var controller: ActivityController<AppCompatActivity>
    /**
     * A getter rather than a stored value, so after controller.recreate() it returns the new
     * activity instead of the destroyed one.
     */
    private val activity get() = controller.get()

    @Before
    fun openSol() {
        server = TestApp.startServer()
        controller = TestApp.launch()
        // Navigates the main nav host by URI, so the browser is reached the way the sol list's
        // link reaches it, with 1000 as the sol.
        activity.findNavController(R.id.fragment_container_main).navigate(Uri.parse("imagebrowser://browseimages/1000"))
        // findViewById gives null until the browser's view is inflated, hence the safe call and
        // the 0 fallback; the wait ends once the tabs have been filled from the server's answer.
        TestApp.waitUntil { (tabs()?.tabCount ?: 0) > 0 }
    }

    @After
    fun stop() = server.stop()

    /**
     * Looked up on each call, so a recreated activity's new TabLayout is found.
     */
    private fun tabs() = activity.findViewById<TabLayout>(R.id.tabs)
    private fun pager() = activity.findViewById<ViewPager2>(R.id.cameras_pager)

    /** The thumbnail grid of the pager's current page. */
    private fun thumbnails(): RecyclerView {
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child; the holder for
        // currentItem holds the shown page, and the !! fails if that page is not laid out yet.
        val pages = pager().getChildAt(0) as RecyclerView
        return pages.findViewHolderForAdapterPosition(pager().currentItem)!!.itemView.findViewById(R.id.image_list)
    }

    @Test
    fun showsOneTabPerCameraWithThumbnailsAndTheCameraInfoSheet() {
        assertEquals("Sol 1000", activity.findViewById<TextView>(R.id.sol_number).text.toString())
        assertEquals(listOf("FHAZ", "RHAZ", "NAV", "MAST", "MAHLI", "CHEM", "MARDI"),
            (0 until tabs().tabCount).map { tabs().getTabAt(it)!!.text.toString() })
        // The first tab is FHAZ, which has 2 of sol 1000's 12 photos on the server.
        assertEquals(2, thumbnails().adapter!!.itemCount)

        // swiping to a tab shows that camera's photos
        pager().currentItem = 3
        // Lets the pager's page change and the tab sync run before the page's grid is read; index
        // 3 is MAST, with 3 photos.
        settle()
        assertEquals(3, thumbnails().adapter!!.itemCount)
        assertEquals(3, tabs().selectedTabPosition)

        activity.findViewById<View>(R.id.info_button).performClick()
        // The sheet is added later as a child of the nav host fragment, so its absence is polled
        // for rather than asserted right after the click.
        TestApp.waitUntil { sheet() != null }
        val list = sheet()!!.requireView().findViewById<RecyclerView>(R.id.cameraInfoList)
        // Lets the sheet's list lay out its rows, since childCount counts only rows already laid
        // out.
        settle()
        // Reads only the laid-out children, so all seven rows must fit on screen; the 411 x 820 dp
        // qualifiers on the class give them the room.
        val rows = (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            row.findViewById<TextView>(R.id.camera_short_name).text.toString() + " " +
                row.findViewById<TextView>(R.id.camera_full_name).text
        }
        assertEquals(listOf("FHAZ Front Hazard Avoidance Camera", "RHAZ Rear Hazard Avoidance Camera",
            "NAV Navigation Camera", "MAST Mast Camera", "MAHLI Mars Hand Lens Imager",
            "CHEM Chemistry and Camera Complex", "MARDI Mars Descent Imager"), rows)
    }

    /**
     * The container's fragment is the NavHostFragment, and the sheet lives in its child fragment
     * manager; null until the sheet has been added.
     */
    private fun sheet(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main)!!
        .childFragmentManager.fragments.firstOrNull { it is CameraInfoBottomSheet }

    @Test
    fun pullToRefreshAsksTheServerAgain() {
        // the cache is fresh, so only a refresh reaches the (now stopped) server and fails
        server.stop()
        // The server is already stopped, so the refresh request fails and the error indicator must
        // appear.
        TestApp.pullToRefresh(activity.findViewById(R.id.swipe_refresher))
        val error = activity.findViewById<TextView>(R.id.error_indicator)
        TestApp.waitUntil { error.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.error_message), error.text.toString())
        // While the error shows, the camera pager is hidden.
        assertEquals(View.GONE, pager().visibility)
        server = TestApp.startServer() // for @After
    }

    @Test
    fun aRefreshAfterPauseAndResumeStaysOnTheTabShownNow() {
        // Pausing and resuming comes before choosing a tab, so the refresh must keep tab 2, the
        // one chosen afterwards, not any position held from the pause.
        controller.pause().resume()
        pager().currentItem = 2
        TestApp.waitUntil { tabs().selectedTabPosition == 2 }
        val refresher = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresher)
        TestApp.pullToRefresh(refresher)
        // Asserts only after refreshing ends, so the answer has been applied to the pager.
        TestApp.waitUntil { !refresher.isRefreshing }
        assertEquals(2, pager().currentItem)
    }

    @Test
    fun openingAPhotoReleasesTheTabsAndPagesFromTheCameras() {
        // Kept before navigating away, since the pager and its views are replaced by the
        // full-screen view.
        val cameras = pager().adapter!!
        thumbnails().getChildAt(0).performClick()
        TestApp.waitUntil { activity.findViewById<View>(R.id.fullscreen_view_pager) != null }
        // hasObservers() is false only once every pager and tab mediator registered on the camera
        // adapter has released it, so the adapter holds no link to the left views.
        assertFalse(cameras.hasObservers())
    }

    @Test
    fun showsTheEmptyMessageForASolWithoutPhotos() {
        // Sol 5 has no photos on the server; the browser is opened again on top of the one for sol
        // 1000.
        activity.findNavController(R.id.fragment_container_main).navigate(Uri.parse("imagebrowser://browseimages/5"))
        // A lambda, so each check finds the error_indicator of the newly shown browser rather than
        // the earlier one.
        val message = { activity.findViewById<TextView>(R.id.error_indicator) }
        TestApp.waitUntil { message().visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.empty_content_message), message().text.toString())
    }

    /** Lets the frames and animations of the next second run. */
    private fun settle() {
        // Advances Robolectric's main looper clock by one second, running every task that falls
        // due in it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun keepsTheCameraTabWhenTheActivityIsRecreated() {
        pager().currentItem = 4
        TestApp.waitUntil { tabs().selectedTabPosition == 4 }
        // recreate() destroys and rebuilds the activity; tabs() can be null until the new browser
        // is inflated, hence the safe call and the wait for all 7 tabs.
        controller.recreate()
        TestApp.waitUntil { tabs()?.tabCount == 7 }
        // Tab 4, MAHLI, must come back in both the pager and the tab row.
        assertEquals(4, pager().currentItem)
        assertEquals(4, tabs().selectedTabPosition)
    }
}
