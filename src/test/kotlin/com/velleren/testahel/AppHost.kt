/*
 * Drives the app under Robolectric for the tests. startBackend has to run first: it brings up the
 * stub backend on a free loopback port and points the app at it through the testahel.backend
 * system property. launch builds an activity and stores it as the shared activity and controller
 * that find, click, screen, started and currentFragment all read. followStartedActivity swaps that
 * state for whatever activity the current one asked to start. waitUntil is the single loop that
 * tests block in: it re-reports the network, turns the main looper, rethrows any uncaught
 * main-thread exception that launch's handler recorded, and fails with a screen dump on timeout.
 */
package com.velleren.testahel

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velleren.testahel.backend.StubBackend
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.utils.ProgressDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Does the host's part of a run: the stub backend on loopback with the app pointed at it, the
 * device's network, and the main looper turning while the app's calls come back.
 */
object AppHost {
    /** The stub backend, on a copy of its data file changed by [edit] if one is given. */
    fun startBackend(edit: ((JsonObject) -> Unit)? = null): StubBackend {
        // With no edit the backend starts on its own data. With an edit, a parsed copy of
        // stubs/backend/data.json is changed, written to a temp file, and its path is handed over
        // through a system property.
        if (edit != null) {
            val data = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject
            edit(data)
            val file = File.createTempFile("data", ".json").apply { deleteOnExit(); writeText(data.toString()) }
            System.setProperty("testahel.backend.data", file.path)
        }
        // Port 0 lets the backend take any free port. The data-file property is cleared in
        // finally, so it is gone after this start whether or not the start succeeded.
        val backend = try { StubBackend.start(0) } finally { System.clearProperty("testahel.backend.data") }
        // The address is set only after the start, because only then is the chosen port known.
        System.setProperty("testahel.backend", "http://127.0.0.1:${backend.port()}")
        return backend
    }

    /**
     * Reaches the backend's private routes map by reflection so tests can swap answers. Keys are a
     * method plus a path, and each value is a Function from the request to a JSON answer.
     */
    @Suppress("UNCHECKED_CAST")
    private fun routes(backend: StubBackend) = StubBackend::class.java.getDeclaredField("routes")
        .apply { isAccessible = true }.get(backend) as MutableMap<String, java.util.function.Function<Any, JsonObject>>

    /** Puts [answer] in place of the backend's route [key] (e.g. "GET /system/api/new-home.php"). */
    fun route(backend: StubBackend, key: String, answer: (Any) -> JsonObject) {
        // Replacing the map entry changes the answer for every later request on that route, for
        // the rest of this backend's life.
        routes(backend)[key] = java.util.function.Function(answer)
    }

    /** The backend's route [key] answers as before, but only once [wait] returns (an answer that comes late). */
    fun delay(backend: StubBackend, key: String, wait: () -> Unit) {
        // The existing answer is captured before it is replaced, so the wrapper calls the old
        // answer rather than itself. The !! throws at once if the route does not exist. Calling
        // delay twice on one key chains both waits.
        val answer = routes(backend)[key]!!
        route(backend, key) { wait(); answer.apply(it) }
    }

    /**
     * Read on each access, so after Robolectric creates a fresh application for a new test this
     * returns it; launch compares it by identity to notice that change.
     */
    val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Wraps the same private preferences file named Testahel anew on each call.
     */
    fun prefs() = SharedPrefsHelper(context.getSharedPreferences("Testahel", Context.MODE_PRIVATE))

    /** A returning English-speaking user (the first run switches the app to Arabic). */
    fun englishUser(id: String? = null) {
        // Must run before launch so the values are already in place when the activity starts.
        // Without an id the user is a returning one who is not logged in.
        prefs().put("first", false)
        prefs().put("LANG", "en")
        if (id != null) {
            prefs().put("id", id)
            prefs().put("logged", true)
        }
    }

    /** The device reports its network to every callback the app registered. */
    fun connect(connected: Boolean = true) {
        // Calls the callbacks the shadow lists as registered rather than changing the active
        // network. activeNetwork!! expects the shadow to report a default network.
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val shadow = shadowOf(manager)
        for (callback in shadow.networkCallbacks) {
            if (connected) callback.onAvailable(manager.activeNetwork!!) else callback.onLost(manager.activeNetwork!!)
        }
    }

    /** What ended the app: an exception that nothing caught on the main thread (a phone closes the app). */
    private var crash: Throwable? = null

    /** Turns the main looper until [done] holds (the app's calls run on other threads); [advance] false keeps its clock. */
    fun waitUntil(timeoutMs: Long = 30_000, advance: Boolean = true, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Reported on every turn so a screen that registered its callback since the last turn
            // also hears that the network is up.
            connect()
            // the app's clock runs as the real one does, so its delayed steps (the splash) come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (advance) 20 else 0))
            // The recorded crash is cleared before throwing, so the next wait starts without it.
            crash?.let { crash = null; throw AssertionError("the app ended", it) }
            if (done()) return
            // Checked after done, so a condition met on the last turn still passes. The failure
            // message carries screen() to show where the app stopped.
            check(System.currentTimeMillis() < end) { "timed out; screen shows: ${screen()}" }
            // Real time passes between turns so the app's work on other threads, such as backend
            // calls, can finish.
            Thread.sleep(20)
        }
    }

    /**
     * The activity every lookup reads. launch replaces it, and it stays set after that activity
     * finishes.
     */
    var activity: Activity? = null

    /** What drives [activity]'s lifecycle (a turn of the screen recreates it). */
    var controller: ActivityController<out Activity>? = null
    /**
     * The application context the last launch saw; a different one means a new test has begun.
     */
    private var app: Context? = null

    /** Launches [cls] as the system would, with the app's own intent. */
    fun launch(cls: Class<out Activity>, intent: Intent = Intent(context, cls)): Activity {
        // Robolectric builds a new application per test, so this identity check makes the block
        // run once per test, on its first launch.
        if (app !== context) {
            // a new test: the last test's activities are gone, as on a new phone (AppCompat keeps every
            // live activity in a static list, and a change of night mode recreates them all)
            (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
                .apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
            app = context
            crash = null
            // The test thread is Robolectric's main thread, so an exception that escapes a posted
            // task lands here and is stored for waitUntil to rethrow as a test failure.
            Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        }
        // a device has an Android ID; Robolectric's has none
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5e7a11d0c0ffee42")
        // setup() takes the activity through create, start, postCreate, resume and visible, so it
        // is on screen when this returns. The controller is kept so a test can recreate the
        // activity.
        activity = Robolectric.buildActivity(cls, intent).setup().also { controller = it }.get()
        // Tells the new activity's network callbacks that the device is online.
        connect()
        return activity!!
    }

    /** The intents started since the last look, home's location-permission request left out. */
    fun started(): List<Intent> = generateSequence { shadowOf(activity).nextStartedActivity }
        .filter { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }.toList()

    /** The app's start for a saved, verified user (seeded client 1): splash, then MainActivity. */
    fun startLoggedIn(id: String = "1"): Activity {
        // Preferences go in before launch so they are in place from the activity's first step.
        englishUser(id)
        prefs().put("isVideo", "1")
        launch(com.velleren.testahel.ui.auth.AuthActivity::class.java)
        var main: Activity? = null
        // Each turn looks for a started activity. The first one that has a component is launched
        // and kept, which ends the wait.
        waitUntil { followStartedActivity()?.also { main = it } != null }
        return main!!
    }

    /** The activity the current one started, launched in its place; null if it started none. */
    fun followStartedActivity(): Activity? {
        // Intents without a component are skipped. started() drains the whole queue, so any other
        // queued intents are dropped along with the one chosen.
        val next = started().firstOrNull { it.component != null } ?: return null
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(next.component!!.className) as Class<out Activity>, next)
    }

    /**
     * Only the first NavHostFragment counts, and its last child is taken as the screen on top. The
     * result is null when there is no navigation host.
     */
    fun currentFragment(): Fragment? {
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<NavHostFragment>()?.firstOrNull() ?: return null
        return host.childFragmentManager.fragments.lastOrNull()
    }

    /** The newest open dialog that says something (the loading spinner is left out). */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it !is ProgressDialog }

    /** What the screen shows: the activity, its current screen, its visible texts and an open dialog. */
    fun screen(): String {
        // Gives a one-line picture for timeout messages, shaped as activity / fragment: [texts] /
        // dialog: [texts].
        val a = activity ?: return "(no activity)"
        val shown = mutableListOf<String>()
        texts(a.window.decorView, shown)
        val open = dialog()?.window?.decorView?.let { mutableListOf<String>().also { t -> texts(it, t) } }
        return "${a.javaClass.simpleName} / ${currentFragment()?.javaClass?.simpleName}: $shown" +
            (open?.let { " / dialog: $it" } ?: "")
    }

    /**
     * Walks the view tree depth first and skips hidden branches, so the texts come out in layout
     * order, for example a title before a button label.
     */
    fun texts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    /**
     * Searches only the current activity's views, not open dialogs. The caller's T must match the
     * view's class, or the cast fails where the result is used.
     */
    fun <T : View> find(id: Int): T = activity!!.findViewById(id)

    fun type(id: Int, text: String) = find<TextView>(id).setText(text)

    fun click(id: Int) {
        find<View>(id).performClick()
        // Idling after the click runs whatever the click posted to the main thread, so checks made
        // right after see its effect. Work on other threads still needs waitUntil.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
