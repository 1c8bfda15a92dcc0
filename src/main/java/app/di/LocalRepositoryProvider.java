package app.di;

import app.analytics.AnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: every get() asks the module for a new logger. The component wraps this factory to keep
 * one.
 */
public final class LocalRepositoryProvider implements Factory<AnalyticsLogger> {
  private final ServiceModule module;

  public LocalRepositoryProvider(ServiceModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsLogger get() {
    return provideLocalRepository(module);
  }

  public static LocalRepositoryProvider create(ServiceModule module) {
    return new LocalRepositoryProvider(module);
  }

  /**
   * A null from the module throws here instead of being passed on.
   */
  public static AnalyticsLogger provideLocalRepository(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository());
  }
}
