package com.welderex.core;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class MarsBrowserApplication extends Application {

    public CoreComponent coreComponent;

    /**
     * This method never returns null. Before onCreate has assigned coreComponent,
     * Intrinsics.throwUninitializedPropertyAccessException is called and the method then throws.
     */
    public final CoreComponent getCoreComponent() {
        if (coreComponent != null) {
            return coreComponent;
        }
        Intrinsics.throwUninitializedPropertyAccessException("coreComponent");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The component is built once per process, in onCreate, before anything reads
        // getCoreComponent.
        coreComponent = DaggerCoreComponent.builder()
                .build();
    }

}
