/*
 * Dagger factory that creates a DatabaseService by passing the injected Context to
 * ServiceModule.provideDatabase. Each get creates a new service, and BrowserComponentImpl wraps
 * this factory in DoubleCheck to keep a single one.
 */
package app.di;

import android.content.Context;

import com.welderex.database.DatabaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseProvider implements Factory<DatabaseService> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public DatabaseProvider(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseService get() {
    // The Context is resolved on every call, not captured when the factory is built.
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseProvider create(ServiceModule module,
      Provider<Context> contextProvider) {
    return new DatabaseProvider(module, contextProvider);
  }

  public static DatabaseService provideDatabase(ServiceModule instance, Context context) {
    // Throws if the module returns null instead of handing a null service to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
