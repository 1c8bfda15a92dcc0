/*
 * Adapts AnalyticsModule to Dagger's Factory interface. get delegates to the static
 * provideAnalytics, which asks the module for a logger and rejects a null result.
 */
package app.about.inject;

import app.analytics.AnalyticsLogger;

import dagger.internal.Factory;

public final class ProvideAnalyticsFactory implements Factory<AnalyticsLogger> {
  private final AnalyticsModule module;

  public ProvideAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsLogger get() {
    return provideAnalytics(module);
  }

  public static ProvideAnalyticsFactory create(AnalyticsModule module) {
    return new ProvideAnalyticsFactory(module);
  }

  public static AnalyticsLogger provideAnalytics(AnalyticsModule instance) {
    AnalyticsLogger analyticsLogger = instance.provideAnalytics();
    // Throws a NullPointerException if the module returned null, so a null logger never reaches
    // the component.
    dagger.internal.Preconditions.checkNotNullFromProvides(analyticsLogger);
    return analyticsLogger;
  }
}
