/*
 * Runs each auth flow end to end: a fresh stub backend per test, a launched AuthActivity, then
 * user steps through AppHost until a screen, toast, dialog or started intent shows the outcome.
 * onLogin is the usual start and sets backend, which the After method stops. The helpers at the
 * bottom wait for a ready screen, read the verification code the app received, or fill and submit
 * forms. Flows that cross into MainActivity check only the intent that was started, not the new
 * activity itself.
 */
package com.velleren.testahel

import android.os.Looper
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.ads.AdView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.velleren.testahel.backend.StubBackend
import com.velleren.testahel.ui.MainActivity
import com.velleren.testahel.ui.auth.AuthActivity
import com.velleren.testahel.ui.auth.AuthViewModel
import com.velleren.testahel.ui.auth.choose_verification_method.ChooseVerificationMethodFragment
import com.velleren.testahel.ui.auth.forget_password.ForgetPasswordFragment
import com.velleren.testahel.ui.auth.login.LoginFragment
import com.velleren.testahel.ui.auth.otp.OtpFragment
import com.velleren.testahel.ui.auth.otp.OtpFragmentArgs
import com.velleren.testahel.ui.auth.register.RegisterFragment
import com.velleren.testahel.ui.auth.registered_successfully.RegisteredSuccessfullyFragment
import com.velleren.testahel.ui.auth.reset_password.ResetPasswordFragment
import com.velleren.testahel.ui.terms_of_use.view.TermsOfUseFragment
import com.velleren.testahel.utils.ResponseState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore

/** The auth jobs from the app's start: log in, register, verify by SMS or WhatsApp, reset, pending. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    /**
     * Set by each test through onLogin or AppHost.startBackend, and stopped after the test.
     */
    private var backend: StubBackend? = null

    @After
    fun stop() {
        backend?.stop()
    }

    // ---- the jobs ----------------------------------------------------------------------------

    @Test
    fun logInSavesTheUserAndOpensMain() {
        onLogin()
        // Three countries in the spinner is what the backend's data yields.
        assertEquals(3, AppHost.find<Spinner>(R.id.countrySpinner).adapter.count)
        logIn("33334444", "123456")
        // This file's started() only peeks, so the intent stays queued for the assertion that
        // follows.
        AppHost.waitUntil { started() != null }
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        assertEquals(str(R.string.logged_in), ShadowToast.getTextOfLatestToast())
        // A successful login saves the answer's user to preferences: id 1, its name, and the
        // logged flag.
        assertEquals("1", AppHost.prefs().get("id", ""))
        assertEquals("Ali Hassan", AppHost.prefs().get("name", ""))
        assertTrue(AppHost.prefs().get("logged", false))
    }

    @Test
    fun registerWithOtpOffRegistersAtOnce() {
        // These settings are written into the backend's data before it starts. With admob at "0"
        // the login ad view should be gone.
        onLogin("otp_active" to false, "google_admob" to "0")
        assertEquals(View.GONE, AppHost.find<View>(R.id.login_adView).visibility)
        toRegister()
        fillRegister("37778888")
        AppHost.click(R.id.btn_register)
        AppHost.waitUntil { AppHost.currentFragment() is RegisteredSuccessfullyFragment }
        assertEquals("Your account has been created", ShadowToast.getTextOfLatestToast())
        val client = backend!!.clientByPhone("37778888")!!
        assertEquals("Mona Khalid", client.get("client_name").asString)
        assertEquals("901234567", client.get("client_cpr").asString)
        // Registration sends the Android ID that launch set, and the backend stores it as
        // ip_address.
        assertEquals("5e7a11d0c0ffee42", client.get("ip_address").asString)
        // The welcome title fills in later, so the test waits for it rather than reading it once.
        AppHost.waitUntil { text(R.id.toolbar_title) == str(R.string.hello, "Mona Khalid") }
    }

    @Test
    fun chooseVerificationMethodPassesTheUserOn() {
        onLogin()
        toRegister()
        fillRegister("37778888")
        AppHost.click(R.id.btn_register)
        AppHost.waitUntil { AppHost.currentFragment() is ChooseVerificationMethodFragment }
        AppHost.click(R.id.btn_sms)
        AppHost.waitUntil { AppHost.currentFragment() is OtpFragment }
        // The navigation arguments are read back from the fragment's bundle to check what the
        // method choice passed to the code screen.
        val args = OtpFragmentArgs.fromBundle(AppHost.currentFragment()!!.requireArguments())
        assertEquals("37778888", args.user.clientPhone)
        assertEquals("+973", args.user.countryCode)
        assertTrue(args.isRegistration)
        assertFalse(args.isWhats)
    }

    @Test
    fun otpBySmsRegisters() {
        onLogin("whatsapp_active" to false)
        toRegister()
        fillRegister("37778888")
        AppHost.click(R.id.btn_register)
        // OTP on without WhatsApp goes straight to the code screen, by SMS
        AppHost.waitUntil { AppHost.currentFragment() is OtpFragment && smsCode() != null }
        // The SMS step logs "code" followed by the full number with its country code; smsCode()
        // reads the last word of that log line.
        assertTrue(ShadowLog.getLogsForTag("PhoneAuth").last().msg.startsWith("code +973"))
        AppHost.type(R.id.pinview_code, smsCode()!!)
        AppHost.click(R.id.btn_confirm)
        AppHost.waitUntil { AppHost.currentFragment() is RegisteredSuccessfullyFragment }
        assertNotNull(backend!!.clientByPhone("37778888"))
    }

    @Test
    fun otpByWhatsappRegisters() {
        onLogin()
        toRegister()
        fillRegister("37778888")
        AppHost.click(R.id.btn_register)
        AppHost.waitUntil { AppHost.currentFragment() is ChooseVerificationMethodFragment }
        AppHost.click(R.id.btn_whats)
        // Blocks until both the backend and the app hold the same code, so the code is not typed
        // before the app has it.
        val code = whatsappCode("+97337778888")
        // The support button shows the number from the backend's settings once those load.
        AppHost.waitUntil { text(R.id.technical_support_button) == "97317000001" }
        AppHost.click(R.id.technical_support_button)
        // Tapping support queues a view intent whose data is the chat link for that number.
        assertEquals("https://wa.me/97317000001", started()!!.dataString)
        AppHost.type(R.id.pinview_code, code)
        AppHost.click(R.id.btn_confirm)
        AppHost.waitUntil { AppHost.currentFragment() is RegisteredSuccessfullyFragment }
        assertNotNull(backend!!.clientByPhone("37778888"))
    }

    @Test
    fun forgotPasswordThenResetAndLogInWithTheNewOne() {
        // without WhatsApp a known number goes straight to the SMS code
        onLogin("whatsapp_active" to false)
        toForgot()
        AppHost.type(R.id.et_mobile, "33334444")
        AppHost.click(R.id.btn_confirm)
        AppHost.waitUntil { AppHost.currentFragment() is OtpFragment && smsCode() != null }
        AppHost.type(R.id.pinview_code, smsCode()!!)
        AppHost.click(R.id.btn_confirm)
        AppHost.waitUntil { AppHost.currentFragment() is ResetPasswordFragment }
        AppHost.type(R.id.et_password, "654321")
        AppHost.type(R.id.et_confirm_password, "654321")
        AppHost.click(R.id.btn_confirm)
        // Back on login after the reset. spinnerFilled makes sure the screen is ready before the
        // test types into it.
        AppHost.waitUntil { AppHost.currentFragment() is LoginFragment && spinnerFilled() }
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast())
        logIn("33334444", "654321")
        AppHost.waitUntil { started() != null }
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun pendingScreenShowsTheNameSwitchesLanguageAndLogsOut() {
        // Client 2 is still waiting for approval, so the start lands on the pending screen with
        // the user's name in the title.
        AppHost.englishUser("2")
        AppHost.prefs().put("isVideo", "1")
        backend = AppHost.startBackend()
        AppHost.launch(AuthActivity::class.java)
        AppHost.waitUntil { text(R.id.toolbar_title) == str(R.string.hello, "Sara Ahmed") }
        // the pending GIF is decoded and shown at its own size
        assertTrue(AppHost.find<View>(R.id.iv_pending).run { isShown && measuredWidth > 0 })
        assertTrue(AppHost.find<RadioButton>(R.id.lang_en).isChecked)
        // Switching to Arabic saves LANG, sets the app locales and finishes the activity, so a new
        // one starts in the new language.
        AppHost.click(R.id.lang_ar)
        assertEquals("ar", AppHost.prefs().get("LANG", ""))
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertTrue(AppHost.activity!!.isFinishing)
        // The restarted activity is launched in place of the one that is finishing.
        AppHost.followStartedActivity()
        AppHost.waitUntil { AppHost.currentFragment() is RegisteredSuccessfullyFragment }
        assertTrue(AppHost.find<RadioButton>(R.id.lang_ar).isChecked)
        AppHost.click(R.id.tv_logout)
        assertEquals(str(R.string.dialog_logout), dialogText())
        // Confirms in the logout dialog. The next intent carries auth=logout, and the saved user
        // is cleared.
        AppHost.dialog()!!.findViewById<View>(R.id.btn_ok).performClick()
        AppHost.waitUntil { started() != null }
        assertEquals("logout", started()!!.getStringExtra("auth"))
        assertFalse(AppHost.prefs().get("logged", true))
        assertEquals("", AppHost.prefs().get("id", "x"))
    }

    // ---- rules and error paths -----------------------------------------------------------------

    @Test
    fun loginChecksFieldsAndAnswers() {
        onLogin()
        assertTrue(AppHost.find<LinearLayout>(R.id.login_adView).getChildAt(0) is AdView)
        // Each case is a mobile, a password, and the field that should show which message.
        // mobile_error_length is formatted with 8, so a seven-digit number fails.
        val cases = listOf(
            Triple("", "123456", R.id.tv_mobile_error to str(R.string.mobile_error)),
            Triple("3333444", "123456", R.id.tv_mobile_error to str(R.string.mobile_error_length, 8)),
            Triple("33334444", "", R.id.el_password to str(R.string.password_error)),
            Triple("33334444", "12345", R.id.el_password to str(R.string.password_length_error)),
        )
        for ((mobile, password, expected) in cases) {
            // These checks fail before any server call, so the message is read right after the
            // click.
            logIn(mobile, password)
            assertEquals(expected.second, shown(expected.first))
        }
        // a wrong password shows the server's message
        logIn("33334444", "999999")
        AppHost.waitUntil { AppHost.dialog() != null }
        assertEquals("Wrong mobile number or password", dialogText())
        AppHost.dialog()!!.dismiss()
        // a user still waiting for approval goes to the pending screen
        logIn("36667777", "123456")
        AppHost.waitUntil { AppHost.currentFragment() is RegisteredSuccessfullyFragment }
        // No intent was started, so the user stays inside AuthActivity.
        assertNull(started())
    }

    @Test
    fun loginScreenOutlivesALateAnswerAndAServerThatIsDown() {
        // the ads flag answers only once the user has moved on to register, then back on login
        backend = AppHost.startBackend()
        // The latch holds the backend's answer for the ads route until countDown is called.
        val late = CountDownLatch(1)
        AppHost.delay(backend!!, "GET /system/api/googleAdmob.php") { late.await() }
        AppHost.englishUser()
        AppHost.prefs().put("isVideo", "1")
        AppHost.launch(AuthActivity::class.java)
        AppHost.waitUntil { AppHost.currentFragment() is LoginFragment }
        AppHost.click(R.id.tv_register)
        // Released only after the move to register, so the ads answer arrives once login is no
        // longer on screen.
        late.countDown()
        AppHost.waitUntil { AppHost.currentFragment() is RegisterFragment && spinnerFilled() }
        // Back returns to login, and the wait then checks that the rebuilt screen has its spinner
        // again.
        AppHost.activity!!.onBackPressed()
        AppHost.waitUntil { AppHost.currentFragment() is LoginFragment && spinnerFilled() }
        // with the server down, logging in shows the generic error
        backend!!.stop()
        logIn("33334444", "123456")
        AppHost.waitUntil { AppHost.dialog() != null }
        assertEquals(str(R.string.dialog_error), dialogText())
    }

    @Test
    fun registerChecksFieldsInOrder() {
        onLogin()
        // register asks for the countries, and again on a reconnect; the second answer comes at the
        // moment of the first one's frame, so the spinner reports its selection with no row view
        val gate = Semaphore(0)
        // Each countries request blocks on the semaphore, and each permit lets exactly one answer
        // through.
        AppHost.delay(backend!!, "GET /system/api/get-countries.php") { gate.acquire() }
        ShadowChoreographer.setPaused(true) // frames come as the clock turns, as a phone's do
        AppHost.click(R.id.tv_register)
        // Losing and regaining the network makes register ask for the countries a second time.
        AppHost.connect(false)
        shadowOf(Looper.getMainLooper()).idle()
        AppHost.connect(true)
        shadowOf(Looper.getMainLooper()).idle()
        // First permit: the first answer arrives and fills the spinner.
        gate.release()
        // advance false keeps the clock still, so the frame for the first answer has not run yet.
        AppHost.waitUntil(advance = false) { spinnerFilled() }
        // Moves the clock exactly onto the next vsync so that frame comes due now. For example, a
        // vsync at 1,016,000,000 ns with uptime at 1,000,000,000 ns advances the clock by 16 ms.
        ShadowSystemClock.advanceBy(Duration.ofNanos(ShadowChoreographer.getNextVsyncTimeNanos() - SystemClock.uptimeNanos()))
        // Second permit: the second answer is released to meet that frame.
        gate.release()
        // Gives the backend thread real time to send the second answer before the looper turns
        // again.
        Thread.sleep(500)
        AppHost.waitUntil { AppHost.currentFragment() is RegisterFragment && spinnerFilled() }
        // Frames go back to running freely for the rest of the test.
        ShadowChoreographer.setPaused(false)
        // Each step changes one field and says where the next message is read. After each click
        // the form should stop at the first rule still broken.
        val steps = listOf<Pair<() -> Unit, () -> String?>>(
            {} to { shown(R.id.el_name) },
            { AppHost.type(R.id.et_name, "Mona") } to { shown(R.id.el_last_name) },
            { AppHost.type(R.id.et_last_name, "Khalid") } to { shown(R.id.tv_mobile_error) },
            { AppHost.type(R.id.et_mobile, "3777888") } to { shown(R.id.tv_mobile_error) },
            { AppHost.type(R.id.et_mobile, "37778888") } to { shown(R.id.el_email) },
            { AppHost.type(R.id.et_email, "mona@") } to { shown(R.id.el_email) },
            { AppHost.type(R.id.et_email, "mona@example.com") } to { shown(R.id.el_cpr) },
            { AppHost.type(R.id.et_cpr, "90123456") } to { shown(R.id.el_cpr) },
            { AppHost.type(R.id.et_cpr, "901234567") } to { shown(R.id.el_password) },
            { AppHost.type(R.id.et_password, "12345") } to { shown(R.id.el_password) },
            { AppHost.type(R.id.et_password, "123456") } to { shown(R.id.el_confirm_password) },
            { AppHost.type(R.id.et_confirm_password, "123457") } to { shown(R.id.el_confirm_password) },
            { AppHost.type(R.id.et_confirm_password, "123456") } to { dialogText() },
        )
        // Messages in step order: first name, then last name; mobile empty, then short; email
        // empty, then malformed; CPR empty, then 8 of 9 digits; password empty, then short;
        // confirm empty, then mismatched. The last is the terms dialog, since the checkbox is
        // still unticked.
        val messages = listOf(
            str(R.string.name_error), str(R.string.name_error), str(R.string.mobile_error),
            str(R.string.mobile_error_length, 8), str(R.string.email_error), str(R.string.email_error),
            str(R.string.cpr_empty), str(R.string.cpr_error), str(R.string.password_error),
            str(R.string.password_length_error), str(R.string.password_confirm_error),
            str(R.string.confirm_password_error), str(R.string.please_accept_the_terms_and_conditions),
        )
        steps.forEachIndexed { i, (fill, shown) ->
            fill()
            AppHost.click(R.id.btn_register)
            // The assertion message names the step counted from 1, so a failure points to the rule
            // that broke.
            assertEquals("check ${i + 1}", messages[i], shown())
        }
        AppHost.dialog()!!.dismiss()
        // a number already registered shows the server's message
        AppHost.type(R.id.et_mobile, "33334444")
        AppHost.find<CheckBox>(R.id.checkbox).isChecked = true
        AppHost.click(R.id.btn_register)
        AppHost.waitUntil { AppHost.dialog() != null }
        assertEquals("This mobile number is already registered", dialogText())
        AppHost.dialog()!!.dismiss()
        // the terms links open the terms page
        AppHost.click(R.id.tv_terms)
        // Checked without waiting, so the navigation to the terms page happens within the click
        // itself.
        assertTrue(AppHost.currentFragment() is TermsOfUseFragment)
    }

    @Test
    fun otpRejectsShortAndWrongCodesAndWaitsToResend() {
        onLogin()
        toRegister()
        fillRegister("37778888")
        AppHost.click(R.id.btn_register)
        AppHost.waitUntil { AppHost.currentFragment() is ChooseVerificationMethodFragment }
        AppHost.click(R.id.btn_sms)
        AppHost.waitUntil { AppHost.currentFragment() is OtpFragment && smsCode() != null }
        // The resend line shows its two strings joined by a space.
        assertEquals("${str(R.string.otp_resend_one)} ${str(R.string.otp_resend_two)}", text(R.id.tv_resend))
        // A three-digit code is refused on the spot with a toast.
        AppHost.type(R.id.pinview_code, "123")
        AppHost.click(R.id.btn_confirm)
        assertEquals(str(R.string.invalid_otp_message), ShadowToast.getTextOfLatestToast())
        // a wrong SMS code keeps the user on the code screen
        AppHost.type(R.id.pinview_code, wrong(smsCode()!!))
        AppHost.click(R.id.btn_confirm)
        assertTrue(AppHost.currentFragment() is OtpFragment)
        // resend sends a new code and waits 60 s before it can be used again
        val sent = ShadowLog.getLogsForTag("PhoneAuth").size
        AppHost.click(R.id.tv_resend)
        assertEquals(sent + 1, ShadowLog.getLogsForTag("PhoneAuth").size)
        assertFalse(AppHost.find<View>(R.id.tv_resend).isEnabled)
        // Sixty seconds of looper time re-enables resend without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(AppHost.find<View>(R.id.tv_resend).isEnabled)
        // No client exists yet, because no correct code was ever entered.
        assertNull(backend!!.clientByPhone("37778888"))
        // by WhatsApp a wrong code shows verification failed
        AppHost.click(R.id.iv_back)
        AppHost.click(R.id.btn_whats)
        AppHost.type(R.id.pinview_code, wrong(whatsappCode("+97337778888")))
        AppHost.click(R.id.btn_confirm)
        assertEquals(str(R.string.verification_failed), dialogText())
    }

    @Test
    fun whatsappCodeThatWasNeverSentMatchesNoEntry() {
        onLogin()
        // The verification route now throws, and the app shows the backend's Internal Server Error
        // message in a dialog.
        AppHost.route(backend!!, "POST /system/api/phone-verification.php") { throw IllegalStateException("down") }
        toRegister()
        fillRegister("37778888")
        AppHost.click(R.id.btn_register)
        AppHost.waitUntil { AppHost.currentFragment() is ChooseVerificationMethodFragment }
        AppHost.click(R.id.btn_whats)
        AppHost.waitUntil { dialogText() == "Internal Server Error" }
        AppHost.dialog()!!.dismiss()
        // No code was ever sent, so there is nothing to match and any code fails.
        AppHost.type(R.id.pinview_code, "000000")
        AppHost.click(R.id.btn_confirm)
        assertEquals(str(R.string.verification_failed), dialogText())
        assertNull(backend!!.clientByPhone("37778888"))
    }

    @Test
    fun answersWithAnEmptyUserListNeitherEndTheAppNorLogIn() {
        onLogin("otp_active" to false)
        // Builds an answer with the given success and message but an empty product list, so no
        // user comes with it.
        val noUser = { message: String, success: Int -> { _: Any ->
            JsonObject().apply { addProperty("success", success); addProperty("message", message); add("product", JsonArray()) } } }
        // a refused sign-up shows the server's message
        AppHost.route(backend!!, "POST /system/api/add-client.php", noUser("This mobile number is already registered", 0))
        toRegister()
        fillRegister("37778888")
        AppHost.click(R.id.btn_register)
        AppHost.waitUntil { AppHost.dialog() != null }
        assertEquals("This mobile number is already registered", dialogText())
        AppHost.dialog()!!.dismiss()
        // a log-in answered without its user stays on the log-in screen
        AppHost.click(R.id.tv_login)
        AppHost.waitUntil { AppHost.currentFragment() is LoginFragment && spinnerFilled() }
        AppHost.route(backend!!, "POST /system/api/login.php", noUser("ok", 1))
        logIn("33334444", "123456")
        // The logged-in toast shows the answer was handled. The checks after it show that no user
        // was saved and nothing was opened.
        AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == str(R.string.logged_in) }
        assertTrue(AppHost.currentFragment() is LoginFragment)
        assertNull(started())
        assertFalse(AppHost.prefs().get("logged", false))
    }

    @Test
    fun forgotChecksTheMobileAndResetChecksThePasswords() {
        onLogin()
        toForgot()
        // An empty number and a seven-digit number both fail before any server call.
        val mobileCases = listOf("" to str(R.string.mobile_error), "3333444" to str(R.string.mobile_error_length, 8))
        for ((mobile, message) in mobileCases) {
            AppHost.type(R.id.et_mobile, mobile)
            AppHost.click(R.id.btn_confirm)
            assertEquals(message, shown(R.id.tv_mobile_error))
        }
        // A well-formed number that the backend does not know gets the server's refusal.
        AppHost.type(R.id.et_mobile, "39990000")
        AppHost.click(R.id.btn_confirm)
        AppHost.waitUntil { AppHost.dialog() != null }
        assertEquals("This mobile number is not registered", dialogText())
        AppHost.dialog()!!.dismiss()
        // The server knows the number of the client awaiting approval, so the flow goes on to the
        // method choice.
        AppHost.type(R.id.et_mobile, "36667777")
        AppHost.click(R.id.btn_confirm)
        AppHost.waitUntil { AppHost.currentFragment() is ChooseVerificationMethodFragment }
        AppHost.click(R.id.btn_whats)
        AppHost.type(R.id.pinview_code, whatsappCode("+97336667777"))
        AppHost.click(R.id.btn_confirm)
        AppHost.waitUntil { AppHost.currentFragment() is ResetPasswordFragment }
        // Cases are in rule order, and each leaves exactly one rule broken, which is the one
        // reported.
        val resetCases = listOf(
            Triple("", "", R.id.el_password to str(R.string.password_error)),
            Triple("12345", "", R.id.el_password to str(R.string.password_length_error)),
            Triple("123456", "", R.id.el_confirm_password to str(R.string.password_confirm_error)),
            Triple("123456", "12345", R.id.el_confirm_password to str(R.string.password_length_confirm_error)),
            Triple("123456", "123457", R.id.el_confirm_password to str(R.string.confirm_password_error)),
        )
        for ((password, confirm, expected) in resetCases) {
            AppHost.type(R.id.et_password, password)
            AppHost.type(R.id.et_confirm_password, confirm)
            AppHost.click(R.id.btn_confirm)
            assertEquals(expected.second, shown(expected.first))
        }
        // None of the failing attempts reached the server, so the stored password is unchanged.
        assertEquals("123456", backend!!.clientByPhone("36667777")!!.get("client_password").asString)
    }

    @Test
    fun forgotWithOtpOffBlocksAndLeadsToRegister() {
        // With OTP off, forgot-password opens a dialog that cannot be cancelled, and its OK leads
        // on to register.
        onLogin("otp_active" to false)
        toForgot()
        AppHost.waitUntil { AppHost.dialog() != null }
        val blocking = AppHost.dialog()!!
        assertFalse(shadowOf(blocking).isCancelable)
        assertEquals(str(R.string.dialog_error), dialogText())
        blocking.findViewById<View>(R.id.btn_ok).performClick()
        AppHost.waitUntil { AppHost.currentFragment() is RegisterFragment }
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The WhatsApp code the server sent to [phone], once the app has it too. */
    private fun whatsappCode(phone: String): String {
        // Scoped to the activity, so the provider returns the activity's existing AuthViewModel if
        // one was already made.
        val model = ViewModelProvider(AppHost.activity as ComponentActivity)[AuthViewModel::class.java]
        // Waits until the backend has a code for the phone and the view model's success state
        // carries the same code.
        AppHost.waitUntil { backend!!.otp(phone) != null && (model.otp.value as? ResponseState.Success)?.data?.code == backend!!.otp(phone) }
        // toString on the backend's stored value gives the digits to type.
        return backend!!.otp(phone).toString()
    }

    /** The app's start for a returning English user, against a backend with these settings changed. */
    private fun onLogin(vararg settings: Pair<String, Any>) {
        // Each setting pair is written into the data's settings object before the backend starts.
        // Gson turns values such as false or "0" into the matching JSON.
        backend = AppHost.startBackend { data ->
            for ((k, v) in settings) data.getAsJsonObject("settings").add(k, Gson().toJsonTree(v))
        }
        AppHost.englishUser()
        AppHost.prefs().put("isVideo", "1")
        AppHost.launch(AuthActivity::class.java)
        // The spinner gets its adapter once the countries arrive, so this waits for a usable login
        // screen.
        AppHost.waitUntil { AppHost.currentFragment() is LoginFragment && spinnerFilled() }
    }

    private fun toRegister() {
        AppHost.click(R.id.tv_register)
        AppHost.waitUntil { AppHost.currentFragment() is RegisterFragment && spinnerFilled() }
    }

    private fun toForgot() {
        AppHost.click(R.id.tv_forget_password)
        // Forgot-password either loads the countries or, with OTP off, shows its blocking dialog;
        // either one ends the wait.
        AppHost.waitUntil { AppHost.currentFragment() is ForgetPasswordFragment && (spinnerFilled() || AppHost.dialog() != null) }
    }

    private fun fillRegister(mobile: String) {
        AppHost.type(R.id.et_name, "Mona")
        AppHost.type(R.id.et_last_name, "Khalid")
        AppHost.type(R.id.et_mobile, mobile)
        AppHost.type(R.id.et_email, "mona@example.com")
        AppHost.type(R.id.et_cpr, "901234567")
        AppHost.type(R.id.et_password, "123456")
        AppHost.type(R.id.et_confirm_password, "123456")
        // The terms box is ticked so the form passes its last client-side rule.
        AppHost.find<CheckBox>(R.id.checkbox).isChecked = true
    }

    private fun logIn(mobile: String, password: String) {
        AppHost.type(R.id.et_mobile, mobile)
        AppHost.type(R.id.et_password, password)
        AppHost.click(R.id.btn_login)
    }

    /**
     * True once the current fragment's country spinner has an adapter; false while the view or the
     * spinner is missing.
     */
    private fun spinnerFilled() = AppHost.currentFragment()?.view?.findViewById<Spinner>(R.id.countrySpinner)?.adapter != null

    /**
     * Peeks without removing, unlike AppHost.started, so repeated calls see the same intent.
     */
    private fun started() = shadowOf(AppHost.activity).peekNextStartedActivity()

    private fun str(id: Int, vararg args: Any) = AppHost.context.getString(id, *args)

    /**
     * Null when the activity has no view with that id.
     */
    private fun text(id: Int) = AppHost.activity!!.findViewById<TextView>(id)?.text?.toString()

    /** The message a field shows: a text field's error, or a message line while it is visible. */
    private fun shown(id: Int) = when (val view = AppHost.find<View>(id)) {
        is TextInputLayout -> view.error?.toString()
        else -> (view as TextView).text.toString().takeIf { view.isShown }
    }

    /**
     * Reads the open dialog's message view; null when no dialog is open.
     */
    private fun dialogText() = AppHost.dialog()?.findViewById<TextView>(R.id.text)?.text?.toString()

    /** The code the phone-auth stand-in last "sent" by SMS. */
    private fun smsCode() = ShadowLog.getLogsForTag("PhoneAuth").lastOrNull()?.msg?.substringAfterLast(' ')

    /**
     * Each character moves up by one, with 9 wrapping to 0, so every digit differs: 1239 becomes
     * 2340.
     */
    private fun wrong(code: String) = code.map { if (it == '9') '0' else it + 1 }.joinToString("")
}
