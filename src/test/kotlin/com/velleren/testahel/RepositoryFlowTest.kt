package com.velleren.testahel

import android.content.Context
import com.sun.net.httpserver.HttpServer
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.request.AddReviewRequest
import com.velleren.testahel.data.pojo.request.AuthRequest
import com.velleren.testahel.data.pojo.response.AuthResponse
import com.velleren.testahel.data.pojo.response.AuthUser
import com.velleren.testahel.data.remote.AuthService
import com.velleren.testahel.data.remote.DataService
import com.velleren.testahel.data.repository.AuthRepository
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The repositories against real Retrofit services and a tiny loopback HTTP server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // plain application: these parts need no Hilt
class RepositoryFlowTest {
    private var status = 200
    private var reply = ""
    private var received = ""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            received = exchange.requestBody.readBytes().decodeToString()
            val bytes = reply.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val prefs = SharedPrefsHelper(
        RuntimeEnvironment.getApplication().getSharedPreferences("Testahel", Context.MODE_PRIVATE)
    ).apply { put("LANG", "en"); put("TOKEN", "token-1"); put("id", "7") }
    private val authRepository = AuthRepository(retrofit.create(AuthService::class.java), prefs)

    @After
    fun stop() = server.stop(0)

    @Test
    fun loginWithSuccessOneSavesTheUserAndSendsTheStoredToken() {
        reply = """{"success":1,"message":"ok","product":[{"client_id":"42","client_name":"Sara"}]}"""
        val states = runBlocking { authRepository.login(AuthRequest(clientPhone = "3300")).toList() }
        val user = AuthUser(clientId = "42", clientName = "Sara")
        assertEquals(listOf(ResponseState.Loading, ResponseState.Success(AuthResponse("ok", listOf(user), 1))), states)
        assertEquals("42", prefs.get("id", "0"))
        assertTrue(received, received.contains("\"device_token\":\"token-1\"") && received.contains("\"lang\":\"en\""))
    }

    @Test
    fun loginWithSuccessZeroIsAnErrorWithTheServerMessage() {
        reply = """{"success":0,"message":"Wrong password"}"""
        val states = runBlocking { authRepository.login(AuthRequest()).toList() }
        assertEquals(listOf(ResponseState.Loading, ResponseState.Error(UiText.DynamicString("Wrong password"))), states)
        assertEquals("7", prefs.get("id", "0"))
    }

    @Test
    fun anHttpErrorIsAnErrorWithTheReasonPhrase() {
        status = 500
        reply = "{}"
        val states = runBlocking { authRepository.getCountries().toList() }
        assertEquals(listOf(ResponseState.Loading, ResponseState.Error(UiText.DynamicString("Internal Server Error"))), states)
    }

    @Test
    fun addReviewSendsTheStoredClientIdAndLanguage() {
        reply = """{"success":1,"message":"added"}"""
        val repository = DataRepository(retrofit.create(DataService::class.java), prefs)
        val states = runBlocking { repository.addReview(AddReviewRequest(shopId = "5", rate = "4", comment = "Good")).toList() }
        assertEquals(2, states.size)
        assertTrue(states[1] is ResponseState.Success<*>)
        assertTrue(received, received.contains("\"client_id\":\"7\"") && received.contains("\"lang\":\"en\""))
    }
}
