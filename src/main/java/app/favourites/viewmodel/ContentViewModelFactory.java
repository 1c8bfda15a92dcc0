package app.favourites.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.prefs.rover.RoverPreferences;
import repository.service.RepositoryService;

import h.b0.c.j_2;

public final class ContentViewModelFactory implements ViewModelProvider.Factory {

    private final g.a.a<RepositoryService> repositoryService;
    private final g.a.a<RoverPreferences> userPreferences;

    public ContentViewModelFactory(g.a.a<RepositoryService> repositoryService, g.a.a<RoverPreferences> userPreferences) {
        j_2.e(repositoryService, "repositoryService");
        j_2.e(userPreferences, "userPreferences");
        this.repositoryService = repositoryService;
        this.userPreferences = userPreferences;
    }

    /**
     * Every modelClass yields a FavouriteViewModel. The cast is unchecked, so a request for
     * another type fails only where the result is used.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        j_2.e(modelClass, "modelClass");
        // Dependencies are read on each create call, not in the constructor.
        RepositoryService repositoryService = this.repositoryService.get();
        j_2.d(repositoryService, "repositoryService.get()");
        RoverPreferences preferences = this.userPreferences.get();
        j_2.d(preferences, "userPreferences.get()");
        return (T) new FavouriteViewModel(repositoryService, preferences);
    }
}
