/*
 * Drives AuthRepository.getCountries against an HTTP server from the JDK, reached through a
 * Retrofit AuthService with Gson, and checks the states the repository's flow emits. The server
 * answers every path with status 500 and a two-byte JSON body. The server, Retrofit and the
 * repository are built as fields, so JUnit's new class instance for each test gives each test its
 * own server and port, which stop closes after the test.
 */
package com.velleren.testahel

import android.content.Context
import com.sun.net.httpserver.HttpServer
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.remote.AuthService
import com.velleren.testahel.data.repository.AuthRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A repository against a real Retrofit service and a tiny loopback HTTP server that fails, which
 * the stub backend never does (its answers through the data layer are in BackendTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // plain application: these parts need no Hilt
class RepositoryFlowTest {
    /**
     * Port 0 lets the system pick a free port, which is read back below through server.address;
     * backlog 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val bytes = "{}".toByteArray()
            exchange.sendResponseHeaders(500, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val prefs = SharedPrefsHelper(
        RuntimeEnvironment.getApplication().getSharedPreferences("Testahel", Context.MODE_PRIVATE)
    )
    private val authRepository = AuthRepository(retrofit.create(AuthService::class.java), prefs)

    @After
    fun stop() = server.stop(0)

    @Test
    fun anHttpErrorIsAnErrorWithTheReasonPhrase() {
        val states = runBlocking { authRepository.getCountries().toList() }
        // toList returns only once the flow completes, so the flow must end after its error:
        // Loading, then an Error whose text is the response's reason phrase, not its empty-object
        // body.
        assertEquals(listOf(ResponseState.Loading, ResponseState.Error(UiText.DynamicString("Internal Server Error"))), states)
    }
}
