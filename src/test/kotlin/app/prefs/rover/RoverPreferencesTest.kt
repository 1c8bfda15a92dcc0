/*
 * Checks RoverPreferences. A new instance reads Curiosity by default, and a name set through one
 * instance is read and published by another instance on the same context. A write to a different
 * key of the user_preferences file publishes nothing.
 */
package app.prefs.rover

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoverPreferencesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun savesNameAndPublishesOnlyItsChangesToEveryInstance() {
        val preferences = RoverPreferences(context)
        val other = RoverPreferences(context)
        assertEquals("Curiosity", preferences.roverName)
        // The LiveData holds no value before any change, so the observer added next receives
        // nothing until the name is set.
        assertNull(preferences.roverNameLiveData.value)
        val published = mutableListOf<String>()
        other.roverNameLiveData.observeForever { published += it }

        preferences.roverName = "Spirit"
        // Idling the main looper runs whatever the change posted there before the asserts read it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Spirit", other.roverName)
        assertEquals("Spirit", preferences.roverNameLiveData.value)
        assertEquals(listOf("Spirit"), published)

        // another key of the same file publishes nothing
        context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE).edit().putString("key_other", "x").apply()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Spirit"), published)
        // A fresh instance still reads Spirit, which shows the write reached the shared file.
        assertEquals("Spirit", RoverPreferences(context).roverName)
    }
}
