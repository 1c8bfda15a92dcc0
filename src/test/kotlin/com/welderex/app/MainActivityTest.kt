/*
 * Drives MainActivity against a local MarsApiServer. It opens on the saved rover with the Sols tab
 * and the newest sols first. Picking a rover in the drawer saves it, retitles the screen, closes
 * the drawer and reloads the list. A relaunch in the same test shows that the choice outlives the
 * first activity.
 */
package com.welderex.app

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.prefs.rover.RoverPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.marsbrowser.R
import com.marsbrowser.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = TestApp.startServer()

    @After
    fun stop() = server.stop()

    /** The sol names of the rows on screen, top first. */
    private fun sols(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.sol_list)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.sol_number).text.toString() }
    }

    /**
     * Null when no drawer item is checked.
     */
    private fun checkedRover(activity: Activity) =
        activity.findViewById<NavigationView>(R.id.navigationView).checkedItem?.itemId

    @Test
    fun opensOnSavedRoversSolList() {
        val activity = TestApp.launch().get()
        assertEquals("Curiosity", activity.supportActionBar?.title)
        assertEquals(R.id.menu_curiosity_id, checkedRover(activity))
        val bottom = activity.findViewById<BottomNavigationView>(R.id.menu_bottom)
        assertEquals(listOf("Sols", "Favourites", "About"), (0 until bottom.menu.size()).map { bottom.menu.getItem(it).title.toString() })
        assertEquals(R.id.solListFragment, bottom.selectedItemId)
        // With no rover saved, Curiosity's two newest sols from the server must come first.
        TestApp.waitUntil { sols(activity).take(2) == listOf("Sol-1004", "Sol-1003") }
    }

    @Test
    fun choosingRoverInDrawerSavesItAndLoadsItsSols() {
        val activity = TestApp.launch().get()
        // The rover switch below starts only after Curiosity's list has loaded.
        TestApp.waitUntil { sols(activity).firstOrNull() == "Sol-1004" }
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // Passing false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false)

        // Performing the item runs the NavigationView's item listener as a tap would.
        activity.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.menu_perseverance_id, 0)

        assertEquals("Perseverance", RoverPreferences(activity).roverName)
        assertEquals("Perseverance", activity.supportActionBar?.title)
        assertEquals(R.id.menu_perseverance_id, checkedRover(activity))
        // the drawer slides shut as it is drawn; nothing draws here, so run its frames
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // Each computeScroll call advances the drawer's settle by one step; 60 frames of 16 ms
            // each come to about a second.
            drawer.computeScroll()
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        val list = activity.findViewById<RecyclerView>(R.id.sol_list)
        TestApp.waitUntil { sols(activity).take(2) == listOf("Sol-4", "Sol-3") }
        // Perseverance has five rows, the newest being Sol-4.
        assertEquals(5, list.adapter?.itemCount)
        // Perseverance's camera columns
        assertEquals("\n\nNAV\n\n\nSHERLOC", list.getChildAt(0).findViewById<TextView>(R.id.cameras1).text.toString())

        // a restart opens on the saved rover
        val restarted: AppCompatActivity = TestApp.launch().get()
        assertEquals("Perseverance", restarted.supportActionBar?.title)
        assertEquals(R.id.menu_perseverance_id, checkedRover(restarted))
        TestApp.waitUntil { sols(restarted).firstOrNull() == "Sol-4" }
    }
}
