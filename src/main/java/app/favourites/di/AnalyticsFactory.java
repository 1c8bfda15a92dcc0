/*
 * Dagger factory supplying an AnalyticsLogger from FavouriteModule.provideAnalytics. get routes
 * through the static provideAnalytics, which checks the result before handing it out.
 */
package app.favourites.di;

import app.analytics.AnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory
    implements Factory<AnalyticsLogger> {
  private final FavouriteModule module;

  public AnalyticsFactory(
      FavouriteModule moduleParam) {
    this.module = moduleParam;
  }

  /**
   * create builds a factory around the module without calling it.
   */
  public static AnalyticsFactory create(FavouriteModule module) {
    return new AnalyticsFactory(module);
  }

  /**
   * Works without a factory instance. A null from the module throws instead of entering the graph.
   */
  public static AnalyticsLogger provideAnalytics(FavouriteModule instance) {
    AnalyticsLogger analyticsLogger = instance.provideAnalytics();
    // The check's return value is not kept; the same reference is returned once the check passes.
    Preconditions.checkNotNullFromProvides(analyticsLogger);
    return analyticsLogger;
  }

  @Override
  public AnalyticsLogger get() {
    // Calls the module on every get, with no caching here.
    return provideAnalytics(module);
  }
}
