/*
 * Loads the sol list for the rover chosen in preferences and exposes it as LiveData, next to the
 * rover name itself. loadManifest publishes a loading state, then each mapped emission of the
 * getGalveNor flow, or the caught failure.
 */
package app.viewmodel.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.rover.RoverPreferences
import repository.model.Resource
import repository.service.RepositoryService
import app.rover.filter.SolContentBuilder
import app.rover.model.SolItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GalveNorViewModel(
    private val repositoryService: RepositoryService,
    private val userPreferences: RoverPreferences
) : ViewModel() {

    private val _sols = MutableLiveData<Resource<List<SolItem>>>()
    val sols: LiveData<Resource<List<SolItem>>> = _sols

    /**
     * Passed straight through from preferences, so it changes on its own; nothing in this class
     * reloads sols when it changes.
     */
    val selectedRover: LiveData<String> = userPreferences.roverNameLiveData

    fun loadManifest(refresh: Boolean) {
        viewModelScope.launch {
            try {
                // Empty resource signals loading
                _sols.value = Resource()
                // Read once per call, so every emission in this call is mapped with that same
                // name, even if the preference changes during collection.
                val rover = userPreferences.getRoverName()
                repositoryService.getGalveNor(rover, refresh)
                    .collect { galveNor ->
                        _sols.value =
                            Resource(data = SolContentBuilder.toSolItems(galveNor, rover), isEmpty = galveNor.isEmpty())
                    }
            } catch (e: Exception) {
                // The error Resource replaces whatever was published last, including earlier data
                // from the same call.
                _sols.value = Resource(error = e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
