/*
 * Drives the side-menu information pages, the contact, technical support and complaint screens,
 * and the ad-banner holders through the real UI under Robolectric, with every request answered by
 * a StubBackend. Each test reaches its screen through MainScreen or AppHost, acts by clicking and
 * typing, and then polls with AppHost.waitUntil until the expected text, fragment or dialog
 * appears, because server replies arrive asynchronously. The backend field is state shared across
 * a test's steps: a test that needs other server data stops it and assigns a new one, and the
 * @After hook stops whichever instance is current at that point.
 */
package com.velleren.testahel

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.google.gson.JsonObject
import com.google.android.gms.ads.AdView
import com.velleren.testahel.backend.StubBackend
import com.velleren.testahel.ui.auth.AuthActivity
import com.velleren.testahel.ui.auth.login.LoginFragment
import com.velleren.testahel.ui.auth.register.RegisterFragment
import com.velleren.testahel.ui.coupon_details.view.CouponDetailsFragment
import com.velleren.testahel.ui.home.view.HomeFragment
import com.velleren.testahel.ui.terms_of_use.view.TermsOfUseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Information pages, contact, support, complaints and the ad banners, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class InfoJobsTest {
    /**
     * Started when the test instance is built, so every test begins with a running backend; it is
     * a var so a test can swap in one started with altered settings, and stop() then acts on that
     * replacement.
     */
    private var backend: StubBackend = AppHost.startBackend()

    /**
     * Runs after each test, whether it passed or failed, so one test's backend does not carry over
     * into the next.
     */
    @After
    fun stop() = backend.stop()

    /** Side-menu item, the view that shows the page's text. */
    private val pages = listOf(
        R.id.view_about to R.id.tv_about,
        R.id.view_terms to R.id.tv_terms_of_use,
        R.id.view_privacy to R.id.tv_about,
        R.id.view_rules to R.id.tv_rules,
        R.id.view_uses_hotels to R.id.tv_rules,
    )

    @Test
    fun informationPagesShowTheServersTextInTheSavedLanguage() {
        MainScreen.start()
        // The texts are in the same order as pages, and zip pairs them by index; a page added to
        // pages without a text here would be silently dropped, since zip stops at the shorter
        // list.
        val texts = listOf(
            "Testahel brings you discounts and offers from restaurants, hotels and brands.",
            "By using Testahel you agree to use each offer as its terms say.",
            "We keep your name, mobile number and e-mail only to run your account.",
            "Show the offer to the staff, who enter the place's code to redeem it.",
            "Show the offer to the staff, who enter the place's code to redeem it.",
        )
        for ((page, text) in pages.zip(texts)) {
            MainScreen.menu(page.first)
            // The page text is loaded from the server after the page opens, so the check polls
            // rather than reading once.
            AppHost.waitUntil { MainScreen.text(page.second) == text }
            // Going back to home between pages means every menu tap starts from HomeFragment, and
            // waiting for it keeps the next menu call from landing mid-transition.
            AppHost.click(R.id.iv_back)
            AppHost.waitUntil { AppHost.currentFragment() is HomeFragment }
        }
        // switched to Arabic in the side menu, the page comes in Arabic
        MainScreen.menu(R.id.lang_ar)
        // Changing the language starts another activity; the test waits until AppHost can follow
        // it, so later lookups act on the new screen rather than the old one.
        AppHost.waitUntil { AppHost.followStartedActivity() != null }
        // The new screen first shows a pop-up with a skip action, which must be dismissed before
        // the side menu can be used.
        AppHost.waitUntil { MainScreen.dialogWith(R.id.skipTxt) != null }
        MainScreen.dialogClick(R.id.skipTxt)
        MainScreen.menu(R.id.view_about)
        // The same page now returns the Arabic text, which shows the page request follows the
        // language chosen by the toggle.
        AppHost.waitUntil { MainScreen.text(R.id.tv_about) == "تستاهل يقدم لك الخصومات والعروض من المطاعم والفنادق والماركات." }
    }

    @Test
    fun informationPagesShowTheErrorDialogWhenTheServerFails() {
        MainScreen.start()
        // refused without a message: the dialog still comes, with the plain word
        for (page in listOf("get-about.php", "get-terms-conditions.php", "get-privacy-policy.php", "get-data.php"))
            // Every information endpoint answers success 0 with no message field, the case in
            // which the dialog falls back to the plain word Error.
            AppHost.route(backend, "GET /system/api/$page") { JsonObject().apply { addProperty("success", 0) } }
        // Each page must still raise the dialog; btn_ok dismisses it first, otherwise the back
        // click would reach the dialog instead of the page.
        for ((item, _) in pages) {
            MainScreen.menu(item)
            AppHost.waitUntil { MainScreen.popUpText() == "Error" }
            MainScreen.dialogClick(R.id.btn_ok)
            AppHost.click(R.id.iv_back)
            AppHost.waitUntil { AppHost.currentFragment() is HomeFragment }
        }
        // With the backend stopped, requests fail at the connection instead of getting a server
        // reply, the second failure path.
        backend.stop()
        for ((item, _) in pages) {
            MainScreen.menu(item)
            // The expected text is the dialog_error resource read through the context, so the
            // check follows whatever that string holds in the current locale.
            AppHost.waitUntil { AppHost.screen().contains(AppHost.context.getString(R.string.dialog_error)) }
            MainScreen.dialogClick(R.id.btn_ok)
            AppHost.click(R.id.iv_back)
            AppHost.waitUntil { AppHost.currentFragment() is HomeFragment }
        }
    }

    @Test
    fun contactUsCardsOpenDialWhatsAppSocialPagesAndMail() {
        MainScreen.start()
        MainScreen.menu(R.id.view_contact)
        // The contact numbers come from the server; waiting for the dial text ensures the data is
        // bound before any card is clicked.
        AppHost.waitUntil { MainScreen.text(R.id.tv_dail) == "+97333405497" }
        // The messaging number is the dial number without its leading plus, the same digits the
        // messaging link below uses.
        assertEquals("97333405497", MainScreen.text(R.id.tv_whats_number))
        // Each card is paired with the intent it should start; only action and data are compared,
        // so extras or flags the app adds do not affect the check.
        val opened = listOf(
            R.id.view_dail to Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:+97333405497")),
            R.id.view_whats to Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://wa.me/97333405497")),
            R.id.view_facebook to Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://facebook.example/testahel")),
            R.id.view_instgram to Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://instagram.example/testahel")),
            R.id.view_x to Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://x.example/testahel")),
            R.id.view_gmail to Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:support@testahel.example")),
        )
        for ((card, expected) in opened) {
            AppHost.click(card)
            // single() throws unless exactly one start is recorded at this point, which every pass
            // of the loop relies on.
            val started = AppHost.started().single()
            assertEquals(expected.action, started.action)
            assertEquals(expected.data, started.data)
        }
    }

    @Test
    fun technicalSupportShowsTheServersNumberAndText() {
        MainScreen.start()
        MainScreen.menu(R.id.view_tech_support)
        // The number is served by the backend, and the description is read only after it has
        // arrived.
        AppHost.waitUntil { MainScreen.text(R.id.tv_tech_number) == "+97317000000" }
        assertEquals("Technical support", MainScreen.text(R.id.tv_desc))
    }

    @Test
    fun complaintChecksTitleAndContentThenPostsAndPops() {
        MainScreen.start()
        MainScreen.menu(R.id.view_complains)
        // Confirming with both fields empty flags the title first.
        AppHost.click(R.id.btn_confirm)
        // The expected message is taken from the string resource itself, so the check does not
        // depend on its wording.
        assertEquals(AppHost.context.getString(R.string.title_error), MainScreen.error(R.id.el_title))
        AppHost.type(R.id.et_title, "Late delivery")
        AppHost.click(R.id.btn_confirm)
        // With only the title filled, the content error follows: the fields are checked one after
        // the other.
        assertEquals(AppHost.context.getString(R.string.content_error), MainScreen.error(R.id.el_content))
        // Neither refused attempt may have reached the server.
        assertTrue(backend.complaints().isEmpty())
        AppHost.type(R.id.et_content, "My order came an hour late.")
        AppHost.click(R.id.btn_confirm)
        // A successful post pops back to home, which is what the wait detects.
        AppHost.waitUntil { AppHost.currentFragment() is HomeFragment }
        assertEquals("Your message has been sent", ShadowToast.getTextOfLatestToast())
        // Exactly one complaint is stored; its client_id, title and content are read as strings
        // and compared, in that order, with the user id and the two typed texts.
        val kept = backend.complaints().single()
        assertEquals(listOf("1", "Late delivery", "My order came an hour late."),
            listOf("client_id", "title", "content").map { kept.get(it).asString })
    }

    @Test
    fun adBannersShowOnLoginRegisterAndCouponDetailsWhenTheFlagIsOne() {
        AppHost.englishUser()
        AppHost.launch(AuthActivity::class.java)
        // The banner depends on a flag fetched from the server, so the wait covers both the
        // fragment and the banner.
        AppHost.waitUntil { AppHost.currentFragment() is LoginFragment && banner(R.id.login_adView) }
        // a reconnect asks for the flag again, and the banner stays one banner
        AppHost.connect(false)
        AppHost.connect(true)
        // The connection dialog must be gone before checking, and banner() demands exactly one
        // child, so a second banner added on reconnect fails here.
        AppHost.waitUntil { AppHost.dialog() == null }
        assertTrue(banner(R.id.login_adView))
        AppHost.click(R.id.tv_register)
        AppHost.waitUntil { AppHost.currentFragment() is RegisterFragment }
        assertTrue(banner(R.id.register_adView))
        // the terms page opened from register
        AppHost.click(R.id.tv_terms)
        // The terms page opened from register loads the same server text as the menu's terms page,
        // so only its opening words are checked.
        AppHost.waitUntil { AppHost.currentFragment() is TermsOfUseFragment && MainScreen.text(R.id.tv_terms_of_use).startsWith("By using Testahel") }
        // coupon details, opened from the home pop-up
        AppHost.startLoggedIn()
        AppHost.waitUntil { MainScreen.dialogWith(R.id.imageView) != null }
        // Tapping the image in the home pop-up opens coupon details, the third screen that hosts a
        // banner.
        MainScreen.dialogClick(R.id.imageView)
        // CouponDetailsFragment has its own holder, adView, checked the same way.
        AppHost.waitUntil { AppHost.currentFragment() is CouponDetailsFragment && banner(R.id.adView) }
    }

    @Test
    fun adBannersAreHiddenWhenTheFlagIsNotOne() {
        backend.stop()
        // The default backend is replaced by one whose settings carry google_admob "0";
        // reassigning the field lets @After stop this one instead of the first.
        backend = AppHost.startBackend { it.getAsJsonObject("settings").addProperty("google_admob", "0") }
        AppHost.englishUser()
        AppHost.launch(AuthActivity::class.java)
        // The flag is saved in prefs under Ads, and waiting for "0" shows the reply has been
        // handled.
        AppHost.waitUntil { AppHost.currentFragment() is LoginFragment && AppHost.prefs().get("Ads", "") == "0" }
        AppHost.waitUntil { true } // one more turn for the flag to reach the screen
        // hidden() needs the holder both gone and empty, so a banner that was added and then only
        // hidden would still fail.
        assertTrue(hidden(R.id.login_adView))
        AppHost.click(R.id.tv_register)
        AppHost.waitUntil { AppHost.currentFragment() is RegisterFragment }
        assertTrue(hidden(R.id.register_adView))
        // The saved flag is removed so coupon details cannot reuse it; the wait on "0" below can
        // then only pass once the flag has been fetched and saved again.
        AppHost.prefs().sharedPreferences.edit().remove("Ads").commit()
        AppHost.startLoggedIn()
        AppHost.waitUntil { MainScreen.dialogWith(R.id.imageView) != null }
        MainScreen.dialogClick(R.id.imageView)
        AppHost.waitUntil { AppHost.currentFragment() is CouponDetailsFragment && AppHost.prefs().get("Ads", "") == "0" }
        AppHost.waitUntil { true }
        assertTrue(hidden(R.id.adView))
    }

    /** The holder shows one banner (the AdView stand-in). */
    private fun banner(id: Int) = AppHost.find<LinearLayout>(id).let { it.isShown && it.childCount == 1 && it.getChildAt(0) is AdView }

    /**
     * Both conditions are needed: a holder that is GONE but still has a child, or empty but
     * visible, does not count as hidden.
     */
    private fun hidden(id: Int) = AppHost.find<LinearLayout>(id).let { it.visibility == View.GONE && it.childCount == 0 }
}
