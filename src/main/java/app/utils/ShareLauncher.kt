package app.utils

import android.content.Context
import android.content.Intent

/**
 * Builds a plain-text ACTION_SEND intent and wraps it in a chooser, so the user picks the target
 * app every time.
 */
object ShareLauncher {
    /**
     * Offers the text to other apps through the system share chooser.
     */
    fun share(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // A null title leaves the chooser with its default heading.
        context.startActivity(Intent.createChooser(intent, null))
    }
}
