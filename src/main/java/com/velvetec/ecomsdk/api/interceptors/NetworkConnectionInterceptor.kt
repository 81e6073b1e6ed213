/*
 * Lets an OkHttp request go ahead only when the device's active network has Wi-Fi or cellular
 * transport; otherwise it throws NoConnectivityException. The check reads ConnectivityManager
 * through the application held by AppContext, and it runs again on every request.
 */
package com.velvetec.ecomsdk.api.interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.velvetec.ecomsdk.ui.AppContext
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return if (isNetworkAvailable()) {
            chain.proceed(chain.request().newBuilder().build())
        } else {
            Log.e("http", "throw NoConnectivityException()")
            throw NoConnectivityException()
        }
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = AppContext.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // An active network with neither of these transports, such as Ethernet only, counts as no
        // connection.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
}
