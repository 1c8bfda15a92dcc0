/*
 * Declares the contract for injecting an AboutFragment, plus a factory that builds such an
 * injector from a Context and a CoreComponent.
 */
package app.about.inject;

import android.content.Context;

import com.welderex.about.view.AboutFragment;
import com.welderex.core.CoreComponent;

public interface AboutFragmentInjector {

    void injectAboutFragment(AboutFragment aboutFragment);

    interface ComponentFactory {
        AboutFragmentInjector create(Context context, CoreComponent coreComponent);
    }
}
