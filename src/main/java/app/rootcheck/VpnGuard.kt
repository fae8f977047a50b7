/*
 * Ends the process when the app is built debuggable or a debugger is attached or awaited, and
 * reports whether the active network carries a VPN transport. The static and instance VPN checks
 * use the same logic; both return false when there is no active network or it has no capabilities.
 */
package app.rootcheck

import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlin.system.exitProcess

class VpnGuard(private val context: Context) {

    companion object {
        /** Returns true if the device currently has an active VPN tunnel. */
        fun isVpnActive(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }
    }

    fun exitIfTampered() {

        // 1. Check if app is debuggable
        val isDebuggable = (context.applicationInfo.flags and
                ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // FLAG_DEBUGGABLE is a single bit in applicationInfo.flags, so the masked value is nonzero
        // only when the app is marked debuggable.
        if (isDebuggable) {
            SecurityException("Debugging is not allowed!")
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(1)
        }

        // 2. Check for attached debugger
        if (android.os.Debug.isDebuggerConnected() ||
            android.os.Debug.waitingForDebugger()
        ) {
            SecurityException("Not installed from Google Play Store or unknown source")
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(1)
        }
    }

    fun hasVpnTransport(): Boolean {
        val cm = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        return caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    }
}
