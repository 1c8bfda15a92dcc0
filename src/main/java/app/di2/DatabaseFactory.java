/*
 * Supplies a DatabaseService built by ServiceModule.createDatabase from whatever context the
 * provider returns at get() time. The static provideDatabase does the actual work, so a caller
 * that already holds a Context can skip the provider. DaggerGalveNorComponent wraps this factory
 * in DoubleCheck, so the database is built once per component.
 */
package app.di2;

import android.content.Context;

import com.welderex.database.DatabaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<DatabaseService> {

    private final ServiceModule module;
    private final Provider<Context> contextProvider;

    public DatabaseFactory(
            ServiceModule module,
            Provider<Context> contextProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DatabaseFactory create(
            ServiceModule module,
            Provider<Context> contextProvider
    ) {
        return new DatabaseFactory(module, contextProvider);
    }

    @Override
    public DatabaseService get() {
        return provideDatabase(module, contextProvider.get());
    }

    public static DatabaseService provideDatabase(
            ServiceModule module,
            Context context
    ) {
        // A null from the module throws NullPointerException here rather than reaching a consumer.
        return Preconditions.checkNotNullFromProvides(
                module.createDatabase(context)
        );
    }
}
