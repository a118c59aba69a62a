/*
 * Launches whatever activity the manifest marks as launcher while the backend is running, and
 * prints the first screen and the one shown after the splash; it asserts nothing, so its output is
 * for a person to read.
 */
package com.velleren.testahel

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as a user does: the launcher activity from the manifest, against the stub backend
 * on loopback, then prints what the screen shows once the splash has routed on.
 * Run it with the README's start command; surefire does not pick it up as a test.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val backend = AppHost.startBackend()
        val launch = AppHost.context.packageManager.getLaunchIntentForPackage(AppHost.context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        AppHost.launch(Class.forName(launch.component!!.className) as Class<out android.app.Activity>, launch)
        println("Started ${launch.component?.className} against ${System.getProperty("testahel.backend")}")
        println("First screen: ${AppHost.screen()}")
        // Stops waiting once the splash fragment is gone or a dialog is up, so a backend error
        // ends the wait too.
        AppHost.waitUntil(15_000) { AppHost.currentFragment()?.javaClass?.simpleName != "SplashFragment" || AppHost.dialog() != null }
        AppHost.followStartedActivity()
        AppHost.waitUntil { true }
        println("Now showing: ${AppHost.screen()}")
        backend.stop()
    }
}
