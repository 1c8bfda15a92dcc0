package com.marsbrowser

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import marsapi.MarsApiServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the tests and the start share: the API stand-in, the app's launch, and waiting for its work. */
object TestApp {
    /** Starts the NASA API stand-in on a free port and points the app at it through its setting. */
    fun startServer(): MarsApiServer = MarsApiServer(0).start().also {
        System.setProperty("nasa.api.base.url", "http://127.0.0.1:${it.port}")
    }

    /** Starts the launcher activity of the manifest, as Android does. */
    fun launch(): ActivityController<AppCompatActivity> {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs the main looper until the condition holds (the app's work runs on other threads too). */
    fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out waiting", condition())
    }
}
