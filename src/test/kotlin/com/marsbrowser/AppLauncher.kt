/*
 * Runs the app once under Robolectric against a local MarsApiServer and prints what its first
 * screen shows: the title, the bottom navigation labels, the sol count and the text of each
 * visible row. It then draws the window into target/start.png. The qualifiers fix a 411 by 820 dp
 * screen at xhdpi, two pixels per dp, so the picture is about 822 by 1640 pixels. Native graphics
 * mode is what lets the window draw into a real bitmap.
 */
package com.marsbrowser

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in its host, as the README says (not a test: surefire runs it only when named):
 * the NASA API stand-in server, the app pointed at it, the launcher activity started through the
 * manifest's launcher intent; prints what the first screen shows and saves a picture of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp-xhdpi")
class AppLauncher {
    @Test
    fun start() {
        // The server starts before the launch so that its URL property is set when the app starts.
        // The finally block stops it even when the wait times out.
        val server = TestApp.startServer()
        try {
            val activity = TestApp.launch().get()
            val list = activity.findViewById<RecyclerView>(R.id.sol_list)
            // Waits up to 20 seconds for the sol list's adapter to hold rows, and fails the run if
            // none arrive.
            TestApp.waitUntil(20) { (list.adapter?.itemCount ?: 0) > 0 }
            println("Title: ${activity.supportActionBar?.title}")
            val menu = activity.findViewById<BottomNavigationView>(R.id.menu_bottom).menu
            println("Bottom navigation: " + (0 until menu.size()).joinToString(" | ") { menu.getItem(it).title })
            println("Sols: ${list.adapter?.itemCount ?: 0}")
            // Only rows laid out on screen are children, so this can print fewer lines than the
            // sol count.
            for (i in 0 until list.childCount) println("  " + texts(list.getChildAt(i)).joinToString(" | "))
            val root = activity.window.decorView
            try {
                // The bitmap takes the decor view's laid-out size.
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val file = File("target/start.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Picture: ${file.absolutePath}")
            } catch (e: Throwable) {
                println("No picture: this machine can't render ($e)")
            }
        } finally {
            server.stop()
        }
    }

    /**
     * Collects text depth-first. A TextView gives one entry of its non-blank lines joined by
     * commas, or none if every line is blank. A group recurses through its children in order, and
     * any other view gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.lines().filter { it.isNotBlank() }.joinToString(", ")).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
