package com.velleren.testahel

import android.content.Intent
import android.os.Looper
import com.velleren.testahel.ui.auth.AuthActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        val controller = Robolectric.buildActivity(AuthActivity::class.java, launch).setup()
        AppHost.activity = controller.get()
        AppHost.connect()
        println("Started ${launch.component?.className} against ${System.getProperty("testahel.backend")}")
        println("First screen: ${AppHost.screen()}")
        AppHost.waitUntil(15_000) { AppHost.currentFragment()?.javaClass?.simpleName != "SplashFragment" || AppHost.dialog() != null }
        val next = shadowOf(controller.get()).nextStartedActivity
        if (next != null) {
            AppHost.activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
        }
        AppHost.waitUntil { true }
        println("Now showing: ${AppHost.screen()}")
        backend.stop()
    }
}
