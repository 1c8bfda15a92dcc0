/*
 * Exposes the favourite images of the rover currently set in preferences as observable state, and
 * lets a screen remove one. loadFavourites reads the rover name, collects the repository flow and
 * maps each emitted list into favourites. removeFavourite collects the unfavourite flow and calls
 * loadFavourites on each emission, so the list is fetched again after a removal. The rover name is
 * also passed through as LiveData.
 */
package app.favourites.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.favourite.content.FavouriteContent
import app.favourites.mapper.FavouriteContentMapper.toFavouriteListContent as mapFavouriteList
import app.prefs.rover.RoverPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import repository.model.Resource
import repository.service.RepositoryService

class FavouriteViewModel(
    private val repositoryService: RepositoryService,
    private val userPreferences: RoverPreferences
) : ViewModel() {

    /**
     * Written only from viewModelScope coroutines, which run on the main dispatcher, so the plain
     * value setter is used rather than postValue.
     */
    private val mutableFavourites = MutableLiveData<Resource<List<FavouriteContent>>>()
    val favourites: LiveData<Resource<List<FavouriteContent>>> = mutableFavourites

    val roverName = userPreferences.roverNameLiveData

    fun loadFavourites() {
        viewModelScope.launch {
            try {
                mutableFavourites.value = Resource()
                // The rover name is read once per call, so a later preference change does not
                // affect this collection until loadFavourites runs again.
                repositoryService.getFavouriteImages(userPreferences.roverName).collect { images ->
                    val content = mapFavouriteList(images)
                    // An empty list is published as a finished empty result, not as loading.
                    mutableFavourites.value = Resource(data = content, isEmpty = content.isEmpty())
                }
            } catch (exception: Exception) {
                mutableFavourites.value = Resource(error = exception)
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }

    fun removeFavourite(imageUrl: String) {
        viewModelScope.launch {
            try {
                repositoryService.unFavouriteImage(imageUrl).collect {
                    loadFavourites()
                }
            } catch (exception: Exception) {
                // A failed removal is only recorded: favourites keeps its last value and no reload
                // happens.
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }
}
