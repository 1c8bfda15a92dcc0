/*
 * Hosts the main screen, with a toolbar and drawer toggle, a navigation drawer listing rovers, and
 * a bottom navigation bar tied to the navigation controller. The chosen rover name is kept in
 * RoverPreferences. Picking a drawer item writes that name, closes the drawer, updates the toolbar
 * title and checked item from the stored name, and logs the choice. onCreate must inject before
 * anything reads the injected fields, and must install the toolbar before the toggle and title
 * code use it. Destination changes show or hide the home components and lock or unlock the drawer.
 */
package com.welderex.app

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import app.analytics.AnalyticsLogger
import app.prefs.rover.RoverPreferences
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.marsbrowser.R
import com.welderex.app.di.DaggerMainComponent
import com.welderex.core.MarsBrowserApplication
import javax.inject.Inject

class MainActivity : AppCompatActivity(R.layout.activity_main) {
    @Inject lateinit var userPreferences: RoverPreferences
    @Inject lateinit var analytics: AnalyticsLogger

    /**
     * Each view is found by id on every access, which works once the constructor's layout has been
     * set in onCreate.
     */
    private val navigationView: NavigationView get() = findViewById(R.id.navigationView)
    private val menu_bottom: BottomNavigationView get() = findViewById(R.id.menu_bottom)
    private val home_components: View get() = findViewById(R.id.home_components)
    private val drawerLayout: DrawerLayout get() = findViewById(R.id.drawerLayout)
    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)

    private fun setupNavigationDrawer() {
        // The listener returns true for any item, including ids not matched below, so every tap
        // counts as handled.
        navigationView.setNavigationItemSelectedListener { item ->
            when(item.itemId) {
                // These strings must match the cases in updateToolbarTitle, or the title becomes
                // empty.
                R.id.menu_curiosity_id -> selectSection("Curiosity")
                R.id.menu_opportunity_id -> selectSection("Opportunity")
                R.id.menu_spirit_id -> selectSection("Spirit")
                R.id.menu_perseverance_id -> selectSection("Perseverance")
            }
            true
        }
    }

    private fun setupNavController() {
        val navController = findNavController(R.id.fragment_container_main)
        // The next line binds the same bottom bar to the same controller again, using the Kotlin
        // extension form.
        NavigationUI.setupWithNavController(menu_bottom, navController)
        menu_bottom.setupWithNavController(navController)

        // Full-screen image screens hide the home components and lock the drawer
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.fullScreenBrowserFragment,
                R.id.imageBrowserFragment -> {
                    home_components.visibility = View.GONE
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                } else -> {
                    home_components.visibility = View.VISIBLE
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }
            }
        }
    }

    private fun updateToolbarTitle() {
        // The title is chosen from the stored rover name, and the matching drawer item is checked
        // as a side effect; for example, "Spirit" checks menu_spirit_id and uses the menu_spirit
        // string. An unknown or unset name gives an empty title and leaves the checked item as it
        // was.
        supportActionBar?.setTitle(when(userPreferences.roverName) {
            "Curiosity" -> {
                navigationView.setCheckedItem(R.id.menu_curiosity_id)
                getString(R.string.menu_curiosity)
            }
            "Spirit" -> {
                navigationView.setCheckedItem(R.id.menu_spirit_id)
                getString(R.string.menu_spirit)
            }
            "Opportunity" -> {
                navigationView.setCheckedItem(R.id.menu_opportunity_id)
                getString(R.string.menu_opportunity)
            }
            "Perseverance" -> {
                navigationView.setCheckedItem(R.id.menu_perseverance_id)
                getString(R.string.menu_perseverance)
            }
            else -> ""
        })
    }

    private fun createDrawerToggle(): ActionBarDrawerToggle {
        // Passing the toolbar lets the toggle draw its drawer icon there, and the two strings
        // describe the open and close actions for accessibility.
        return ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.drawer_open,
            R.string.drawer_close
        )
    }

    private fun selectSection(section: String) {
        // The preference is written first because updateToolbarTitle reads it back.
        userPreferences.roverName = section
        drawerLayout.closeDrawers()
        updateToolbarTitle()
        analytics.logSelectRover(section)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run first, since reading a lateinit field before injection throws
        // UninitializedPropertyAccessException.
        DaggerMainComponent.factory().create(applicationContext, (applicationContext as MarsBrowserApplication).getCoreComponent())
            .inject(this)
        // This must come before the toggle and the title update, because supportActionBar is null
        // until it runs and the ?. calls would be skipped silently.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val toggle = createDrawerToggle().apply {
            setDrawerIndicatorEnabled(true)
            // syncState matches the icon to the drawer's current state, and the listener added
            // next keeps it in step as the drawer opens and closes.
            syncState()
        }
        drawerLayout.addDrawerListener(toggle)
        setupNavController()
        setupNavigationDrawer()
        // Sets the title and checked item from the saved rover at startup.
        updateToolbarTitle()
        MobileAds.initialize(this, InitializationListener)
    }

    private object InitializationListener : OnInitializationCompleteListener {
        /**
         * The initialization status is ignored.
         */
        override fun onInitializationComplete(initializationStatus: InitializationStatus) {}
    }
}
