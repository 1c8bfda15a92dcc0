/*
 * Holds the helpers the Robolectric tests share: starting a MarsApiServer and pointing the app at
 * it, launching the manifest's launcher activity, pumping the main looper until a condition holds,
 * and driving a pull-to-refresh gesture. Tests call startServer before launch, because the
 * server's address reaches the app only through a system property.
 */
package com.marsbrowser

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import marsapi.MarsApiServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** What the tests and the start share: the API stand-in, the app's launch, and waiting for its work. */
object TestApp {
    /** Starts the NASA API stand-in on a free port and points the app at it through its setting. */
    fun startServer(): MarsApiServer = MarsApiServer(0).start().also {
        // Port 0 lets the server take any free port, and the property carries that port to the app
        // as its base URL.
        System.setProperty("nasa.api.base.url", "http://127.0.0.1:${it.port}")
    }

    /** Starts the launcher activity of the manifest, as Android does. */
    fun launch(): ActivityController<AppCompatActivity> {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The launch intent names the launcher activity, so tests start whatever the manifest
        // declares. The !! fails if the manifest has no launcher.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        // setup takes the activity through create, start, post-create, resume and visible before
        // it is returned.
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs the main looper until the condition holds (the app's work runs on other threads too). */
    fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
        // With the default of 10 seconds the deadline is 10000 ms ahead. Each pass idles the
        // looper and sleeps 20 ms, so other threads can post their results.
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One last idle runs anything posted after the final check, and the assert fails the test
        // if the condition still does not hold.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out waiting", condition())
    }

    /** Drags down from the top of the refresher, as a finger pulls to refresh. */
    fun pullToRefresh(refresher: SwipeRefreshLayout) {
        val time = SystemClock.uptimeMillis()
        val x = refresher.width / 2f
        // Sends one DOWN, eight MOVEs and an UP as steps 0 to 9, each 1 ms later and 40 px lower,
        // so y runs from 10 to 370.
        for ((step, action) in (listOf(MotionEvent.ACTION_DOWN) + List(8) { MotionEvent.ACTION_MOVE } + MotionEvent.ACTION_UP).withIndex())
            refresher.dispatchTouchEvent(MotionEvent.obtain(time, time + step, action, x, 10f + step * 40f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the spinner's animation
        // its end, which calls the refresh listener, comes from drawing, and nothing draws here
        val spinner = (0 until refresher.childCount).map { refresher.getChildAt(it) }.first { it.javaClass.simpleName == "CircleImageView" }
        // View's onAnimationEnd is protected, so it is made accessible and invoked on the spinner
        // by reflection.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }
}
