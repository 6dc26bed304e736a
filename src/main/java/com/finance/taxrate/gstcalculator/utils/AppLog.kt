/*
 * Wraps Logcat calls under one shared tag and also prints to stdout when test-debug is on. Every
 * method is gated by the AppEnvironment flags, so with the current values nothing is written.
 * largeLog splits long text into 4000-character pieces so that it fits in Logcat entries.
 */
package com.finance.taxrate.gstcalculator.utils

import android.util.Log
import kotlin.jvm.JvmStatic

object AppLog {
    const val TAG = "GSTCalculator:"
    @JvmStatic
    fun e(message: String?) {
        // Writes only in debug or non-production builds; a null message goes to Logcat as an empty
        // string.
        if ( AppEnvironment.isDebug || !AppEnvironment.isProduction) {
            Log.e(TAG,message ?:"")
        }
        if (AppEnvironment.isTestDebug) {
            println(message)
        }
    }
    @JvmStatic
    fun l(message: String?) {
        // Logs at error level, the same as e.
        if ( AppEnvironment.isDebug || !AppEnvironment.isProduction) {
            Log.e(TAG,message ?:"")
        }
        if (AppEnvironment.isTestDebug) {
            println(message)
        }
    }

    @JvmStatic
    fun i(message: String?) {
        if ( AppEnvironment.isDebug || !AppEnvironment.isProduction) {
            Log.i(TAG,message ?:"")
        }
        if (AppEnvironment.isTestDebug) {
            println(message)
        }
    }

    @JvmStatic
    fun v(message: String?) {
        if ( AppEnvironment.isDebug || !AppEnvironment.isProduction) {
            Log.v(TAG,message ?:"")
        }
        if (AppEnvironment.isTestDebug) {
            println(message)
        }
    }

    @JvmStatic
    fun largeLog(tag: String, content: String) {
        // Empty or null content is skipped before any flag is checked.
        if (AppTextUtils.isTextNullOrEmpty(content)) {
            return
        }
        // This check is stricter than in the other methods: it needs debug and non-production
        // together.
        if (AppEnvironment.isDebug && !AppEnvironment.isProduction) {
            val strLength = content.length
            val safe = 4000 //so there's some room
            val maxLogLimit = 500000 //something is wrong when the content is longer than this
            if (strLength > maxLogLimit) {
                Log.w(
                    "===Warning===",
                    "====Ignoring Very Large String=== $strLength"
                )
                return
            }
            // Text of 9000 characters becomes three entries: 4000 characters, then 4000 through
            // recursion, then the last 1000.
            if (strLength > safe) {
                val subString = content.substring(0, safe)
                Log.e(tag, subString)
                largeLog(tag, content.substring(safe))
            } else {
                Log.e(tag, content)
            }
        }
        if (AppEnvironment.isTestDebug) {
            println(content)
        }
    }
    @JvmStatic
    fun logMap(map: Map<String, String>) {
        if (map.isEmpty())return
        // Each line goes through e, which checks the flags again, so with test-debug alone the
        // entries reach stdout only.
        if (AppEnvironment.isDebug || !AppEnvironment.isProduction || AppEnvironment.isTestDebug) {
            e("---- ---- ---- ----")
            for (entry in map.entries) {
                e(entry.key + ":" + entry.value)
            }
            e("---- ---- ---- ----")
        }
    }
}
