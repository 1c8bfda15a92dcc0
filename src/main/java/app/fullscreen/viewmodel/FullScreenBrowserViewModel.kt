/*
 * Backs a full-screen image browser with two streams. The images stream holds either one sol's
 * images for the chosen rover or that rover's favourites. The favouriteResult stream reports the
 * item returned after a favourite is added or removed. Each load first publishes a bare Resource,
 * then publishes each mapped list the repository flow emits; if collection throws, it publishes an
 * error Resource and sends the exception to Crashlytics. loadImages and loadFavourites share
 * mutableImages, so whichever publishes last decides what observers see.
 */
package app.fullscreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.mapping.FullScreenContentMapper.toFullScreenContent as mapFavouriteImage
import app.content.mapping.FullScreenContentMapper.toFullScreenSolSortedListContent as mapFavouritesImageList
import app.content.mapping.FullScreenContentMapper.toFullScreenListContent as mapImageList
import app.imagebrowser.model.FullScreenImageItem
import app.prefs.rover.RoverPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import repository.model.Resource
import repository.service.RepositoryService

class FullScreenBrowserViewModel(
    private val repositoryService: RepositoryService,
    private val userPreferences: RoverPreferences
) : ViewModel() {

    private val mutableImages = MutableLiveData<Resource<List<FullScreenImageItem>>>()
    val images: LiveData<Resource<List<FullScreenImageItem>>> = mutableImages

    private val mutableFavouriteResult = MutableLiveData<Resource<FullScreenImageItem>>()
    val favouriteResult: LiveData<Resource<FullScreenImageItem>> = mutableFavouriteResult

    fun loadImages(solNumber: Int) {
        viewModelScope.launch {
            try {
                mutableImages.value = Resource()
                // Read once so the repository request and the mapper get the same rover name, even
                // if the preference changes during collection.
                val roverName = userPreferences.roverName
                repositoryService.getImages(roverName, solNumber, false).collect { images ->
                    mutableImages.value = Resource(data = mapImageList(images, roverName))
                }
            } catch (exception: Exception) {
                mutableImages.value = Resource(error = exception)
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }

    fun loadFavourites() {
        viewModelScope.launch {
            try {
                mutableImages.value = Resource()
                repositoryService.getFavouriteImages(userPreferences.roverName).collect { images ->
                    val content = mapFavouritesImageList(images)
                    // An empty favourites list shows as an empty result, not as loading.
                    mutableImages.value = Resource(
                        data = content,
                        isEmpty = content.isEmpty()
                    )
                }
            } catch (exception: Exception) {
                mutableImages.value = Resource(error = exception)
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }

    /**
     * isFavourite is the item's current state: true unfavourites the image and false favourites
     * it. Each item the chosen flow emits is mapped and published to favouriteResult.
     */
    fun toggleFavourite(isFavourite: Boolean, imageUrl: String) {
        viewModelScope.launch {
            try {
                val updates = if (isFavourite) {
                    repositoryService.unFavouriteImage(imageUrl)
                } else {
                    repositoryService.favouriteImage(imageUrl)
                }
                updates.collect { updated ->
                    mutableFavouriteResult.value = Resource(mapFavouriteImage(updated))
                }
            } catch (exception: Exception) {
                // A failed toggle is published only on favouriteResult, and images is left
                // unchanged.
                mutableFavouriteResult.value = Resource(error = exception)
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }
}
