/*
 * Contract for the component that injects MainActivity; instances come from a Factory given a
 * Context and a CoreComponent.
 */
package com.welderex.app.di;

import android.content.Context;

import com.welderex.app.MainActivity;
import com.welderex.core.CoreComponent;

public interface MainComponent {
    void inject(MainActivity activity);


    interface Factory {
        MainComponent create(
                Context context,
                CoreComponent coreComponent);
    }
}
