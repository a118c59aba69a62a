/*
 * Launches the auth screens against a backend started for each test and follows the start-up path.
 * The paths covered are splash then login, straight to main for a saved user, and an error dialog
 * when the server is down or never answers.
 */
package com.velleren.testahel

import androidx.appcompat.app.AppCompatDelegate
import com.velleren.testahel.backend.StubBackend
import com.velleren.testahel.ui.MainActivity
import com.velleren.testahel.ui.auth.AuthActivity
import com.velleren.testahel.ui.auth.login.LoginFragment
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Nullable so a test can stop the backend itself and set it to null, which keeps stop from
     * stopping it a second time.
     */
    private var backend: StubBackend? = AppHost.startBackend()

    @After
    fun stop() {
        backend?.stop()
    }

    @Test
    fun firstRunShowsTheServersSplashThenLogin() {
        AppHost.launch(AuthActivity::class.java)
        // the login screen, its country list filled from the server
        AppHost.waitUntil { AppHost.currentFragment() is LoginFragment && AppHost.screen().contains("+973") }
        // The first run is expected to settle on Arabic both in the saved LANG preference and in
        // AppCompat's application locales.
        assertEquals("ar", AppHost.prefs().get("LANG", ""))
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // the splash media came from the server's settings and is now marked as seen
        assertEquals("1", AppHost.prefs().get("isVideo", ""))
    }

    @Test
    fun leavingTheSplashBeforeItsDelayKeepsTheAppRunning() {
        AppHost.launch(AuthActivity::class.java)
        AppHost.waitUntil(advance = false) { AppHost.prefs().get("isVideo", "") == "1" }
        // turned before the splash's 3 s are up: the new screen goes on at once, the old one not at all
        AppHost.activity = AppHost.controller!!.recreate().get()
        AppHost.waitUntil { AppHost.currentFragment() is LoginFragment }
        // Four seconds on the main looper's clock runs past the splash's three-second delay; the
        // check after it shows the recreated screen still on login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        AppHost.waitUntil { AppHost.currentFragment() is LoginFragment }
    }

    @Test
    fun savedVerifiedUserGoesStraightToMain() {
        assertTrue(AppHost.startLoggedIn() is MainActivity)
    }

    @Test
    fun serverDownShowsTheErrorDialog() {
        backend!!.stop()
        backend = null
        AppHost.englishUser()
        AppHost.launch(AuthActivity::class.java)
        AppHost.waitUntil { AppHost.dialog() != null }
        // The screen text is the failure message, so a failing run shows what was displayed.
        assertTrue(AppHost.screen(), AppHost.screen().contains(AppHost.context.getString(R.string.dialog_error)))
    }

    @Test
    fun stalledServerEndsInTheErrorDialog() {
        val never = CountDownLatch(1)
        // The handler for the settings request blocks on a latch that nothing counts down before
        // finally, so the request stalls until finally releases it.
        AppHost.delay(backend!!, "GET /system/api/get-setting.php") { never.await() }
        try {
            AppHost.englishUser()
            AppHost.launch(AuthActivity::class.java)
            AppHost.waitUntil(15_000) { AppHost.dialog() != null }
            assertTrue(AppHost.screen(), AppHost.screen().contains(AppHost.context.getString(R.string.dialog_error)))
        } finally {
            never.countDown()
        }
    }
}
