package app.client.main.data.sync

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a network connection; the network fetcher asks before each call.
 */
class ContextRepository(private val context: Context) {

    fun isConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
