package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface

/** The device's current network, through ConnectivityManager and the network interfaces. */
object NetworkChecker {

    @JvmStatic
    fun getNetworkState(context: Context): NetworkState {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return NetworkState.NONE
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkState.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkState.CELLULAR
            else -> NetworkState.OTHER
        }
    }

    @JvmStatic
    fun isConnected(context: Context): Boolean = getNetworkState(context) != NetworkState.NONE

    @JvmStatic
    fun isNoNetwork(context: Context): Boolean = !isConnected(context)

    @JvmStatic
    fun isWifiConnected(context: Context): Boolean = getNetworkState(context) == NetworkState.WIFI

    /** True on a metered network (mobile data), where a speed test costs the user data. */
    @JvmStatic
    fun isFlowLimited(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return isConnected(context) && manager.isActiveNetworkMetered
    }

    /** The first non-loopback address of an interface that is up, IPv4 or IPv6 as asked; "" when there is none. */
    @JvmStatic
    fun getIpAddress(ipv4: Boolean): String {
        for (networkInterface in NetworkInterface.getNetworkInterfaces()?.toList() ?: emptyList()) {
            if (!networkInterface.isUp || networkInterface.isLoopback) continue
            for (address in networkInterface.inetAddresses.toList()) {
                if (address.isLoopbackAddress) continue
                if (ipv4 && address is Inet4Address) return address.hostAddress ?: ""
                if (!ipv4 && address is Inet6Address) return address.hostAddress?.substringBefore('%') ?: ""
            }
        }
        return ""
    }

    /** Starts passing the device's network changes to the listeners of NetworkMonitor. */
    @JvmStatic
    fun register(context: Context) = NetworkMonitor.start(context)

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = isConnected(context)

    @JvmStatic
    fun isNotConnected(context: Context): Boolean = !isConnected(context)
}
