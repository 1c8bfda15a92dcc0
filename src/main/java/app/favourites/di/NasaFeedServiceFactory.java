package app.favourites.di;

import app.analytics.AnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NasaFeedServiceFactory
    implements Factory<AnalyticsLogger> {
  private final FavouriteModule module;

  public NasaFeedServiceFactory(
      FavouriteModule moduleParam) {
    this.module = moduleParam;
  }

  public static NasaFeedServiceFactory create(FavouriteModule module) {
    return new NasaFeedServiceFactory(module);
  }

  /**
   * Works without a factory instance. A null from the module throws instead of entering the graph.
   */
  public static AnalyticsLogger provideNasaFeedService(FavouriteModule instance) {
    AnalyticsLogger analyticsLogger = instance.provideNasaFeedService();
    Preconditions.checkNotNullFromProvides(analyticsLogger);
    return analyticsLogger;
  }

  @Override
  public AnalyticsLogger get() {
    // Calls the module on every get, with no caching here.
    return provideNasaFeedService(module);
  }
}
