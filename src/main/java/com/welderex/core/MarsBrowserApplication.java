package com.welderex.core;

import android.app.Application;

import h.b0.c.j_2;

public final class MarsBrowserApplication extends Application {

    public CoreComponent coreComponent;

    /**
     * This method never returns null. Before onCreate has assigned coreComponent, j_2.p is called
     * and the method then throws.
     */
    public final CoreComponent getCoreComponent() {
        CoreComponent coreComponent2 = coreComponent;
        if (coreComponent2 != null) {
            return coreComponent2;
        }
        j_2.p("coreComponent");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The component is built once per process, in onCreate, before anything reads
        // getCoreComponent.
        CoreComponent build = DaggerCoreComponent.builder()
                .build();
        j_2.d(build,
                "DaggerCoreComponent\n    \u2026\n                .build()");
        coreComponent = build;
    }

}
