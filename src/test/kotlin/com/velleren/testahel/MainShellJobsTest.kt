/*
 * Exercises the logged-in main activity's shell: the bottom navigation bar, the sliding side menu
 * and each of its entries, the dark mode and language switches, logout, the periodic account
 * check, deep links and push messages. Most tests start from main(), which logs in and waits for
 * the home screen's savings text, and then act through clicks and back presses. Animations and
 * timed checks are advanced by idle(), which moves the main looper's clock forward instead of
 * sleeping, so a 30-second account check passes at once. Each test has its own StubBackend, and
 * some stop it early to force connection failures.
 */
package com.velleren.testahel

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.velleren.testahel.app.TestahelApp
import com.velleren.testahel.backend.StubBackend
import com.velleren.testahel.data.remote.services.FirebaseMessagingService
import com.velleren.testahel.ui.MainActivity
import com.velleren.testahel.ui.about.view.AboutFragment
import com.velleren.testahel.ui.account_details.view.AccountDetailsFragment
import com.velleren.testahel.ui.auth.AuthActivity
import com.velleren.testahel.ui.categories.view.CategoriesFragment
import com.velleren.testahel.ui.change_password.view.ChangePasswordFragment
import com.velleren.testahel.ui.complaints_suggestions.view.ComplaintsSuggestionsFragment
import com.velleren.testahel.ui.contact_us.view.ContactUsFragment
import com.velleren.testahel.ui.favourites.view.FavouritesFragment
import com.velleren.testahel.ui.home.view.HomeFragment
import com.velleren.testahel.ui.item_details.view.ItemDetailsFragment
import com.velleren.testahel.ui.policy_privacy.view.PolicyPrivacyFragment
import com.velleren.testahel.ui.profile_details.view.ProfileDetailsFragment
import com.velleren.testahel.ui.rules_hotels.view.HotelsRulesFragment
import com.velleren.testahel.ui.rules_use.view.RulesOfUseFragment
import com.velleren.testahel.ui.technical_support.view.TechnicalSupportFragment
import com.velleren.testahel.ui.terms_of_use.view.TermsOfUseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainShellJobsTest {
    /**
     * Shared by every step of a test; stopping it mid-test is how the failure paths are reached.
     */
    private val backend: StubBackend = AppHost.startBackend()

    @After
    fun stop() = backend.stop() // a second stop does nothing

    /**
     * Logs in, casts the result to MainActivity (the cast throws if another activity comes back)
     * and waits for the savings label, the sign that home has loaded its data.
     */
    private fun main(): MainActivity {
        val main = AppHost.startLoggedIn() as MainActivity
        AppHost.waitUntil { AppHost.screen().contains("Your savings") }
        return main
    }

    /**
     * Advances the main looper's virtual clock by ms and runs every task posted within that
     * window; the 1000 ms default is what openMenu uses for the menu's slide.
     */
    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Checks only the view's own visibility, unlike isShown, so a visible view inside a hidden
     * parent still counts as shown.
     */
    private fun shown(id: Int) = AppHost.find<View>(id).visibility == View.VISIBLE

    /**
     * A getter, so each use looks the bar up again in the current activity.
     */
    private val bar get() = AppHost.find<BottomNavigationView>(R.id.navigation_bar)

    /** Opens the side menu from the bar's drawer item and lets its slide-in finish. */
    private fun openMenu() {
        AppHost.click(R.id.bottom_nav_drawer)
        idle()
        // Fails straight away if the menu did not open, so later steps never run against a closed
        // menu.
        assertTrue(shown(R.id.view_menu))
    }

    @Test
    fun bottomBarNavigatesAndShowsOnlyOnItsScreens() {
        main()
        // Each bar item must open its fragment and keep the bar visible; home comes last, so the
        // loop ends where it began.
        for ((item, screen) in listOf(R.id.categoriesFragment to CategoriesFragment::class.java,
            R.id.favouritesFragment to FavouritesFragment::class.java, R.id.homeFragment to HomeFragment::class.java)) {
            AppHost.click(item)
            AppHost.waitUntil { screen.isInstance(AppHost.currentFragment()) }
            assertTrue(shown(R.id.navigation_bar))
        }
        AppHost.click(R.id.categoriesFragment)
        openMenu()
        // Opening the menu moves the bar's highlight onto the drawer item.
        assertEquals(R.id.bottom_nav_drawer, bar.selectedItemId)
        // back closes the menu and gives the highlight back to categories
        AppHost.activity!!.onBackPressed()
        assertFalse(shown(R.id.view_menu))
        assertEquals(R.id.categoriesFragment, bar.selectedItemId)
        // so does a tap beside it
        openMenu()
        AppHost.click(R.id.side_out)
        // The close animation has to run before the menu's visibility is read.
        idle()
        assertFalse(shown(R.id.view_menu))
        assertEquals(R.id.categoriesFragment, bar.selectedItemId)
        openMenu()
        AppHost.click(R.id.view_about)
        AppHost.waitUntil { AppHost.currentFragment() is AboutFragment }
        // Information pages are not bar screens, so the bar is hidden there.
        assertFalse(shown(R.id.navigation_bar))
    }

    @Test
    fun sideMenuShowsTheUserAndOpensEachEntry() {
        main()
        // The name is filled in only once the profile has loaded, so it is polled; the version
        // label is then read directly.
        AppHost.waitUntil { AppHost.find<TextView>(R.id.tv_username).text == "Ali Hassan" }
        assertEquals("Version 1.0", AppHost.find<TextView>(R.id.tv_version).text)
        // Each menu view is paired with the fragment class it must open.
        val entries = listOf<Pair<Int, Class<out Fragment>>>(
            R.id.view_edit to ProfileDetailsFragment::class.java,
            R.id.view_change_password to ChangePasswordFragment::class.java,
            R.id.view_savings to FavouritesFragment::class.java,
            R.id.view_uses_hotels to HotelsRulesFragment::class.java,
            R.id.view_rules to RulesOfUseFragment::class.java,
            R.id.view_about to AboutFragment::class.java,
            R.id.tv_details to AccountDetailsFragment::class.java,
            R.id.view_privacy to PolicyPrivacyFragment::class.java,
            R.id.view_terms to TermsOfUseFragment::class.java,
            R.id.view_complains to ComplaintsSuggestionsFragment::class.java,
            R.id.view_contact to ContactUsFragment::class.java,
            R.id.view_tech_support to TechnicalSupportFragment::class.java)
        for ((entry, screen) in entries) {
            // The menu is reopened on every pass because opening an entry closes it.
            openMenu()
            AppHost.click(entry)
            AppHost.waitUntil { screen.isInstance(AppHost.currentFragment()) }
            // Lets the close animation finish before view_menu's visibility is checked.
            idle()
            assertFalse(shown(R.id.view_menu))
            if (entry == R.id.view_savings) {
                // savings opens the wallet on its used-offers tab
                assertEquals(false, AppHost.currentFragment()!!.requireArguments().getBoolean("isSavedOffers"))
            }
            // Back from every entry must land on home, so the next openMenu starts from the same
            // place.
            AppHost.activity!!.onBackPressed()
            AppHost.waitUntil { AppHost.currentFragment() is HomeFragment }
        }
        openMenu()
        AppHost.click(R.id.tv_powered)
        // The credit line starts exactly one VIEW intent, whose data string is compared whole.
        val link = AppHost.started().single()
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://studio.example/en", link.dataString)
    }

    @Test
    fun darkModeSwitchSavesAndAppliesNightMode() {
        AppHost.prefs().put("dark", true)
        // the app applies the saved flag when its process starts
        (AppHost.context as TestahelApp).onCreate()
        // The default night mode is process-wide in AppCompatDelegate, so it stays set until the
        // switch changes it below.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        main()
        val switch = AppHost.find<Switch>(R.id.switch_mode)
        // The switch reflects the saved flag when the menu is built.
        assertTrue(switch.isChecked)
        openMenu()
        // The click turns the switch off, and idle lets its change handler run.
        switch.performClick()
        idle()
        // The default passed to get is true, so only a stored false can pass, not a missing key.
        assertEquals(false, AppHost.prefs().get("dark", true))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun languageToggleSavesAppliesAndRestarts() {
        val main = main()
        assertTrue(AppHost.find<RadioButton>(R.id.lang_en).isChecked)
        openMenu()
        AppHost.click(R.id.lang_ar)
        // The saved LANG and the application locales set through AppCompatDelegate must both hold
        // the same tag.
        assertEquals("ar", AppHost.prefs().get("LANG", ""))
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // Exactly one activity is started: MainActivity again, so the screen is rebuilt in the new
        // language.
        val restart = AppHost.started().single()
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Masking with the flag tests that single bit whatever other flags the intent carries.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The old activity finishes itself as part of the restart.
        assertTrue(main.isFinishing)
    }

    @Test
    fun logoutAsksCallsTheServerAndReturnsToAuth() {
        val main = main()
        openMenu()
        AppHost.click(R.id.view_logout)
        // The confirmation must already be up right after the click; the !! fails the test
        // otherwise.
        val ask = AppHost.dialog()!!
        assertEquals(AppHost.context.getString(R.string.dialog_logout), ask.findViewById<TextView>(R.id.text).text)
        ask.findViewById<View>(R.id.btn_ok).performClick()
        var auth: Intent? = null
        // The intent is captured into auth inside the wait, as the start happens only after the
        // server replies.
        AppHost.waitUntil { AppHost.started().singleOrNull()?.also { auth = it } != null }
        assertEquals("Logged out", ShadowToast.getTextOfLatestToast())
        // Both defaults are the opposite of the expected values, so a key that was never written
        // fails the check.
        assertEquals(false, AppHost.prefs().get("logged", true))
        assertEquals("", AppHost.prefs().get("id", "1"))
        assertEquals(AuthActivity::class.java.name, auth!!.component!!.className)
        assertTrue(auth!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun logoutCancelledOrFailingKeepsTheUser() {
        val main = main()
        openMenu()
        AppHost.click(R.id.view_logout)
        AppHost.dialog()!!.findViewById<View>(R.id.btn_cancel).performClick()
        // After cancel there is either no dialog or one that no longer asks about logout.
        assertTrue(AppHost.dialog() == null || !AppHost.screen().contains(AppHost.context.getString(R.string.dialog_logout)))
        // with the server unreachable, the error shows and the saved user stays
        backend.stop()
        AppHost.click(R.id.view_logout)
        AppHost.dialog()!!.findViewById<View>(R.id.btn_ok).performClick()
        val error = AppHost.context.getString(R.string.dialog_error)
        // The failure shows the dialog_error text in the same dialog layout's text view.
        AppHost.waitUntil { AppHost.dialog()?.findViewById<TextView>(R.id.text)?.text == error }
        // As above, the defaults are chosen so only the stored values can pass.
        assertEquals(true, AppHost.prefs().get("logged", false))
        assertEquals("1", AppHost.prefs().get("id", ""))
        // No activity was started: the user stays on the main screen.
        assertEquals(listOf<Intent>(), AppHost.started())
        // the next account check fails the same way and says so
        AppHost.dialog()!!.findViewById<View>(R.id.btn_ok).performClick()
        // Moving the clock 30 seconds lets the next periodic check run.
        idle(30_000)
        AppHost.waitUntil { AppHost.dialog()?.findViewById<TextView>(R.id.text)?.text == error }
        // The failed check must not close the main screen.
        assertFalse(main.isFinishing)
    }

    @Test
    fun removedAccountIsCaughtByThePollAndSentToAuth() {
        val main = main()
        // the account is removed on the server (another device) after the first check
        URL("http://127.0.0.1:${backend.port()}/system/api/delete-account.php?lang=en&client_id=1").readText()
        // Right after the removal no notice may show yet, as the app has not checked again.
        assertTrue(AppHost.dialog() == null || !AppHost.screen().contains("no longer active"))
        // Thirty seconds of looper time lets the next check run and find the account gone.
        idle(30_000)
        AppHost.waitUntil { AppHost.screen().contains("Your account is no longer active") }
        val dialog = AppHost.dialog()!!
        // The notice cannot be cancelled by back or an outside tap; its OK is the only way on.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        // OK starts the auth screen, finishes the main one and clears the logged flag.
        assertEquals(AuthActivity::class.java.name, AppHost.started().single().component!!.className)
        assertTrue(main.isFinishing)
        assertEquals(false, AppHost.prefs().get("logged", true))
    }

    @Test
    fun dynamicLinkOpensThePlaceFromHome() {
        AppHost.englishUser("1")
        val link = Uri.parse("https://links.example/PlaceDetails?sectionId=1&parentCategoryId=2")
        // The link arrives as the launch intent's data, the way a tapped deep link reaches
        // MainActivity.
        AppHost.launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link, AppHost.context, MainActivity::class.java))
        AppHost.waitUntil { AppHost.currentFragment() is ItemDetailsFragment }
        // parentCategoryId is taken from the link's query and passed to the details fragment as a
        // string argument.
        assertEquals("2", AppHost.currentFragment()!!.requireArguments().getString("parentCategoryId"))
        AppHost.waitUntil { AppHost.screen().contains("Bean Café") }
        // a link without the ids opens the first place
        AppHost.launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/PlaceDetails"),
            AppHost.context, MainActivity::class.java))
        AppHost.waitUntil { AppHost.currentFragment() is ItemDetailsFragment }
        // With no ids in the link, the argument falls back to "1".
        assertEquals("1", AppHost.currentFragment()!!.requireArguments().getString("parentCategoryId"))
    }

    @Test
    fun pushTokenIsSavedAndMessageIsNotified() {
        // setupService creates the service and runs its onCreate, so its callbacks can be called
        // directly.
        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        service.onNewToken("token-42")
        // A new token is saved in prefs under TOKEN.
        assertEquals("token-42", AppHost.prefs().get("TOKEN", ""))
        service.onMessageReceived(RemoteMessage("New offers are waiting"))
        val manager = AppHost.context.getSystemService(NotificationManager::class.java)
        // The message becomes notification id 1 on channel-01, titled with the app name, whose
        // content intent opens MainActivity.
        val shown = shadowOf(manager).getNotification(1)
        assertEquals("channel-01", shown.channelId)
        assertEquals("New offers are waiting", shadowOf(shown).contentText)
        assertEquals("Testahel", shadowOf(shown).contentTitle)
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }
}
