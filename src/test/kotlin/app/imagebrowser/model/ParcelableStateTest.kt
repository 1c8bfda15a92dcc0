/*
 * Sends the app's Parcelable state classes through a Bundle that is written into a Parcel and read
 * back, and checks that each comes out equal. The single test covers FullScreenBrowserState,
 * CameraInfoItemList both with items and empty, and ImageBrowserState. The ImageBrowserState case
 * has a scrollStates map whose values are of different Parcelable classes.
 */
package app.imagebrowser.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ApplicationProvider
import app.imagebrowser.model.camerainfo.CameraInfoItem
import app.imagebrowser.model.camerainfo.CameraInfoItemList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelableStateTest {
    /** Puts the value in a Bundle and takes it back out of a Parcel, as a recreated fragment does. */
    @Suppress("DEPRECATION")
    private fun <T : Parcelable> roundTrip(value: T): T? {
        // Parcel.obtain hands out a pooled parcel, so the finally block recycles it even when the
        // write or read throws.
        val parcel = Parcel.obtain()
        try {
            Bundle().apply { putParcelable("state", value) }.writeToParcel(parcel, 0)
            // Writing leaves the position at the end of the data, so it is rewound to zero or
            // readBundle would start past the data.
            parcel.setDataPosition(0)
            // The test's class loader is passed so the Bundle can create the app's Parcelable
            // classes when it unparcels. The !! fails the test if no Bundle came back.
            return parcel.readBundle(javaClass.classLoader)!!.getParcelable("state")
        } finally {
            parcel.recycle()
        }
    }

    /** The states and arguments the app keeps in a Bundle come back with every field. */
    @Test
    fun bundledStatesSurviveAParcel() {
        assertEquals(FullScreenBrowserState(7), roundTrip(FullScreenBrowserState(7)))

        val info = CameraInfoItemList(listOf(CameraInfoItem("NAV", "Navigation Camera - Left"), CameraInfoItem("NAV", "Navigation Camera - Right")))
        assertEquals(info, roundTrip(info))
        assertEquals(CameraInfoItemList(emptyList()), roundTrip(CameraInfoItemList(emptyList())))

        // the scroll states are what the sections' grid layout managers save
        val grid = GridLayoutManager(ApplicationProvider.getApplicationContext(), 3).onSaveInstanceState()!!
        val item = ImageItem(4, "MAST", "https://thumb/4.jpg", "5/12")
        // The map holds a layout manager's saved state under FHAZ and a plain ImageItem under
        // MAST, with current item 2.
        val back = roundTrip(ImageBrowserState(2, hashMapOf("FHAZ" to grid, "MAST" to item)))!!
        assertEquals(2, back.currentItem)
        assertEquals(setOf("FHAZ", "MAST"), back.scrollStates.keys)
        // Only the class of the restored layout state is checked, not its contents.
        assertTrue(back.scrollStates["FHAZ"] is LinearLayoutManager.SavedState)
        assertEquals(item, back.scrollStates["MAST"])
        // A zero current item with an empty map must also come back equal.
        assertEquals(ImageBrowserState(0, hashMapOf()), roundTrip(ImageBrowserState(0, hashMapOf())))
    }
}
