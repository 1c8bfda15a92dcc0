/*
 * Defines the analytics events the app records: screen views, image sharing, favouriting,
 * downloading, rover selection and app sharing. Every parameter is passed as a string.
 */
package app.analytics;

public interface AnalyticsLogger {
    void logScreenView(String screenName, String className);

    void logFavouriteAction(String solNumber, String imageName, String isFavourite);

    void logShareImage(String solNumber, String imageName);

    void logSelectRover(String rover);

    void logShareApp();

    void logDownloadImage(String solNumber, String imageName);
}
