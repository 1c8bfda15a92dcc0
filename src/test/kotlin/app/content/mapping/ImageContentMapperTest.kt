/*
 * Robolectric test of how one sol's photos become the image browser's content: a flat numbered
 * list, a map of photos per camera, and the camera info list.
 */
package app.content.mapping

import app.imagebrowser.model.ImageBrowserContent
import app.imagebrowser.model.ImageItem
import app.imagebrowser.model.camerainfo.CameraInfoItem
import app.imagebrowser.model.camerainfo.CameraInfoItemList
import com.welderex.repository.model.FavouriteStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageContentMapperTest {
    private fun photo(id: String, camera: String) =
        FavouriteStatus(id, 10, camera, "$camera full", "https://img/$id.jpg", "https://thumb/$id.jpg", "2021-03-01", false)

    /**
     * A sol's photos are kept only for the rover's cameras, in its camera order (input order within
     * a camera), numbered "n/total"; stereo halves share one group but keep their own info entries.
     */
    @Test
    fun photosAreFilteredGroupedAndNumberedByTheRoversCameras() {
        // CHEMCAM belongs to Curiosity and WHATEVER to no rover, so both drop out and 5 photos
        // remain; b, d and g all map to NAV.
        val photos = listOf(photo("a", "SHERLOC_WATSON"), photo("b", "NAVCAM_LEFT"), photo("c", "FRONT_HAZCAM_LEFT_A"),
            photo("d", "NAVCAM_RIGHT"), photo("e", "CHEMCAM"), photo("f", "WHATEVER"), photo("g", "NAVCAM_LEFT"))
        val content = ImageContentMapper.toImageContent(photos, "Perseverance")

        // Indices run from 0 to 4 across all groups, each label is the index plus one over 5, and
        // items carry the thumbnail URL rather than the image URL.
        fun item(i: Int, camera: String, id: String) = ImageItem(i, camera, "https://thumb/$id.jpg", "${i + 1}/5")
        val fhaz = listOf(item(0, "FHAZ", "c"))
        val nav = listOf(item(1, "NAV", "b"), item(2, "NAV", "d"), item(3, "NAV", "g"))
        val sherloc = listOf(item(4, "SHERLOC", "a"))
        // NAVCAM_LEFT appears twice but yields one info entry, while NAVCAM_RIGHT gets its own.
        val info = listOf(CameraInfoItem("FHAZ", "FRONT_HAZCAM_LEFT_A full"), CameraInfoItem("NAV", "NAVCAM_LEFT full"),
            CameraInfoItem("NAV", "NAVCAM_RIGHT full"), CameraInfoItem("SHERLOC", "SHERLOC_WATSON full"))
        assertEquals(ImageBrowserContent(fhaz + nav + sherloc, mapOf("FHAZ" to fhaz, "NAV" to nav, "SHERLOC" to sherloc),
            CameraInfoItemList(info)), content)
        // Key order is checked separately, because map equality ignores order.
        assertEquals(listOf("FHAZ", "NAV", "SHERLOC"), content.cameraImageListMap.keys.toList())

        // a rover name the app does not know keeps nothing
        assertEquals(ImageBrowserContent(emptyList(), emptyMap<String, List<ImageItem>>(), CameraInfoItemList(emptyList())),
            ImageContentMapper.toImageContent(photos, "perseverance"))
    }
}
