/*
 * Starts an ACTION_VIEW intent with the parsed URL; if no app can handle it, startActivity throws
 * ActivityNotFoundException.
 */
package app.mars.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object ImageLauncher {
    /**
     * Hands the image URL to whichever app views it.
     */
    fun openImage(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
