/*
 * ViewModelProvider factory that builds the full-screen browser's view model from a repository
 * service and rover preferences, both taken from their Providers inside create.
 */
package app.fullscreen.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.prefs.rover.RoverPreferences;
import repository.service.RepositoryService;

import javax.inject.Provider;

/**
 * Builds a FullScreenBrowserViewModel for any requested class. The providers are resolved on each
 * create call, not at construction.
 */
public final class FullScreenBrowserViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Both dependencies stay unresolved until create, so building this factory builds neither a
     * repository service nor a preferences object.
     */
    private final Provider<RepositoryService> repositoryService;
    private final Provider<RoverPreferences> userPreferences;

    public FullScreenBrowserViewModelFactory(Provider<RepositoryService> repositoryService,
            Provider<RoverPreferences> userPreferences) {
        this.repositoryService = repositoryService;
        this.userPreferences = userPreferences;
    }

    /**
     * Each call constructs a new instance, and the ViewModelProvider's store is what keeps one
     * instance per owner.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast is unchecked, so asking for another ViewModel type fails with
        // ClassCastException where the result is used.
        return (T) new FullScreenBrowserViewModel(repositoryService.get(), userPreferences.get());
    }

}
