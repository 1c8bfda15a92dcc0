/*
 * Loads one sol's images for the rover chosen in preferences and exposes them as LiveData.
 * loadImages publishes a loading state, then each mapped emission of the repository flow, or the
 * caught failure.
 */
package app.fullscreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.mapping.ImageContentMapper
import app.imagebrowser.model.ImageBrowserContent
import app.prefs.rover.RoverPreferences
import repository.model.Resource
import repository.service.RepositoryService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ImageBrowserViewModel(
    private val repositoryService: RepositoryService,
    private val userPreferences: RoverPreferences
) : ViewModel() {

    /**
     * Set only inside viewModelScope, which runs on the main thread, so assigning value directly
     * is allowed; observers see a loading, data or error Resource.
     */
    private val _images = MutableLiveData<Resource<ImageBrowserContent>>()
    val images: LiveData<Resource<ImageBrowserContent>> = _images

    fun loadImages(sol: Int, refresh: Boolean) {
        viewModelScope.launch {
            try {
                // Empty resource signals loading
                _images.value = Resource()
                val rover = userPreferences.getRoverName()
                // Each emission replaces the previous value; isEmpty is taken from the raw list,
                // not from the mapped content.
                repositoryService.getImages(rover, sol, refresh).collect { images ->
                    _images.value =
                        Resource(data = ImageContentMapper.toImageContent(images, rover), isEmpty = images.isEmpty())
                }
            } catch (e: Exception) {
                // Any exception from the preference read, the repository or the mapper stops
                // collection and is both published and reported.
                _images.value = Resource(error = e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
