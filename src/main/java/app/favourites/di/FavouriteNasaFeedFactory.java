/*
 * Adapts FavouriteModule.provideFavouriteNasaFeed to Dagger's Factory interface, needing nothing
 * but the module itself.
 */
package app.favourites.di;

import app.network.mars.MarsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavouriteNasaFeedFactory
    implements Factory<MarsDataSource> {
  private final FavouriteModule module;

  public FavouriteNasaFeedFactory(
      FavouriteModule moduleParam) {
    this.module = moduleParam;
  }

  public static FavouriteNasaFeedFactory create(

      FavouriteModule module) {
    return new FavouriteNasaFeedFactory(module);
  }

  public static MarsDataSource provideFavouriteNasaFeed(
      FavouriteModule instance) {
    MarsDataSource marsDataSource = instance.provideFavouriteNasaFeed();
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // data source.
    Preconditions.checkNotNullFromProvides(marsDataSource);
    return marsDataSource;
  }

  @Override
  public MarsDataSource get() {
    return provideFavouriteNasaFeed(module);
  }
}
