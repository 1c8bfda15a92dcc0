/*
 * Dagger factory that supplies an AnalyticsLogger from ServiceModule.provideAnalytics. get and the
 * static provideAnalytics share one path, so a component can obtain the logger with or without a
 * factory instance.
 */
package app.di;

import app.analytics.AnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: every get() asks the module for a new logger. The component wraps this factory to keep
 * one.
 */
public final class AnalyticsProvider implements Factory<AnalyticsLogger> {
  private final ServiceModule module;

  public AnalyticsProvider(ServiceModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsLogger get() {
    return provideAnalytics(module);
  }

  /**
   * create only wraps the module; nothing is provided until get is called.
   */
  public static AnalyticsProvider create(ServiceModule module) {
    return new AnalyticsProvider(module);
  }

  /**
   * A null from the module throws here instead of being passed on.
   */
  public static AnalyticsLogger provideAnalytics(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
