package app.di2;

import android.content.Context;

import com.welderex.core.CoreComponent;
import com.welderex.feature.sollistpage.view.GalveNorFragment;

/**
 * Entry point for the sol list screen. inject sets the fragment's analytics logger, view-model
 * factory and rover preferences.
 */
public interface GalveNorComponent {

    void inject(GalveNorFragment fragment);

    interface Factory {
        GalveNorComponent create(
                Context context,
                CoreComponent appComponent
        );
    }
}
