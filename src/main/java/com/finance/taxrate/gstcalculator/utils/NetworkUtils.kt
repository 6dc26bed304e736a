/*
 * Reports whether the active network is connected; no ConnectivityManager or no active network
 * gives false.
 */
package com.finance.taxrate.gstcalculator.utils

import android.content.Context
import android.net.ConnectivityManager
import kotlin.jvm.JvmStatic

object NetworkUtils {
    /**
     * True when the active network is connected.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isConnected == true
    }
}
