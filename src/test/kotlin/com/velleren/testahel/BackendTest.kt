/*
 * Runs the app's auth and data repositories against a StubBackend, building them by calling the DI
 * module provider functions directly. Fields are set up in declaration order: the backend first,
 * then the preferences helper, then Retrofit, then the repositories that take both. JUnit builds a
 * new instance for each test method, so every test gets its own backend, which stop() shuts down.
 * Each test reads a repository flow to its end through last() or success(). It then checks the
 * result against what the backend recorded and what the repositories saved in the preferences.
 */
package com.velleren.testahel

import com.velleren.testahel.backend.StubBackend
import com.velleren.testahel.data.pojo.request.AddCouponRequest
import com.velleren.testahel.data.pojo.request.AddFavouriteRequest
import com.velleren.testahel.data.pojo.request.AddReviewRequest
import com.velleren.testahel.data.pojo.request.AuthRequest
import com.velleren.testahel.di.LocalModule
import com.velleren.testahel.di.NetworkModule
import com.velleren.testahel.di.RepositoryModule
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The stub backend through the app's own data layer: the services and repositories the DI modules
 * provide, pointed at the server by the testahel.backend setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the modules are called directly: no Hilt app needed
class BackendTest {
    private val backend: StubBackend = AppHost.startBackend()
    /**
     * LANG and TOKEN are written before any request is made, so the first calls already carry
     * them; the register test checks that "token-1" reaches the server as device_token.
     */
    private val prefs = LocalModule.provideSharedPreferencesHelper(LocalModule.provideSharedPreference(AppHost.context))
        .apply { put("LANG", "en"); put("TOKEN", "token-1") }
    /**
     * The client is built from the same interceptors the app uses, the headers interceptor before
     * the logging one, so requests are shaped as in the app.
     */
    private val retrofit = NetworkModule.provideRetrofit(
        NetworkModule.provideOkHttpClient(NetworkModule.provideHeadersInterceptor(), NetworkModule.provideHttpLoggingInterceptor())
    )
    /**
     * Both repositories share prefs with the test, so the user fields they save after a response
     * can be read back directly.
     */
    private val auth = RepositoryModule.provideAuthRepo(NetworkModule.provideAuthService(retrofit), prefs)
    private val data = RepositoryModule.provideDataRepo(NetworkModule.provideDataService(retrofit), prefs)

    @After
    fun stop() = backend.stop()

    /** The flow's last state, after Loading. */
    private fun <T> last(flow: Flow<ResponseState<T>>): ResponseState<T> = runBlocking { flow.toList() }.let {
        assertEquals(ResponseState.Loading, it.first())
        it.last()
    }

    /**
     * If the last state is not Success, for example an Error, the cast throws ClassCastException
     * and the test fails there rather than at an assertion.
     */
    private fun <T> success(flow: Flow<ResponseState<T>>): T = (last(flow) as ResponseState.Success<T>).data

    @Test
    fun registerThenLogInSavesTheUser() {
        val registered = success(auth.register(AuthRequest(clientName = "Huda Salman", clientPhone = "39990000",
            clientPassword = "secret1", countryId = "1", countryCode = "+973")))
        // The id is taken from the first product in the register response; the !! fails the test
        // if the list or the id is null.
        val id = registered.product!!.first().clientId!!
        assertEquals(listOf(id, "Huda Salman", true), listOf(prefs.get("id", ""), prefs.get("name", ""), prefs.get("logged", false)))
        // the stored token goes with register and login
        assertEquals("token-1", backend.clientByPhone("39990000").get("device_token").asString)
        // The saved user is cleared and the token changed, so the login below has to save the user
        // again and send the new device token.
        prefs.deleteUser()
        prefs.put("TOKEN", "token-2")
        val logged = success(auth.login(AuthRequest(clientPhone = "39990000", clientPassword = "secret1", countryId = "1")))
        assertEquals(listOf(1, "Logged in successfully"), listOf(logged.success, logged.message))
        // Login saves the same id that register returned, together with the phone number.
        assertEquals(listOf(id, "39990000", true), listOf(prefs.get("id", ""), prefs.get("phone", ""), prefs.get("logged", false)))
        assertEquals("token-2", backend.clientByPhone("39990000").get("device_token").asString)
    }

    @Test
    fun aWrongPasswordIsAnErrorWithTheServersMessageAndKeepsTheSavedUser() {
        // A user id saved before the failed login must still be there afterwards: an error
        // response does not clear the saved user.
        prefs.put("id", "7")
        val state = last(auth.login(AuthRequest(clientPhone = "33334444", clientPassword = "654321", countryId = "1")))
        assertEquals(ResponseState.Error(UiText.DynamicString("Wrong mobile number or password")), state)
        assertEquals("7", prefs.get("id", ""))
    }

    @Test
    fun addAndRemoveAFavourite() {
        // The data repository reads the client id from the preferences, so the calls below act for
        // client "1" on the backend.
        prefs.put("id", "1")
        assertEquals(1, success(data.addToFavourites(AddFavouriteRequest("1", "1", "1"))).success)
        // The backend starts with "3" already saved for this client; the new favourite is added
        // after it, and the saved-offers call below returns the same order.
        assertEquals(listOf("3", "1"), backend.favourites("1"))
        assertEquals(listOf("3", "1"), success(data.getSavedOffers()).product!!.map { it.subCategoryId })
        assertEquals(1, success(data.removeFromFavourites("1")).success)
        assertEquals(listOf("3"), backend.favourites("1"))
        // removing it again: the server says it is not saved
        val again = success(data.removeFromFavourites("1"))
        assertEquals(listOf(0, "This offer is not in your saved offers"), listOf(again.success, again.message))
    }

    @Test
    fun redeemACodeChecksItAndRecordsTheUse() {
        prefs.put("id", "1")
        // The wrong code "2222" gets success 0, and the used list keeps only its starting entry
        // "5".
        val wrong = success(data.addCoupon(AddCouponRequest("1", "1", "1", "2222")))
        assertEquals(listOf(0, "The code is incorrect"), listOf(wrong.success, wrong.message))
        assertEquals(listOf("5"), backend.usedCoupons("1").map { it.get("sub_category_id").asString })
        val right = success(data.addCoupon(AddCouponRequest("1", "1", "1", "1111")))
        assertEquals(1, right.success)
        // A correct code returns a six-character redeem code, and the used-offers list then shows
        // the new entry after "5".
        assertEquals(6, right.redeemCode!!.length)
        assertEquals(listOf("5", "1"), success(data.getOffersUsed()).product!!.map { it.subCategoryId })
    }

    @Test
    fun addAReviewAndReadItBack() {
        prefs.put("id", "1")
        val added = success(data.addReview(AddReviewRequest(shopId = "2", rate = "4", comment = "Good coffee")))
        assertEquals("Thank you for your review", added.message)
        // The review for shop "2" comes back with the name the backend holds for client "1".
        val review = success(data.getReviews("2")).product!!.single()
        assertEquals(listOf("1", "Ali Hassan", "4", "Good coffee"), listOf(review.clientId, review.clientName, review.rate, review.comment))
    }
}
