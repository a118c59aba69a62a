/*
 * Robolectric tests that drive the logged-in main screen as a user would, through the bottom bar,
 * the side menu, list swipes and dialog buttons. Each test then checks both the screen and the
 * data the stub backend has stored. Every test instance gets its own backend, and a test that
 * needs other seed data stops that one and starts another with an editing lambda. Each test begins
 * with MainScreen.start(). After each tap or gesture the helpers idle the main looper so queued UI
 * work has run before the next check.
 */
package com.velleren.testahel

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.velleren.testahel.backend.StubBackend
import com.velleren.testahel.ui.MainActivity
import com.velleren.testahel.ui.auth.AuthActivity
import com.velleren.testahel.ui.auth.login.LoginFragment
import com.velleren.testahel.ui.change_password.view.ChangePasswordFragment
import com.velleren.testahel.ui.coupon_details.view.CouponDetailsFragment
import com.velleren.testahel.ui.edit_profile.view.EditProfileFragment
import com.velleren.testahel.ui.favourites.view.FavouritesFragment
import com.velleren.testahel.ui.home.view.HomeFragment
import com.velleren.testahel.ui.notification.view.NotificationFragment
import com.velleren.testahel.ui.profile_details.view.ProfileDetailsFragment
import com.velleren.testahel.ui.terms_of_use.view.TermsOfUseBottomSheet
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
import org.robolectric.shadows.ShadowToast

/** The account jobs from a logged-in start (seeded client 1, Ali Hassan), against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * JUnit creates a new instance for each test, so this initializer gives every test a fresh
     * backend; it is a var so that a test can swap in a reseeded one.
     */
    private var backend: StubBackend = AppHost.startBackend()

    /**
     * Stops whichever backend the field holds at the end, including one a test put in its place.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun favouritesShowTheSavedAndUsedOffers() {
        MainScreen.start()
        MainScreen.bar(R.id.favouritesFragment)
        // One row is the seeded saved list; the removal test shows it is coupon id 3 on the
        // server.
        AppHost.waitUntil { rows(R.id.rv_favourites).size == 1 }
        assertShows("Bean Café", "25% off coffee")
        // the terms open the terms sheet
        rows(R.id.rv_favourites)[0].findViewById<View>(R.id.tv_terms_of_use).performClick()
        AppHost.waitUntil { AppHost.currentFragment() is TermsOfUseBottomSheet }
        assertTrue(AppHost.screen(), AppHost.screen().contains("Hot drinks only"))
        // The !! fails the test at once if no dialog is open; Back on the sheet leaves the
        // favourites list showing.
        AppHost.dialog()!!.onBackPressed()
        // a row opens the coupon's details
        AppHost.waitUntil { AppHost.currentFragment() is FavouritesFragment }
        rows(R.id.rv_favourites)[0].performClick()
        // Waits on the price text as well as the fragment type, so the check passes only once the
        // details are filled in.
        AppHost.waitUntil { AppHost.currentFragment() is CouponDetailsFragment && AppHost.screen().contains("0.750 BHD") }
        // the side menu's savings open the used tab
        AppHost.activity!!.onBackPressed()
        MainScreen.menu(R.id.view_savings)
        AppHost.waitUntil { AppHost.screen().contains("30% off a night") }
        // The used tab also holds exactly one row, the seeded used offer.
        assertEquals(1, rows(R.id.rv_favourites).size)
        AppHost.click(R.id.iv_notification)
        AppHost.waitUntil { AppHost.currentFragment() is NotificationFragment }
    }

    @Test
    fun removeSavedOfferAsksFirst() {
        MainScreen.start()
        MainScreen.bar(R.id.favouritesFragment)
        AppHost.waitUntil { rows(R.id.rv_favourites).size == 1 }
        // a swipe takes the row out and asks; cancel puts it back and the server keeps it
        swipe(AppHost.find(R.id.rv_favourites), 0)
        AppHost.waitUntil { asking() }
        // The row has already left the list while the question is open, before the server is asked
        // anything.
        assertEquals(0, rows(R.id.rv_favourites).size)
        MainScreen.dialogClick(R.id.btn_cancel)
        AppHost.waitUntil { rows(R.id.rv_favourites).size == 1 }
        // backend.favourites returns the client's saved coupon ids in order; after cancel the
        // seeded id is still there.
        assertEquals(listOf("3"), backend.favourites("1"))
        // Back leaves the question as cancel does
        swipe(AppHost.find(R.id.rv_favourites), 0)
        AppHost.waitUntil { asking() }
        // The !! fails the test if the question dialog is not found.
        MainScreen.dialogWith(R.id.btn_cancel)!!.onBackPressed()
        AppHost.waitUntil { rows(R.id.rv_favourites).size == 1 }
        // a removal the server fails puts the row back
        var down = true
        AppHost.delay(backend, "GET /system/api/delete-fav.php") { check(!down) }
        swipe(AppHost.find(R.id.rv_favourites), 0)
        AppHost.waitUntil { asking() }
        // Confirming sends the removal, which the hook makes fail.
        MainScreen.dialogClick(R.id.btn_ok)
        AppHost.waitUntil { MainScreen.popUpText() == "Internal Server Error" }
        // This OK closes the error pop-up, and only then is the row expected back in the list.
        MainScreen.dialogClick(R.id.btn_ok)
        AppHost.waitUntil { rows(R.id.rv_favourites).size == 1 }
        assertEquals(listOf("3"), backend.favourites("1"))
        down = false
        // confirm removes it on the server and shows the empty view
        swipe(AppHost.find(R.id.rv_favourites), 0)
        AppHost.waitUntil { asking() }
        MainScreen.dialogClick(R.id.btn_ok)
        // Waits for both the server's list to be empty and the empty view to show, since the two
        // can change at different times.
        AppHost.waitUntil { backend.favourites("1").isEmpty() && AppHost.find<View>(R.id.tv_no_favourites).isShown }
        assertEquals("Removed from your saved offers", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun heartSavesAUsedOfferAndAsksBeforeUnsaving() {
        MainScreen.start()
        MainScreen.menu(R.id.view_savings)
        AppHost.waitUntil { rows(R.id.rv_favourites).size == 1 }
        // The used offer is not saved yet, so the heart saves it without asking and confirms with
        // the archive_list toast.
        heart(0)
        AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == AppHost.context.getString(R.string.archive_list) }
        // The list compares in order, so the newly saved id must follow the seeded one.
        assertEquals(listOf("3", "5"), backend.favourites("1"))
        // now saved: the heart asks, and confirm unsaves
        heart(0)
        AppHost.waitUntil { asking() }
        MainScreen.dialogClick(R.id.btn_ok)
        // Confirming the question takes the id off the server again, leaving only the seeded one.
        AppHost.waitUntil { backend.favourites("1") == listOf("3") }
        // on the saved tab the heart asks too; cancel keeps, confirm removes the row
        AppHost.click(R.id.btn_saved_offers)
        AppHost.waitUntil { AppHost.screen().contains("25% off coffee") }
        heart(0)
        AppHost.waitUntil { asking() }
        MainScreen.dialogClick(R.id.btn_cancel)
        // After cancel the row is still there, so the same heart can be pressed again.
        heart(0)
        AppHost.waitUntil { asking() }
        MainScreen.dialogClick(R.id.btn_ok)
        AppHost.waitUntil { backend.favourites("1").isEmpty() && rows(R.id.rv_favourites).isEmpty() }
        assertTrue(AppHost.find<View>(R.id.tv_no_favourites).isShown)
    }

    @Test
    @Config(qualifiers = "h1000dp") // three rows in view
    fun heartsRemoveTheRowsTheyAreOn() {
        // Stops the default backend before starting one with extra seed data.
        backend.stop()
        // Adds two saved offers for client 1: coupons 1 and 4 at places 1 and 2, with fav_id "1"
        // plus the coupon id ("11", "14"). With the seeded one, that makes three rows.
        backend = AppHost.startBackend { data ->
            for ((coupon, place) in listOf("1" to "1", "4" to "2")) data.getAsJsonArray("favourites").add(JsonObject().apply {
                addProperty("fav_id", "1$coupon"); addProperty("client_id", "1"); addProperty("sub_category_id", coupon)
                addProperty("section_id", "1"); addProperty("restaurant_id", place)
            })
        }
        MainScreen.start()
        MainScreen.bar(R.id.favouritesFragment)
        // Three rows fit only because of the taller screen, since rows() counts only attached
        // children.
        AppHost.waitUntil { rows(R.id.rv_favourites).size == 3 }
        // Records the offer texts in screen order before anything is removed.
        val offers = rows(R.id.rv_favourites).map { it.findViewById<TextView>(R.id.tv_offer).text.toString() }
        // the first row, then the one that moved up into its place
        for (left in listOf(2, 1)) {
            heart(0)
            AppHost.waitUntil { asking() }
            MainScreen.dialogClick(R.id.btn_ok)
            // left is the expected count after each removal: 2, then 1, both on the server and on
            // screen.
            AppHost.waitUntil { backend.favourites("1").size == left && rows(R.id.rv_favourites).size == left }
        }
        // Row 0 went first, and then offers[1] moved up into row 0 and went second, so only
        // offers[2] remains.
        assertShows(offers[2])
        assertFalse(AppHost.screen().contains(offers[1]))
    }

    @Test
    fun notificationsListDeleteOneAndDeleteAll() {
        MainScreen.start()
        MainScreen.bar(R.id.favouritesFragment)
        AppHost.click(R.id.iv_notification)
        // The seeded client has two notifications.
        AppHost.waitUntil { rows(R.id.rv_notifications).size == 2 }
        assertShows("New offers at Bean Café", "Welcome to Testahel!")
        swipe(AppHost.find(R.id.rv_notifications), 0)
        AppHost.waitUntil { asking() }
        MainScreen.dialogClick(R.id.btn_cancel)
        AppHost.waitUntil { rows(R.id.rv_notifications).size == 2 }
        // Cancel must leave both on the server, not just on screen.
        assertEquals(2, backend.notifications("1").size)
        swipe(AppHost.find(R.id.rv_notifications), 0)
        AppHost.waitUntil { asking() }
        MainScreen.dialogClick(R.id.btn_ok)
        // Waits for the server count and the Deleted toast together.
        AppHost.waitUntil { backend.notifications("1").size == 1 && ShadowToast.getTextOfLatestToast() == "Deleted" }
        // The swipe took row 0, so the remaining stored notification is the one with id "1".
        assertEquals("1", backend.notifications("1")[0].get("id").asString)
        assertEquals(1, rows(R.id.rv_notifications).size)
        // tv_delete clears the whole list after its own confirmation.
        AppHost.click(R.id.tv_delete)
        AppHost.waitUntil { asking() }
        MainScreen.dialogClick(R.id.btn_ok)
        AppHost.waitUntil { backend.notifications("1").isEmpty() && AppHost.find<View>(R.id.view_empty).isShown }
    }

    @Test
    fun profileShowsTheServersDataHidesAnEmptyEmailAndDeletesTheAccount() {
        backend.stop()
        // Seeds the client's email as an empty string, which the profile should hide along with
        // its label.
        backend = AppHost.startBackend { it.getAsJsonArray("clients")[0].asJsonObject.addProperty("client_email", "") }
        MainScreen.start()
        MainScreen.menu(R.id.view_edit)
        AppHost.waitUntil { MainScreen.text(R.id.tv_name) == "Ali Hassan" }
        assertEquals("33334444", MainScreen.text(R.id.tv_mobile))
        assertEquals("900101234", MainScreen.text(R.id.tv_cpr))
        // Both the label and the value views are checked as hidden.
        assertFalse(AppHost.find<View>(R.id.tv_email).isShown)
        assertFalse(AppHost.find<View>(R.id.tv_email_value).isShown)
        // delete account from the profile
        AppHost.click(R.id.tv_delete)
        MainScreen.dialogClick(R.id.btn_ok)
        // followStartedActivity must yield the auth screen once the account is gone.
        AppHost.waitUntil { AppHost.followStartedActivity() is AuthActivity }
        assertNull(backend.clientByPhone("33334444"))
        // The default is true, so the assertion holds only if false was actually written.
        assertEquals(false, AppHost.prefs().get("logged", true))
    }

    @Test
    fun editProfileSavesOnTheServerAndTheProfileShowsIt() {
        MainScreen.start()
        MainScreen.menu(R.id.view_edit)
        AppHost.waitUntil { MainScreen.text(R.id.tv_name) == "Ali Hassan" }
        AppHost.click(R.id.btn_edit)
        // Waits for the mobile field, so the form is known to be filled from the server before its
        // other fields are read.
        AppHost.waitUntil { AppHost.currentFragment() is EditProfileFragment && MainScreen.text(R.id.et_mobile) == "33334444" }
        assertEquals("Ali Hassan", MainScreen.text(R.id.et_name))
        assertEquals("ali@example.com", MainScreen.text(R.id.et_email))
        // the user's country is picked and locked with the mobile
        assertFalse(AppHost.find<Spinner>(R.id.countrySpinner).isEnabled)
        assertFalse(AppHost.find<View>(R.id.et_mobile).isEnabled)
        assertEquals(0, AppHost.find<Spinner>(R.id.countrySpinner).selectedItemPosition)
        AppHost.type(R.id.et_name, "Ali Hasan Ali")
        AppHost.type(R.id.et_email, "ali.h@example.com")
        AppHost.click(R.id.btn_save)
        AppHost.waitUntil { AppHost.currentFragment() is ProfileDetailsFragment && MainScreen.text(R.id.tv_name) == "Ali Hasan Ali" }
        assertEquals("ali.h@example.com", MainScreen.text(R.id.tv_email_value))
        assertEquals("Your profile has been updated", ShadowToast.getTextOfLatestToast())
        // clientByPhone returns the stored client record, which proves the save reached the
        // server.
        val stored = backend.clientByPhone("33334444")
        assertEquals("Ali Hasan Ali", stored.get("client_name").asString)
        assertEquals("ali.h@example.com", stored.get("client_email").asString)
    }

    @Test
    fun editProfileChecksNameAndEmailAndKeepsTheOldEmailWhenBlank() {
        MainScreen.start()
        MainScreen.menu(R.id.view_edit)
        AppHost.waitUntil { MainScreen.text(R.id.tv_name) == "Ali Hassan" }
        AppHost.click(R.id.btn_edit)
        AppHost.waitUntil { AppHost.currentFragment() is EditProfileFragment && MainScreen.text(R.id.et_mobile) == "33334444" }
        // A name of only spaces must be rejected like an empty one.
        AppHost.type(R.id.et_name, "  ")
        AppHost.click(R.id.btn_save)
        // No wait is needed: the error is set during the click, before any server call.
        assertEquals(AppHost.context.getString(R.string.name_error), MainScreen.error(R.id.el_name))
        AppHost.type(R.id.et_name, "Ali")
        AppHost.type(R.id.et_email, "ali@")
        AppHost.click(R.id.btn_save)
        assertEquals(AppHost.context.getString(R.string.email_error), MainScreen.error(R.id.el_email))
        // The invalid email stopped the save, so the server still has the old name.
        assertEquals("Ali Hassan", backend.clientByPhone("33334444").get("client_name").asString)
        // A blank email passes the check, and the save keeps the old email on the server.
        AppHost.type(R.id.et_email, " ")
        AppHost.click(R.id.btn_save)
        AppHost.waitUntil { AppHost.currentFragment() is ProfileDetailsFragment && MainScreen.text(R.id.tv_name) == "Ali" }
        assertEquals("ali@example.com", backend.clientByPhone("33334444").get("client_email").asString)
    }

    @Test
    fun changePasswordPopsAndTheNewPasswordLogsIn() {
        MainScreen.start()
        MainScreen.menu(R.id.view_change_password)
        AppHost.waitUntil { AppHost.currentFragment() is ChangePasswordFragment }
        // The arguments are the current, new and confirm fields, in that order; passwords() then
        // taps save.
        passwords("123456", "654321", "654321")
        // A successful change pops back to home.
        AppHost.waitUntil { AppHost.currentFragment() is HomeFragment }
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast())
        // log out from the side menu and log in again with the new password
        MainScreen.menu(R.id.view_logout)
        MainScreen.dialogClick(R.id.btn_ok)
        AppHost.waitUntil { AppHost.followStartedActivity() is AuthActivity }
        AppHost.waitUntil { AppHost.currentFragment() is LoginFragment && AppHost.screen().contains("+973") }
        // The old password must now be refused.
        login("33334444", "123456")
        AppHost.waitUntil { AppHost.screen().contains("Wrong mobile number or password") }
        // Closes the refusal pop-up before the second try.
        MainScreen.dialogClick(R.id.btn_ok)
        login("33334444", "654321")
        AppHost.waitUntil { AppHost.followStartedActivity() is MainActivity }
    }

    @Test
    fun changePasswordChecksItsFieldsAndShowsTheServersRefusal() {
        MainScreen.start()
        MainScreen.menu(R.id.view_change_password)
        AppHost.waitUntil { AppHost.currentFragment() is ChangePasswordFragment }
        // Each row gives the three field values, the layout expected to show the error, and the
        // message. The checks go field by field: "12345" has five characters and gets the length
        // error, while "123456" passes, so the next field is checked. "654322" differs from the
        // new password, which gives the mismatch error.
        val checks = listOf(
            Triple(listOf("", "", ""), R.id.el_current_password, R.string.password_error),
            Triple(listOf("12345", "", ""), R.id.el_current_password, R.string.password_length_error),
            Triple(listOf("123456", "", ""), R.id.el_new_password, R.string.password_error),
            Triple(listOf("123456", "65432", ""), R.id.el_new_password, R.string.password_length_error),
            Triple(listOf("123456", "654321", ""), R.id.el_confirm_password, R.string.password_confirm_error),
            Triple(listOf("123456", "654321", "65432"), R.id.el_confirm_password, R.string.password_length_confirm_error),
            Triple(listOf("123456", "654321", "654322"), R.id.el_confirm_password, R.string.confirm_password_error),
        )
        // Every pass retypes all three fields, so one row's values never carry over into the next.
        for ((values, layout, message) in checks) {
            passwords(values[0], values[1], values[2])
            // values.toString() is the assertion message, so a failure names the row that failed.
            assertEquals(values.toString(), AppHost.context.getString(message), MainScreen.error(layout))
        }
        passwords("111111", "654321", "654321")
        // A wrong current password is refused by the server, not by the form checks.
        AppHost.waitUntil { AppHost.screen().contains("The old password is incorrect") }
        assertTrue(AppHost.currentFragment() is ChangePasswordFragment)
        // The stored password is unchanged after the refusal.
        assertEquals("123456", backend.clientByPhone("33334444").get("client_password").asString)
        // refused without a message, the dialog still comes
        MainScreen.dialogClick(R.id.btn_ok)
        // Replaces the server's answer with success 0 and no message, so the pop-up falls back to
        // Error.
        AppHost.route(backend, "POST /system/api/update-old-pass.php") { JsonObject().apply { addProperty("success", 0) } }
        passwords("123456", "654321", "654321")
        AppHost.waitUntil { MainScreen.popUpText() == "Error" }
    }

    @Test
    fun accountDetailsShowTheServersDataAndUsedCoupons() {
        MainScreen.start()
        MainScreen.menu(R.id.tv_details)
        // Waits for the count of used offers, which shows the details have loaded.
        AppHost.waitUntil { MainScreen.text(R.id.tv_offers_used) == "1" }
        assertEquals("Ali Hassan", MainScreen.text(R.id.tv_name))
        assertEquals("TS000001", MainScreen.text(R.id.tv_cpr))
        assertEquals("2030-12-31", MainScreen.text(R.id.tv_date))
        val grid = AppHost.find<RecyclerView>(R.id.rv_used)
        val layout = grid.layoutManager as StaggeredGridLayoutManager
        assertEquals(2, layout.spanCount)
        assertEquals(StaggeredGridLayoutManager.HORIZONTAL, layout.orientation)
        // The grid holds one item, the seeded used offer.
        AppHost.waitUntil { grid.childCount == 1 }
        assertEquals("Gulf Pearl Hotel", grid.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("30% off a night", grid.getChildAt(0).findViewById<TextView>(R.id.tv_offer).text.toString())
    }

    @Test
    fun accountDetailsOfAClientWithNoUsedOffersShowZeroAndNoList() {
        backend.stop()
        // Replaces the seeded used list with an empty array.
        backend = AppHost.startBackend { it.add("used", JsonArray()) }
        MainScreen.start()
        MainScreen.menu(R.id.tv_details)
        AppHost.waitUntil { MainScreen.text(R.id.tv_offers_used) == "0" }
        assertFalse(AppHost.find<View>(R.id.tv_places).isShown)
        // With zero used offers, both the places heading and the grid stay hidden.
        assertFalse(AppHost.find<View>(R.id.rv_used).isShown)
    }

    @Test
    fun deleteAccountAsksDeletesAndTheClientCanNoLongerLogIn() {
        MainScreen.start()
        MainScreen.menu(R.id.tv_details)
        AppHost.waitUntil { MainScreen.text(R.id.tv_offers_used) == "1" }
        AppHost.click(R.id.tv_delete)
        AppHost.waitUntil { asking() }
        MainScreen.dialogClick(R.id.btn_cancel)
        // Cancel must leave the client stored.
        assertTrue(backend.clientByPhone("33334444") != null)
        AppHost.click(R.id.tv_delete)
        MainScreen.dialogClick(R.id.btn_ok)
        var auth: android.app.Activity? = null
        // also stores the started activity and returns it, so the wait ends at the first activity
        // started.
        AppHost.waitUntil { AppHost.followStartedActivity()?.also { auth = it } != null }
        assertTrue(auth is AuthActivity)
        assertEquals("delete", auth!!.intent.getStringExtra("auth"))
        assertNull(backend.clientByPhone("33334444"))
        // The default "x" proves the id was overwritten with an empty string rather than left
        // unset.
        assertEquals("", AppHost.prefs().get("id", "x"))
        assertEquals(false, AppHost.prefs().get("logged", true))
        AppHost.waitUntil { AppHost.currentFragment() is LoginFragment && AppHost.screen().contains("+973") }
        // The deleted client's old login must now be refused.
        login("33334444", "123456")
        AppHost.waitUntil { AppHost.screen().contains("Wrong mobile number or password") }
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private fun rows(id: Int): List<View> {
        // Only attached children are counted, so rows scrolled out of view are missed, and isShown
        // drops hidden ones.
        val list = AppHost.find<RecyclerView>(id)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }
    }

    /**
     * Taps the heart of the given visible row, then idles the main looper so the click's work
     * runs.
     */
    private fun heart(row: Int) {
        rows(R.id.rv_favourites)[row].findViewById<View>(R.id.iv_favourite).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The delete question shows. */
    private fun asking() = MainScreen.dialogWith(R.id.btn_cancel)?.findViewById<TextView>(R.id.text)?.text?.toString() ==
        AppHost.context.getString(R.string.warning_negative)

    private fun assertShows(vararg texts: String) {
        val screen = AppHost.screen()
        // The failure message includes the whole screen text, to show what was there instead.
        for (t in texts) assertTrue("$t not in $screen", screen.contains(t))
    }

    /**
     * Fills the three password fields and taps save.
     */
    private fun passwords(current: String, new: String, confirm: String) {
        AppHost.type(R.id.et_current_password, current)
        AppHost.type(R.id.et_new_password, new)
        AppHost.type(R.id.et_confirm_password, confirm)
        AppHost.click(R.id.btn_save)
    }

    /**
     * Types the mobile and password on the login screen and taps login.
     */
    private fun login(mobile: String, password: String) {
        AppHost.type(R.id.et_mobile, mobile)
        AppHost.type(R.id.et_password, password)
        AppHost.click(R.id.btn_login)
    }

    /** A finger swipe across row [position], as ItemTouchHelper reads it. */
    private fun swipe(list: RecyclerView, position: Int) {
        // The !! fails the test if the row at that position is not laid out.
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // Touches at the row's vertical middle, so every event lands on that row.
        val y = (row.top + row.bottom) / 2f
        val down = SystemClock.uptimeMillis()
        var time = down
        fun send(action: Int, x: Float) {
            // Every event shares the down time, while the event time grows by 10 ms per event,
            // which gives the gesture a speed.
            val event = MotionEvent.obtain(down, time, action, x, y, 0)
            list.dispatchTouchEvent(event)
            // Returns the event to MotionEvent's pool once it has been dispatched.
            event.recycle()
            time += 10
        }
        send(MotionEvent.ACTION_DOWN, 5f)
        // For a list 1000 px wide, each of the ten moves adds 80 px: 85, 165, and so on up to 805.
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, 5f + i * list.width * 0.08f)
        // The finger lifts at 80% of the width plus 5, the same point as the last move.
        send(MotionEvent.ACTION_UP, 5f + list.width * 0.8f)
        // Runs the swipe handling queued on the main looper before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Steps on the main screen shared by the account and information tests. */
internal object MainScreen {
    /** Logged-in start; closes the home pop-up once home has loaded. */
    fun start() {
        AppHost.startLoggedIn()
        // The home pop-up with skipTxt shows once home has loaded, so this waits for it.
        AppHost.waitUntil { dialogWith(R.id.skipTxt) != null }
        dialogClick(R.id.skipTxt)
        // home's location-permission request is no screen to follow
        AppHost.started()
    }

    /**
     * Selects a bottom-bar item through the view, as a tap would, then runs the queued navigation.
     */
    fun bar(item: Int) {
        AppHost.find<BottomNavigationView>(R.id.navigation_bar).selectedItemId = item
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the side menu from the bottom bar and taps [item]. */
    fun menu(item: Int) {
        // The drawer item on the bottom bar opens the side menu, which is ready once view_menu is
        // visible.
        bar(R.id.bottom_nav_drawer)
        AppHost.waitUntil { AppHost.find<View>(R.id.view_menu).visibility == View.VISIBLE }
        AppHost.click(item)
    }

    /** The newest open dialog holding [id] (a late loading spinner may be newer). */
    fun dialogWith(id: Int) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /**
     * The !! fails the test if no open dialog holds that id; the looper is then idled so the
     * click's effects run.
     */
    fun dialogClick(id: Int) {
        dialogWith(id)!!.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The current text of a TextView found on the screen, as a String.
     */
    fun text(id: Int) = AppHost.find<TextView>(id).text.toString()

    /** What the newest open pop-up with an OK button says. */
    fun popUpText() = dialogWith(R.id.btn_ok)?.findViewById<TextView>(R.id.text)?.text?.toString()

    /**
     * Null when the layout shows no error.
     */
    fun error(id: Int) = AppHost.find<TextInputLayout>(id).error?.toString()
}
