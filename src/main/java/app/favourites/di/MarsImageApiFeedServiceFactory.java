/*
 * Adapts FavouriteModule.provideMarsImageApiFeedService to Dagger's Factory interface; each get()
 * asks the module for a new MarsRepository and fails at once on a null result.
 */
package app.favourites.di;

import app.data.repository.MarsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarsImageApiFeedServiceFactory
    implements Factory<MarsRepository> {
  private final FavouriteModule module;

  public MarsImageApiFeedServiceFactory(
      FavouriteModule moduleParam) {
    this.module = moduleParam;
  }

  public static MarsImageApiFeedServiceFactory create(

      FavouriteModule module) {
    return new MarsImageApiFeedServiceFactory(module);
  }

  public static MarsRepository provideMarsImageApiFeedService(FavouriteModule instance) {
    MarsRepository marsRepository = instance.provideMarsImageApiFeedService();
    Preconditions.checkNotNullFromProvides(marsRepository);
    return marsRepository;
  }

  @Override
  public MarsRepository get() {
    // Without the component's DoubleCheck wrapper, each call would build a separate
    // MarsRepositoryImpl.
    return provideMarsImageApiFeedService(module);
  }
}
