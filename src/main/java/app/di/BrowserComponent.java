/*
 * Declares the dependency graph for the image browser screens. It has one injection method each
 * for the browser fragment, the full-screen fragment and the camera info sheet, plus a Factory
 * that builds the graph from a Context and a CoreComponent.
 */
package app.di;

import android.content.Context;

import com.welderex.core.CoreComponent;
import com.welderex.feature.imagebrowser.view.CameraInfoBottomSheet;
import com.welderex.feature.imagebrowser.view.FullScreenBrowserFragment;
import com.welderex.feature.imagebrowser.view.ImageBrowserFragment;

public interface BrowserComponent {
    void inject(ImageBrowserFragment fragment);
    void injectFullScreen(FullScreenBrowserFragment fragment);
    void injectDetail(CameraInfoBottomSheet fragment);

    interface Factory {
        BrowserComponent create(Context context,
                                CoreComponent coreComponent);
    }
}
