/*
 * Dagger factory that creates a RoverPreferences from an injected Context provider; get() takes a
 * Context and hands it to newInstance.
 */
package app.prefs.rover;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoverPreferencesFactory implements Factory<RoverPreferences> {
    private final Provider<Context> contextProvider;

    public RoverPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RoverPreferencesFactory create(Provider<Context> contextProvider) {
        return new RoverPreferencesFactory(contextProvider);
    }

    public static RoverPreferences newInstance(Context context) {
        return new RoverPreferences(context);
    }

    @Override
    public RoverPreferences get() {
        // Each get call builds a new RoverPreferences, which opens the preferences again and
        // registers its own listener.
        return newInstance(this.contextProvider.get());
    }
}
