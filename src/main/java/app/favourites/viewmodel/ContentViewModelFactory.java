/*
 * Supplies view models to the lifecycle library by taking a repository service and rover
 * preferences from injected providers and passing both into a new FavouriteViewModel. The
 * providers themselves are stored, not their values, so each create call asks them again.
 */
package app.favourites.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.prefs.rover.RoverPreferences;
import repository.service.RepositoryService;

import kotlin.jvm.internal.Intrinsics;

public final class ContentViewModelFactory implements ViewModelProvider.Factory {

    private final javax.inject.Provider<RepositoryService> repositoryService;
    private final javax.inject.Provider<RoverPreferences> userPreferences;

    public ContentViewModelFactory(javax.inject.Provider<RepositoryService> repositoryService, javax.inject.Provider<RoverPreferences> userPreferences) {
        Intrinsics.checkNotNullParameter(repositoryService, "repositoryService");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.repositoryService = repositoryService;
        this.userPreferences = userPreferences;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Each call reads both providers and stops with an exception if either returns null,
        // before the view model is built.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        RepositoryService repositoryService = this.repositoryService.get();
        Intrinsics.checkNotNullExpressionValue(repositoryService, "repositoryService.get()");
        RoverPreferences preferences = this.userPreferences.get();
        Intrinsics.checkNotNullExpressionValue(preferences, "userPreferences.get()");
        return (T) new FavouriteViewModel(repositoryService, preferences);
    }
}
