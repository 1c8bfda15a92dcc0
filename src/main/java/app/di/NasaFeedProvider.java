/*
 * Dagger factory that asks ServiceModule for a new MarsDataSource on each get and rejects a null
 * result. BrowserComponentImpl memoizes it, so one instance is kept per component.
 */
package app.di;

import app.network.mars.MarsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NasaFeedProvider implements Factory<MarsDataSource> {
  private final ServiceModule module;

  public NasaFeedProvider(ServiceModule module) {
    this.module = module;
  }

  @Override
  public MarsDataSource get() {
    return provideNasaFeedService(module);
  }

  public static NasaFeedProvider create(ServiceModule module) {
    return new NasaFeedProvider(module);
  }

  public static MarsDataSource provideNasaFeedService(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNasaFeedService());
  }
}
