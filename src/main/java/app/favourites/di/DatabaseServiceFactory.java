/*
 * Adapts FavouriteModule.provideDatabaseService to Dagger's Factory interface: get() takes the
 * current context from its provider and asks the module for a DatabaseService. The static provide
 * method can also be called directly and rejects a null result from the module through
 * checkNotNullFromProvides.
 */
package app.favourites.di;

import android.content.Context;

import com.welderex.database.DatabaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseServiceFactory
    implements Factory<DatabaseService> {
  private final FavouriteModule module;

  private final Provider<Context> contextProvider;

  public DatabaseServiceFactory(
      FavouriteModule moduleParam,
      Provider<Context> contextProviderParam) {
    this.module = moduleParam;
    this.contextProvider = contextProviderParam;
  }

  public static DatabaseServiceFactory create(
      FavouriteModule module, Provider<Context> contextProvider) {
    return new DatabaseServiceFactory(module, contextProvider);
  }

  public static DatabaseService provideDatabaseService(
      FavouriteModule instance, Context context) {
    DatabaseService databaseService =
        instance.provideDatabaseService(context);
    Preconditions.checkNotNullFromProvides(databaseService);
    return databaseService;
  }

  @Override
  public DatabaseService get() {
    // Each call builds a new DatabaseService; the component wraps this factory in DoubleCheck so
    // it runs once per component.
    return provideDatabaseService(module, contextProvider.get());
  }
}
