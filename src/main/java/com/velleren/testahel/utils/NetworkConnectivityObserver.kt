/*
 * Tracks whether a validated internet network is available and publishes the result as a Boolean
 * flow. The flow starts at false. init registers a callback with ConnectivityManager, and the
 * callback adds and removes networks in a set, so the flow turns false only when the last matching
 * network is lost. Being a Singleton, it registers once per component.
 */
package com.velleren.testahel.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class NetworkConnectivityObserver @Inject constructor(
    @ApplicationContext private val context: Context,

    ){
    private val connectivityManager: ConnectivityManager
    private val _isConnected : MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * The same flow that isConnected() returns, but typed as MutableStateFlow, so holders of this
     * property can also set its value.
     */
    val isConnected : MutableStateFlow<Boolean>get() = _isConnected

    /**
     * JvmName is needed because the isConnected property's getter already has the JVM name
     * isConnected().
     */
    @JvmName("isConnectedFlow")
    fun isConnected(): Flow<Boolean> = _isConnected

    /** The matching networks now available; losing one leaves the others connected. */
    private val networks = mutableSetOf<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        // Example: Wi-Fi and then cellular arrive, so the set holds 2. Losing Wi-Fi leaves 1, so
        // the flow stays true.
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            networks.add(network)
            _isConnected.value = true
        }

        override fun onUnavailable() {
            super.onUnavailable()
            // Sets false directly without changing the set.
            _isConnected.value = false

        }

        override fun onLost(network: Network) {
            super.onLost(network)
            networks.remove(network)
            _isConnected.value = networks.isNotEmpty()
        }
    }

    init {
    connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        checkNetworkConnectivity()

    }

    private fun checkNetworkConnectivity() {

        // This only sets an initial false; a true value can come only from the callback.
        if(connectivityManager.activeNetwork == null){
            _isConnected.value = false

        }

        // Every added capability must be present, while the transports accept any one of cellular,
        // Wi-Fi or Ethernet. VALIDATED limits matches to networks the system has confirmed can
        // reach the internet.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)

    }
}
