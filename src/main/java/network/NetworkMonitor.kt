package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import appcontext.ContextProvider
import java.util.concurrent.CopyOnWriteArrayList

/** Passes each change of the default network to its listeners, as a NetworkState. */
object NetworkMonitor {
    private val listeners = CopyOnWriteArrayList<NetworkStateListener>()
    private var context: Context? = null

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = notifyState()

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = notifyState()

        override fun onLost(network: Network) = notifyState()
    }

    @Synchronized
    fun start(context: Context) {
        if (this.context != null) return
        this.context = context.applicationContext
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerDefaultNetworkCallback(callback)
    }

    fun notifyState() {
        val state = context?.let { NetworkChecker.getNetworkState(it) } ?: return
        listeners.forEach { it.onNetworkStateChanged(state) }
    }

    fun addListener(listener: NetworkStateListener) {
        start(ContextProvider.getInstance().context)
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: NetworkStateListener) {
        listeners.remove(listener)
    }
}
