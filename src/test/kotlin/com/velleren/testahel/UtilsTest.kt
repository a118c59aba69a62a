/*
 * Checks three utilities under a plain Robolectric application: UiText's two ways of giving text,
 * NetworkConnectivityObserver's online state as networks come and go, and SingleLiveEvent's
 * one-time delivery to a single observer.
 */
package com.velleren.testahel

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.SingleLiveEvent
import com.velleren.testahel.utils.UiText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // plain application: these parts need no Hilt
class UtilsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun uiTextGivesServerTextAsIsAndResourceThroughTheContext() {
        assertEquals("Wrong password", UiText.DynamicString("Wrong password").asString(context))
        assertEquals("Testahel", UiText.StringResource(R.string.app_name).asString(context))
    }

    @Test
    fun losingOneOfTwoNetworksKeepsTheAppOnline() {
        val observer = NetworkConnectivityObserver(context)
        // Whatever callbacks were registered with ConnectivityManager, read from Robolectric's
        // shadow and driven by hand below.
        val callbacks = shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        val (wifi, cellular) = ShadowNetwork.newInstance(1) to ShadowNetwork.newInstance(2)
        // Two networks come up, then wifi is lost: one network remains, so the state is expected
        // to stay connected.
        callbacks.forEach { it.onAvailable(wifi); it.onAvailable(cellular); it.onLost(wifi) }
        assertTrue(observer.isConnected.value)
        // Losing the last network is expected to turn the state off.
        callbacks.forEach { it.onLost(cellular) }
        assertFalse(observer.isConnected.value)
    }

    @Test
    fun singleLiveEventReachesOneObserverOnceAndIsNotReplayed() {
        val owner = object : LifecycleOwner {
            // A lifecycle already RESUMED makes observers active at once, so values arrive without
            // moving through the lifecycle.
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val event = SingleLiveEvent<String>()
        val seen = mutableListOf<String>()
        event.observe(owner) { seen += "first $it" }
        event.value = "saved"
        // an observer that comes later (e.g. after a configuration change) gets nothing
        event.observe(owner) { seen += "later $it" }
        assertEquals(listOf("first saved"), seen)
        event.value = "removed"
        // The second value also reaches only the first observer, so the later observer is never
        // called at all.
        assertEquals(listOf("first saved", "first removed"), seen)
    }
}
