/*
 * Checks the About tab's share item. Selecting the tab puts an item titled with the share string
 * on the toolbar. Performing that item starts a chooser wrapping a plain-text send intent, whose
 * text is the app's store page link built from the package name.
 */
package com.welderex.about.view

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.marsbrowser.R
import com.marsbrowser.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {
    /**
     * Each test instance starts its own server, and the After method stops it.
     */
    private val server = TestApp.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun shareItemOffersStoreLinkToOtherApps() {
        val activity = TestApp.launch().get()
        activity.findViewById<BottomNavigationView>(R.id.menu_bottom).selectedItemId = R.id.aboutFragment
        // Idling runs the pending tab switch, so the About fragment's menu is on the toolbar
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        assertEquals(activity.getString(R.string.share), menu.findItem(R.id.titleId)?.title)
        menu.performIdentifierAction(R.id.titleId, 0)

        // Robolectric records started activities instead of opening them, and the next one
        // recorded is the chooser.
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
