/*
 * Dagger factory that asks ServiceModule for a new MarsRepository on each get and rejects a null
 * result. BrowserComponentImpl memoizes it, so one instance is kept per component.
 */
package app.di;

import app.data.repository.MarsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarsFeedProvider implements Factory<MarsRepository> {
  private final ServiceModule module;

  public MarsFeedProvider(ServiceModule module) {
    this.module = module;
  }

  @Override
  public MarsRepository get() {
    return provideMarsFeedService(module);
  }

  public static MarsFeedProvider create(ServiceModule module) {
    return new MarsFeedProvider(module);
  }

  public static MarsRepository provideMarsFeedService(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarsFeedService());
  }
}
