/*
 * Reports app events to Firebase Analytics. Each method fills a ParametersBuilder with snake_case
 * keys such as sol_number and image_name. It then logs the bundle under a fixed event name through
 * the FirebaseAnalytics instance fetched once in the constructor.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.ktx.Firebase;

public final class FirebaseAnalyticsLogger implements AnalyticsLogger {

    private final FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticsLogger() {
        // Looks up the default app's analytics instance through the Kotlin extension, called from
        // Java as a static helper on the Firebase object.
        this.firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
    }

    @Override
    public void logShareImage(String solNumber, String imageName) {
        ParametersBuilder parametersBuilder = new ParametersBuilder();
        parametersBuilder.param("sol_number", solNumber);
        parametersBuilder.param("image_name", imageName);
        firebaseAnalytics.logEvent("share_image", parametersBuilder.getBundle());
    }

    @Override
    public void logScreenView(String screenName, String className) {
        ParametersBuilder parametersBuilder = new ParametersBuilder();
        // Uses Firebase's standard screen name and screen class parameter keys, which its
        // screen_view event expects.
        parametersBuilder.param(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        parametersBuilder.param(FirebaseAnalytics.Param.SCREEN_CLASS, className);
        firebaseAnalytics.logEvent("screen_view", parametersBuilder.getBundle());
    }

    @Override
    public void logFavouriteAction(String solNumber, String imageName, String isFavourite) {
        ParametersBuilder parametersBuilder = new ParametersBuilder();
        parametersBuilder.param("sol_number", solNumber);
        parametersBuilder.param("image_name", imageName);
        // The favourite state is sent exactly as the caller formats the string; it is not
        // converted to a boolean.
        parametersBuilder.param("is_favourite", isFavourite);
        firebaseAnalytics.logEvent("favourite_image_action", parametersBuilder.getBundle());
    }

    @Override
    public void logSelectRover(String roverName) {
        ParametersBuilder parametersBuilder = new ParametersBuilder();
        parametersBuilder.param("rover_name", roverName);
        firebaseAnalytics.logEvent("select_rover_action", parametersBuilder.getBundle());
    }

    @Override
    public void logShareApp() {
        // No parameters are recorded, so an empty bundle is sent with the event.
        firebaseAnalytics.logEvent(
                "share_app_action",
                new ParametersBuilder().getBundle());
    }

    @Override
    public void logDownloadImage(String solNumber, String imageName) {
        ParametersBuilder parametersBuilder = new ParametersBuilder();
        // Uses the same keys as logShareImage, so both events carry the sol and the image name in
        // the same way.
        parametersBuilder.param("sol_number", solNumber);
        parametersBuilder.param("image_name", imageName);
        firebaseAnalytics.logEvent("download_image_action", parametersBuilder.getBundle());
    }
}
