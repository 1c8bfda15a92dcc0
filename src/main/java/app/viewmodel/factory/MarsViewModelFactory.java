/*
 * ViewModelProvider factory that builds a GalveNorViewModel from a repository service and rover
 * preferences, both taken from their Providers inside create.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.prefs.rover.RoverPreferences;
import repository.service.RepositoryService;

import javax.inject.Provider;

/**
 * Builds a GalveNorViewModel for any requested class. The providers are resolved on each create
 * call, not at construction.
 */
public final class MarsViewModelFactory implements ViewModelProvider.Factory {

    private final Provider<RepositoryService> repositoryService;
    private final Provider<RoverPreferences> userPreferences;

    public MarsViewModelFactory(Provider<RepositoryService> repositoryService,
            Provider<RoverPreferences> userPreferences) {
        this.repositoryService = repositoryService;
        this.userPreferences = userPreferences;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored and the cast is unchecked, so asking for another ViewModel type
        // fails with ClassCastException where the result is used. Every call builds a new
        // instance.
        return (T) new GalveNorViewModel(repositoryService.get(), userPreferences.get());
    }

}
