/*
 * Tests the home screen and the screens it opens through the running app against a StubBackend,
 * driven by AppHost helpers. A java.util.logging handler on OkHttp's logger collects GET request
 * lines, so tests can count home calls and check their query parameters. Other helpers wait for a
 * fragment, read its arguments, go back to a loaded home, scroll lists to a row and bring slider
 * pages into view. settings() reaches the backend's private settings object by reflection, so a
 * test can change app_lock or android_version before the app reads them.
 */
package com.velleren.testahel

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.velleren.testahel.backend.StubBackend
import com.velleren.testahel.ui.MainActivity
import com.velleren.testahel.ui.PopUp.view.PopUpFragment
import com.velleren.testahel.ui.categories.view.CategoriesFragment
import com.velleren.testahel.ui.coupon_details.view.CouponDetailsFragment
import com.velleren.testahel.ui.home.adapter.MostUsedAdapter
import com.velleren.testahel.ui.home.adapter.RecentlyArrivedAdapter
import com.velleren.testahel.ui.home.view.HomeFragment
import com.velleren.testahel.ui.item_details.view.ItemDetailsFragment
import com.velleren.testahel.ui.notification.view.NotificationFragment
import com.velleren.testahel.ui.parent_category.view.ParentCategoryFragment
import com.velleren.testahel.ui.search.view.SearchFragment
import com.velleren.testahel.ui.video.VideoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVideoView
import java.time.Duration
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val backend: StubBackend = AppHost.startBackend()

    /** The request lines the app's HTTP log writes (the logging interceptor logs through java.util.logging). */
    private val requests = mutableListOf<String>()
    private val okHttpLogger = Logger.getLogger("okhttp3.OkHttpClient") // held, so the handler stays on it
    private val httpLog = object : Handler() {
        override fun publish(record: LogRecord) {
            // publish can run on OkHttp's threads while the test thread reads the list, hence the
            // lock; only lines starting "--> GET" are kept, so responses and other methods are
            // left out.
            synchronized(requests) { if (record.message.startsWith("--> GET")) requests += record.message }
        }
        override fun flush() {}
        override fun close() {}
    }.also { okHttpLogger.addHandler(it) }

    @After
    fun stop() {
        // The handler is removed so handlers do not pile up on the shared logger across tests.
        okHttpLogger.removeHandler(httpLog)
        backend.stop()
    }

    /**
     * The first home load logs one call to new-home.php; the offline test waits for a second.
     */
    private fun homeRequests() = synchronized(requests) { requests.filter { "new-home.php" in it } }

    private fun home() {
        AppHost.startLoggedIn()
        // "Your savings" appearing is taken as the sign that home has loaded.
        AppHost.waitUntil { AppHost.screen().contains("Your savings") }
    }

    /**
     * Advances the main looper's clock by ms, 500 by default, running the tasks that fall due in
     * that time.
     */
    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The reified type lets is T be checked at run time; the helper waits for such a fragment and
     * then casts it.
     */
    private inline fun <reified T : Fragment> opened(): T {
        AppHost.waitUntil { AppHost.currentFragment() is T }
        return AppHost.currentFragment() as T
    }

    /**
     * The !! and requireArguments() throw when there is no fragment or it has no arguments,
     * failing the test.
     */
    private fun arg(name: String) = AppHost.currentFragment()!!.requireArguments().getString(name)

    private fun back() {
        AppHost.activity!!.onBackPressed()
        // Waiting for home's content as well as the fragment means the lists are filled before the
        // next tap.
        AppHost.waitUntil { AppHost.currentFragment() is HomeFragment && AppHost.screen().contains("Your savings") }
    }

    private fun row(list: RecyclerView, position: Int): View {
        // A RecyclerView binds only rows on screen, so the list is scrolled and laid out first;
        // the !! fails if the row still has no view holder.
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tapRow(listId: Int, position: Int) = row(AppHost.find(listId), position).performClick()

    /** The link or file the app handed to another app. */
    private fun startedView(): Intent = AppHost.started().single()

    /** The slider page at [position], brought into view. */
    private fun slide(position: Int): View {
        val pager = AppHost.find<ViewPager>(R.id.sv_slider)
        pager.setCurrentItem(position, false)
        idle()
        // ViewPager keeps neighbouring pages as children too; the page on screen is the child
        // whose left edge equals the pager's scrollX, and single() fails if none or several match.
        return (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.scrollX }
    }

    /**
     * Field.get returns the backend's own object, so properties added here show up in the
     * backend's later responses.
     */
    private fun settings() = StubBackend::class.java.getDeclaredField("settings").apply { isAccessible = true }
        .get(backend) as JsonObject

    @Test
    @Config(qualifiers = "xhdpi")
    fun homeLoadsTheServersContentAndItsPopUp() {
        home()
        // single() fails if home was requested more than once during the first load; every
        // expected parameter is checked with the whole line as the failure message.
        val call = homeRequests().single()
        for (param in listOf("lang=en", "client_id=1", "mobile_version=1.0", "mobile_type=android", "ip_address=5e7a11d0c0ffee42"))
            assertTrue(call, call.contains(param))
        assertEquals("15", AppHost.find<TextView>(R.id.tv_savings).text)
        val pager = AppHost.find<ViewPager>(R.id.sv_slider)
        assertEquals(5, pager.adapter!!.count)
        // only the video slide has the play control
        assertEquals(View.GONE, slide(0).findViewById<View>(R.id.videoController).visibility)
        assertEquals(View.VISIBLE, slide(4).findViewById<View>(R.id.videoController).visibility)
        // section "4" is the horizontal recently-arrived row; the others list vertically
        val sections = AppHost.find<RecyclerView>(R.id.rv_special_offers)
        val mostUsed = row(sections, 0).findViewById<RecyclerView>(R.id.rv_items)
        assertTrue(mostUsed.adapter is MostUsedAdapter)
        // a most-used coupon's picture is as tall as the screen is wide
        assertEquals(AppHost.context.resources.displayMetrics.widthPixels, mostUsed.getChildAt(0).layoutParams.height)
        assertTrue(row(sections, 1).findViewById<RecyclerView>(R.id.rv_items).adapter is RecentlyArrivedAdapter)
        val screen = AppHost.screen()
        for (shown in listOf("Restaurants", "Hotels", "Burger Point", "Most used", "Recently arrived", "10% off headphones"))
            assertTrue(screen, screen.contains(shown))
        // the server's pop-up shows over home; skip closes it
        val popUp = AppHost.dialog()!!
        assertEquals("Classic burger 1+1", popUp.findViewById<TextView>(R.id.textView).text)
        popUp.findViewById<View>(R.id.skipTxt).performClick()
        assertNull(AppHost.dialog())
    }

    @Test
    fun homeTapsOpenTheirScreens() {
        home()
        // the pop-up's image opens its coupon
        AppHost.dialog()!!.findViewById<View>(R.id.imageView).performClick()
        opened<CouponDetailsFragment>()
        assertEquals("1", arg("couponId"))
        assertNull(AppHost.dialog())
        AppHost.waitUntil { AppHost.screen().contains("Classic burger 1+1") }
        back()
        tapRow(R.id.rv_categories, 1)
        opened<ParentCategoryFragment>()
        assertEquals("2", arg("categoryId"))
        assertEquals("Hotels", arg("categoryName"))
        back()
        // the magazine at the end of the strip opens its PDF
        tapRow(R.id.rv_categories, 3)
        assertEquals("https://media.example/magazine/issue1.pdf", startedView().dataString)
        tapRow(R.id.rv_offers, 1)
        opened<ItemDetailsFragment>()
        assertEquals("2", arg("parentCategoryId"))
        assertEquals("1", arg("sectionId"))
        AppHost.waitUntil { AppHost.screen().contains("Bean Café") }
        back()
        // the first coupon of the "Recently arrived" row (section 4)
        val section = row(AppHost.find(R.id.rv_special_offers), 1)
        row(section.findViewById(R.id.rv_items), 0).performClick()
        opened<CouponDetailsFragment>()
        assertEquals("8", arg("couponId"))
        AppHost.waitUntil { AppHost.screen().contains("10% off headphones") }
        back()
        AppHost.click(R.id.iv_notification)
        opened<NotificationFragment>()
        back()
        AppHost.click(R.id.iv_search)
        opened<SearchFragment>()
        assertEquals("0", arg("sectionId"))
    }

    @Test
    fun slidesOpenWhatTheirTypeSaysAndTheVideoPlaysAndCloses() {
        home()
        slide(0).performClick()
        // Slide 0 does nothing on tap, so home stays.
        assertTrue(AppHost.currentFragment() is HomeFragment)
        slide(1).performClick()
        opened<ItemDetailsFragment>()
        assertEquals("1", arg("parentCategoryId"))
        back()
        slide(2).performClick()
        opened<CouponDetailsFragment>()
        assertEquals("3", arg("couponId"))
        back()
        slide(3).performClick()
        assertEquals("https://testahel.example", startedView().dataString)
        slide(4).findViewById<View>(R.id.videoController).performClick()
        opened<VideoFragment>()
        val view = AppHost.find<VideoView>(R.id.video_view)
        val video = shadowOf(view)
        assertEquals("https://media.example/sliders/5.mp4", video.videoURIString)
        // The shadow lets the test fire the player's listeners by hand; onPrepared moves the video
        // to START.
        video.onPreparedListener.onPrepared(null)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        // it plays again when it ends, and a playback error is taken in silence
        view.stopPlayback()
        video.onCompletionListener.onCompletion(null)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own.
        assertTrue(video.onErrorListener.onError(null, 1, 0))
        AppHost.click(R.id.close_button)
        opened<HomeFragment>()
    }

    @Test
    fun lockedOrOutdatedAppAsksForTheUpdate() {
        // The lock is set before home() so the first settings the app reads already have it.
        settings().addProperty("app_lock", 1)
        home()
        val locked = AppHost.dialog()!!
        // The lock dialog cannot be cancelled and hides its "later" button, leaving update as the
        // only way out.
        assertFalse(shadowOf(locked).isCancelable)
        assertEquals("Please update the app to continue", locked.findViewById<TextView>(R.id.text).text)
        assertEquals(View.GONE, locked.findViewById<View>(R.id.btn_later).visibility)
        locked.findViewById<View>(R.id.btn_update).performClick()
        assertEquals("https://apps.example/android/testahel", startedView().dataString)
        // unlocked, but the server offers a newer version: it can be put off
        settings().addProperty("app_lock", 0)
        settings().addProperty("android_version", "2.0")
        // Relaunching the activity makes the app read the changed settings again.
        AppHost.launch(MainActivity::class.java)
        AppHost.waitUntil { AppHost.screen().contains("Your savings") }
        val update = AppHost.dialog()!!
        assertTrue(shadowOf(update).isCancelable)
        update.findViewById<View>(R.id.btn_later).performClick()
        assertFalse(update.isShowing)
    }

    @Test
    fun categoriesListSectionsAndOpenTheirPlaces() {
        home()
        AppHost.click(R.id.categoriesFragment)
        opened<CategoriesFragment>()
        AppHost.waitUntil { AppHost.screen().contains("Brands") }
        AppHost.click(R.id.pdf_button)
        assertEquals("https://media.example/magazine/issue1.pdf", startedView().dataString)
        tapRow(R.id.rv_categories, 1)
        opened<ParentCategoryFragment>()
        assertEquals("2", arg("categoryId"))
        AppHost.waitUntil { AppHost.screen().contains("Gulf Pearl Hotel") }
        // Back from a category returns to the categories screen, not home, so back() is not used
        // here.
        AppHost.activity!!.onBackPressed()
        opened<CategoriesFragment>()
        AppHost.click(R.id.iv_search)
        opened<SearchFragment>()
        assertEquals("0", arg("sectionId"))
    }

    @Test
    fun popUpScreenShowsTheServersPopUpAndSkipsHome() {
        home()
        // no destination leads here; it is put on top of home, under the main host
        val home = AppHost.currentFragment()!!
        // add() needs a container id, so home's root view gets a generated id, and commitNow()
        // makes the fragment exist for the next line.
        home.requireView().id = View.generateViewId()
        home.childFragmentManager.beginTransaction().add(home.requireView().id, PopUpFragment()).commitNow()
        val popUp = home.childFragmentManager.fragments.single() as PopUpFragment
        AppHost.waitUntil { popUp.requireView().findViewById<TextView>(R.id.textView).text.isNotEmpty() }
        assertEquals("Burger Point Buy one classic burger, get one free", popUp.requireView().findViewById<TextView>(R.id.textView).text)
        popUp.requireView().findViewById<View>(R.id.skipTxt).performClick()
        // Skip leads to a new HomeFragment instance; !== home tells it apart from the one the
        // pop-up sat on.
        AppHost.waitUntil { AppHost.currentFragment() is HomeFragment && AppHost.currentFragment() !== home }
    }

    @Test
    fun homeRefusedByTheServerShowsItsMessage() {
        // The route replaces the home endpoint's response with success 0 and the server's message.
        AppHost.route(backend, "GET /system/api/new-home.php") {
            JsonObject().apply { addProperty("success", 0); addProperty("message", "Closed for maintenance") }
        }
        // the user's data fails too: each pop-up closes with its own OK
        AppHost.route(backend, "GET /system/api/get-client-data.php") { throw IllegalStateException("down") }
        AppHost.startLoggedIn()
        // Only dialogs that are still showing and have an OK button count.
        val popUps = { ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.btn_ok) != null } }
        val said = { popUps().map { it.findViewById<TextView>(R.id.text).text.toString() } }
        // The two failures can show in either order, so the texts are sorted before comparing.
        AppHost.waitUntil { said().sorted() == listOf("Closed for maintenance", "Internal Server Error") }
        // After the failures the loading shimmer is hidden.
        assertEquals(View.GONE, AppHost.find<View>(R.id.shimmer_layout).visibility)
        for (popUp in popUps()) {
            popUp.findViewById<View>(R.id.btn_ok).performClick()
            assertFalse(popUp.isShowing)
        }
    }

    @Test
    fun offlineShowsTheDialogAndReconnectingReloads() {
        home()
        // The pop-up is skipped first, so the dialog caught after disconnecting is the offline
        // one.
        AppHost.dialog()!!.findViewById<View>(R.id.skipTxt).performClick()
        AppHost.connect(false)
        idle()
        val offline = AppHost.dialog()!!
        assertTrue(AppHost.screen(), AppHost.screen().contains(AppHost.context.getString(R.string.no_network)))
        // The offline dialog is checked only after a second home call has been logged.
        AppHost.waitUntil { homeRequests().size == 2 }
        assertFalse(offline.isShowing)
        AppHost.waitUntil { AppHost.screen().contains("Your savings") }
        // the pop-up came with the first load only
        assertNull(AppHost.dialog())
    }
}
