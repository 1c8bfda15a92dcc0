/*
 * Tests the full-screen photo viewer inside MainActivity against a local MarsApiServer. Before
 * each test, a deep link opens the sol browser, the camera pager moves to page 3, and that page's
 * first photo is tapped. The tests then page through photos and toggle the favourite button,
 * reading the favourites back. They also save a photo through MediaStore, hand its URL to another
 * app, and recreate the activity.
 */
package com.welderex.feature.imagebrowser.view

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.fullscreen.viewmodel.FullScreenBrowserViewModel
import app.fullscreen.viewmodel.ImageSaver
import app.mars.core.result.EmptyResult
import com.google.android.material.tabs.TabLayout
import com.marsbrowser.R
import com.marsbrowser.TestApp
import marsapi.MarsApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The full-screen viewer, opened by tapping a photo of Curiosity's sol 1000 (first of its 3 MAST photos: 7th of 12). */
@RunWith(RobolectricTestRunner::class)
class FullScreenBrowserFragmentTest {
    private lateinit var server: MarsApiServer
    private lateinit var controller: ActivityController<AppCompatActivity>
    /**
     * Getters rather than fields: the controller is set in the Before method, and recreate gives
     * it a new activity.
     */
    private val activity get() = controller.get()
    private val navController get() = activity.findNavController(R.id.fragment_container_main)

    @Before
    fun openPhoto() {
        server = TestApp.startServer()
        controller = TestApp.launch()
        navController.navigate(Uri.parse("imagebrowser://browseimages/1000"))
        // Waits until the camera tabs exist before the pager is moved.
        TestApp.waitUntil { (activity.findViewById<TabLayout>(R.id.tabs)?.tabCount ?: 0) > 0 }
        activity.findViewById<ViewPager2>(R.id.cameras_pager).currentItem = 3
        settle()
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the page's
        // holder is looked up there.
        val pages = activity.findViewById<ViewPager2>(R.id.cameras_pager).getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<RecyclerView>(R.id.image_list)
            .getChildAt(0).performClick()
        // The viewer is ready once its info line has text.
        TestApp.waitUntil { info()?.text?.isNotEmpty() == true }
    }

    @After
    fun stop() = server.stop()

    private fun info() = activity.findViewById<TextView>(R.id.image_info)
    private fun pager() = activity.findViewById<ViewPager2>(R.id.fullscreen_view_pager)
    private fun button(id: Int) = activity.findViewById<ImageView>(id)

    /**
     * Advances the main looper by one second, so page scrolls and delayed posts finish.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun opensAtTheTappedPhotoAndPagingUpdatesItsPosition() {
        assertEquals("7/12 Mast Camera", info().text.toString())
        // Item 9 is the tenth photo, shown counting from one as 10/12 with its camera's full name.
        pager().currentItem = 9
        settle()
        assertEquals("10/12 Mars Hand Lens Imager", info().text.toString())
    }

    private fun isFilled(): Boolean {
        val filled = ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_favourite_filled, activity.theme)
        // Compares constant states, since drawables loaded from the same resource share one.
        return button(R.id.favourite_button).drawable.constantState == filled!!.constantState
    }

    @Test
    fun favouriteButtonFillsAndEmptiesAndStoresTheFlag() {
        assertEquals(false, isFilled())
        button(R.id.favourite_button).performClick()
        TestApp.waitUntil { isFilled() }

        // the rover's favourites: just this photo, shown as a favourite
        navController.navigate(Uri.parse("imagebrowser://browseimages/fullscreen/favourites/0"))
        TestApp.waitUntil { info()?.text?.toString() == "1/1 Mast Camera" }
        assertEquals(true, isFilled())
        button(R.id.favourite_button).performClick()
        TestApp.waitUntil { !isFilled() }

        // none left: the viewer's model reports an empty list
        navController.navigate(Uri.parse("imagebrowser://browseimages/fullscreen/favourites/0"))
        TestApp.waitUntil { viewerImages() is EmptyResult }
        assertEquals(0, pager().adapter!!.itemCount)
    }

    /**
     * Reaches the viewer's model through the nav host's child fragment manager; null when no
     * fragment is primary or no value is set.
     */
    private fun viewerImages() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main)!!
        .childFragmentManager.primaryNavigationFragment
        ?.let { ViewModelProvider(it)[FullScreenBrowserViewModel::class.java].images.value?.data }

    @Test
    fun downloadSavesThePhotoToPicturesAndSaysSo() {
        button(R.id.download_button).performClick()
        val resolver = shadowOf(activity.contentResolver)
        TestApp.waitUntil { snackbarText() != null }
        assertEquals(activity.getString(R.string.download_success), snackbarText())
        // The shadow resolver records inserts and updates instead of writing files, and exactly
        // one insert must have happened.
        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), insert.uri)
        // The display name matches the file name at the end of the photo's URL, as the open test
        // shows.
        assertEquals("100041.png", insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // The single update clears IS_PENDING, which MediaStore uses to publish a finished item.
        assertEquals(0, resolver.updateStatements.single().contentValues.getAsInteger(MediaStore.Images.Media.IS_PENDING))
    }

    @Test
    fun aPhotoThatCannotBeLoadedIsReportedAsNotSaved() {
        var failure: Throwable? = null
        // The server has no image at this URL, and the success callback throws, so a save would
        // fail the test.
        ImageSaver.INSTANCE.saveImageFromUrl(activity, "none.png", "http://127.0.0.1:${server.port}/images/none.png",
            { throw AssertionError("saved") }, { failure = it })
        TestApp.waitUntil { failure != null }
        // No row is inserted when the download fails.
        assertEquals(0, shadowOf(activity.contentResolver).insertStatements.size)
    }

    private fun snackbarText(): String? =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun openHandsTheImageUrlToAnotherApp() {
        button(R.id.open_button).performClick()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The intent carries the photo's URL on the local server.
        assertEquals(Uri.parse("http://127.0.0.1:${server.port}/images/100041.png"), intent.data)
    }

    @Test
    fun keepsThePageWhenTheActivityIsRecreated() {
        pager().currentItem = 10
        settle()
        // recreate tears the activity down and builds it again from saved state, so the viewer
        // must come back on item 10.
        controller.recreate()
        // Item 10 is the eleventh photo.
        TestApp.waitUntil { info()?.text?.toString() == "11/12 Chemistry and Camera Complex" }
    }
}
