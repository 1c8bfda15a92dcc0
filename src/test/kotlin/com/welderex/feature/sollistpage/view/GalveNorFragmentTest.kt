/*
 * Robolectric tests of the sol list that MainActivity shows first: launched() starts the app and
 * waits until Curiosity's sols arrive from MarsApiServer. The tests then check row content and
 * order, refresh failing and recovering, the empty message, opening a sol, the scroll-to-top
 * button, the fast scroller turning pull-to-refresh off, and the scroll position through
 * recreation and pause. The empty case swaps in a view model factory through fragment lifecycle
 * callbacks registered before the activity is set up. The server field is nullable because one
 * test stops the server and later starts another on the same port, and @After stops whichever one
 * is left.
 */
package com.welderex.feature.sollistpage.view

import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.remote.dto.PhotosResponseDto
import app.data.repository.MarsRepositoryImpl
import app.model.manifest.ImageManifestData
import app.network.mars.MarsDataSource
import app.prefs.rover.RoverPreferences
import app.viewmodel.factory.MarsViewModelFactory
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.marsbrowser.R
import com.marsbrowser.TestApp
import com.welderex.app.MainActivity
import com.welderex.database.DatabaseService
import com.welderex.feature.imagebrowser.view.ImageBrowserFragment
import marsapi.MarsApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import repository.service.RepositoryService
import java.time.Duration
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class GalveNorFragmentTest {
    /**
     * Null while no server runs, so stopServer's safe call skips it.
     */
    private var server: MarsApiServer? = null

    @Before
    fun startServer() {
        server = TestApp.startServer()
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    /**
     * Extensions on the activity, looked up on each call, so they find the current views after
     * navigation or recreation.
     */
    private fun AppCompatActivity.list() = findViewById<RecyclerView>(R.id.sol_list)

    private fun AppCompatActivity.message() = findViewById<TextView>(R.id.error_indicator)

    private fun AppCompatActivity.refresher() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresher)

    /**
     * The nav host's primaryNavigationFragment is the destination shown now; the cast fails if the
     * container holds anything but a NavHostFragment.
     */
    private fun AppCompatActivity.shownFragment(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.fragment_container_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Assumes the list uses a GridLayoutManager, or the cast throws; RecyclerView.NO_POSITION (-1)
     * comes back when no row is shown.
     */
    private fun RecyclerView.firstShown() = (layoutManager as GridLayoutManager).findFirstVisibleItemPosition()

    private fun RecyclerView.row(position: Int): View {
        // A view holder exists only for laid-out rows, so the row is scrolled into view first,
        // then polled for until it is bound.
        scrollToPosition(position)
        TestApp.waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Both the down time and the event time are now, with no meta state, and the event goes
     * straight to the view's dispatch, as if from a finger.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))

    /** Starts the app and waits for the Curiosity sols. */
    private fun launched(): ActivityController<AppCompatActivity> = TestApp.launch().also { controller ->
        TestApp.waitUntil { (controller.get().list().adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun showsManifestSolsNewestFirstWithCuriosityCameraColumns() {
        val list = launched().get().list()
        // The manifest lists 20 sols, 985 to 1004.
        assertEquals(20, list.adapter!!.itemCount)
        // Newest first: row 0 is Sol-1004, so row 4 is Sol-1000 (1004 - 4).
        assertEquals(listOf("Sol-1004", "Sol-1003"), listOf(0, 1).map { list.row(it).text(R.id.sol_number) })
        val sol1000 = list.row(4)
        assertEquals("Sol-1000", sol1000.text(R.id.sol_number))
        assertEquals("2015-05-30", sol1000.text(R.id.earth_date))
        assertEquals("12", sol1000.text(R.id.image_count))
        // Curiosity's cameras are split over two columns, one per line: the first four in cameras1
        // and the other three in cameras2.
        assertEquals("FHAZ\nRHAZ\nNAV\nMAST", sol1000.text(R.id.cameras1))
        assertEquals("MAHLI\nCHEM\nMARDI", sol1000.text(R.id.cameras2))
        // a sol without some cameras keeps their lines empty
        assertEquals("\n\nNAV\nMAST", list.row(0).text(R.id.cameras1))
    }

    @Test
    fun pullToRefreshAsksAgainAndShowsErrorUntilServerAnswers() {
        val activity = launched().get()
        // Kept so the server started later uses the same port, which the app's requests go to.
        val port = server!!.port
        server!!.stop()
        // Cleared so @After skips the stopped server if the test fails before a new one starts.
        server = null
        // the cached sols are fresh: only a refresh asks the server, and finds it stopped
        TestApp.pullToRefresh(activity.refresher())
        TestApp.waitUntil { activity.message().visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.error_message), activity.message().text.toString())
        assertEquals(View.GONE, activity.list().visibility)
        // The refresh indicator must be cleared after the failure, not left spinning.
        assertFalse(activity.refresher().isRefreshing)

        // A new server on the old port, so the next refresh succeeds.
        server = MarsApiServer(port).start()
        TestApp.pullToRefresh(activity.refresher())
        TestApp.waitUntil { activity.list().visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.message().visibility)
        // The recovered list holds all 20 sols again.
        assertEquals(20, activity.list().adapter!!.itemCount)
    }

    @Test
    fun manifestWithoutSolsShowsEmptyMessage() {
        // The stand-in knows no rover without sols: the fragment's view model gets the app's
        // repository over a NASA source whose manifest lists none.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val noSols = object : MarsDataSource {
            override suspend fun fetchManifest(roverName: String) = ImageManifestData()
            override suspend fun fetchPhotos(roverName: String, sol: Int): PhotosResponseDto = TODO()
        }
        // Each Provider builds a RepositoryService over the empty source, the app's
        // MarsRepositoryImpl and the real database, and a RoverPreferences on the application
        // context.
        val factory = MarsViewModelFactory(
            Provider { RepositoryService(noSols, MarsRepositoryImpl(), DatabaseService(app)) },
            Provider { RoverPreferences(app) })
        // Built without setup, so the callbacks can be registered before any fragment attaches;
        // setup() afterwards runs create, start and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // With recursive set to true, the callbacks also see fragments in the NavHostFragment's
        // child manager, where GalveNorFragment lives.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                // Runs right after the fragment's onAttach and ahead of its onCreate, so the
                // swapped factory is in place for the rest of its lifecycle.
                if (f is GalveNorFragment) f.viewModelFactory = factory
            }
        }, true)
        val activity = controller.setup().get()
        TestApp.waitUntil { activity.message().visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.empty_content_message), activity.message().text.toString())
        // With no sols the list stays hidden and only the message shows.
        assertEquals(View.GONE, activity.list().visibility)
    }

    @Test
    fun tappingSolOpensItsPhotos() {
        val activity = launched().get()
        // The sols adapter is kept before navigating, since the list's view goes away.
        val sols = activity.list().adapter!!
        // Row 4 is Sol-1000, newest first.
        activity.list().row(4).performClick()
        // Runs the queued main-looper tasks, so the navigation has finished before the shown
        // fragment is read.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = activity.shownFragment()
        assertTrue(shown is ImageBrowserFragment)
        // The browser receives the tapped sol as the sol_number argument.
        assertEquals(1000, shown!!.requireArguments().getInt("sol_number"))
        // the sols outlive the list's view, and let it go
        assertFalse(sols.hasObservers())
    }

    @Test
    fun scrollToTopButtonAppearsOnScrollDownAndGoesBackToTop() {
        val activity = launched().get()
        val list = activity.list()
        val button = activity.findViewById<FloatingActionButton>(R.id.scroll_to_top)
        // Hidden while the list shows its first rows.
        assertEquals(View.GONE, button.visibility)
        list.scrollBy(0, 600)
        // Checked without waiting, so the button must turn visible during the scroll itself.
        assertEquals(View.VISIBLE, button.visibility)
        assertTrue(list.firstShown() > 0)
        button.performClick()
        // The click's scroll back may take several frames, so the first row is polled for.
        TestApp.waitUntil { list.firstShown() == 0 }
        assertEquals(View.GONE, button.visibility)
    }

    @Test
    fun holdingFastScrollerTurnsPullToRefreshOff() {
        val activity = launched().get()
        val refresher = activity.refresher()
        // Two pixels in from the right edge, where the fast scroller's handle is; with the list at
        // the top the handle sits at the top, so y is 5.
        val x = refresher.width - 2f
        touch(refresher, MotionEvent.ACTION_DOWN, x, 5f) // on the handle, at the top of the right edge
        // Pull-to-refresh is off as soon as the down event lands on the handle, so the drag cannot
        // start a refresh.
        assertFalse(refresher.isEnabled)
        touch(refresher, MotionEvent.ACTION_MOVE, x, 200f)
        assertFalse(refresher.isEnabled)
        // Dragging the handle down to y 200 scrolls the list away from its first row.
        TestApp.waitUntil { activity.list().firstShown() > 0 }
        touch(refresher, MotionEvent.ACTION_UP, x, 200f)
        // Letting go of the handle turns pull-to-refresh back on.
        assertTrue(refresher.isEnabled)
    }

    @Test
    fun scrollPositionSurvivesRecreation() {
        val controller = launched()
        // Scrolling row 15 into view moves the first shown row past 0; run returns that position.
        val first = controller.get().list().run { row(15); firstShown() }
        assertTrue(first > 0)
        // recreate() rebuilds the activity, so the list is looked up again on the new one.
        controller.recreate()
        val list = controller.get().list()
        // The new list must show the same first row once its sols have arrived.
        TestApp.waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.firstShown() == first }
    }

    @Test
    fun aRefreshAfterPauseAndResumeKeepsTheScrollPositionShownNow() {
        val controller = launched()
        val list = controller.get().list()
        list.row(15)
        assertTrue(list.firstShown() > 0)
        // Pause and resume come before the scroll back to the top, so the refresh must keep row 0,
        // the position shown now, not the one held from the pause.
        controller.pause().resume()
        list.scrollToPosition(0)
        TestApp.waitUntil { list.firstShown() == 0 }
        TestApp.pullToRefresh(controller.get().refresher())
        TestApp.waitUntil { !controller.get().refresher().isRefreshing }
        assertEquals(0, list.firstShown())
    }
}
