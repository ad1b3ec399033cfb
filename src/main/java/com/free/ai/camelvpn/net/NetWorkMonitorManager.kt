/*
 * Keeps one process-wide watcher of the default network. init stores the application, records the
 * starting state and registers the callback. register collects, by reflection, each receiver's
 * public methods that take a NetworkState. Each callback recomputes the state and, only when it
 * differs from the last one, posts the collected method calls to the main thread.
 */
package com.free.ai.camelvpn.net

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Method
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches the default network through ConnectivityManager and tells registered objects when the
 * kind of network changes: every method of a registered object that takes one [NetworkState]
 * parameter is called on the main thread with the new state.
 */
class NetWorkMonitorManager private constructor() {

    enum class NetworkState { WIFI, GPRS, ETHERNET, OTHER, NONE }

    private var application: Application? = null
    private val receivers = CopyOnWriteArrayList<Pair<Any, List<Method>>>()
    private val mainHandler = Handler(Looper.getMainLooper())
    @Volatile
    private var lastState: NetworkState? = null

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = onNetworkChanged()
        override fun onLost(network: Network) = onNetworkChanged()
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) =
            onNetworkChanged()
    }

    fun init(application: Application) {
        // Only the first init takes effect; later calls return here, even with another
        // Application.
        if (this.application != null) return
        this.application = application
        // The state is seeded before the callback is registered, so a first callback reporting the
        // kind already current is not passed on.
        lastState = getNetworkState()
        connectivityManager()?.registerDefaultNetworkCallback(callback)
    }

    fun register(receiver: Any) {
        // The check is by identity, so registering the same object twice keeps one entry and it is
        // called once per change.
        if (receivers.any { it.first === receiver }) return
        // javaClass.methods lists public methods only, inherited ones included, so a private or
        // protected handler is never found.
        val methods = receiver.javaClass.methods.filter {
            it.parameterTypes.size == 1 && it.parameterTypes[0] == NetworkState::class.java
        }
        receivers.add(receiver to methods)
    }

    fun unregister(receiver: Any) {
        receivers.removeAll { it.first === receiver }
    }

    fun getNetworkState(): NetworkState {
        val manager = connectivityManager() ?: return NetworkState.NONE
        val network = manager.activeNetwork ?: return NetworkState.NONE
        val caps = manager.getNetworkCapabilities(network)
        // When capabilities are null, the deprecated NetworkInfo decides the state instead.
        if (caps == null) {
            @Suppress("DEPRECATION")
            val info = manager.activeNetworkInfo ?: return NetworkState.NONE
            @Suppress("DEPRECATION")
            return when {
                !info.isConnected -> NetworkState.NONE
                info.type == ConnectivityManager.TYPE_WIFI -> NetworkState.WIFI
                info.type == ConnectivityManager.TYPE_MOBILE -> NetworkState.GPRS
                info.type == ConnectivityManager.TYPE_ETHERNET -> NetworkState.ETHERNET
                else -> NetworkState.OTHER
            }
        }
        return when {
            // The transports are checked in this order, so a network reporting both Wi-Fi and
            // cellular counts as WIFI.
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkState.WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkState.GPRS
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkState.ETHERNET
            else -> NetworkState.OTHER
        }
    }

    private fun connectivityManager(): ConnectivityManager? =
        application?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    private fun onNetworkChanged() {
        val state = getNetworkState()
        // One network can fire several callbacks, for example onAvailable followed by capability
        // changes. Comparing with lastState passes on only a change of kind, so moving from one
        // Wi-Fi network to another stays silent.
        if (state == lastState) return
        lastState = state
        // Network callbacks arrive off the main thread, and posting moves the receivers' calls
        // onto it. CopyOnWriteArrayList lets register or unregister run while this loop iterates.
        mainHandler.post {
            for ((receiver, methods) in receivers) {
                // A handler that throws surfaces here as InvocationTargetException on the main
                // thread, and the calls left in this loop are not made.
                for (method in methods) method.invoke(receiver, state)
            }
        }
    }

    companion object {
        /**
         * lazy creates the single instance on the first getInstance call, synchronized by default,
         * so every caller shares its receivers and lastState.
         */
        private val manager by lazy { NetWorkMonitorManager() }

        @JvmStatic
        fun getInstance(): NetWorkMonitorManager = manager
    }
}
