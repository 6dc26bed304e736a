/*
 * Starts Firebase initialization on a background IO coroutine, so the caller never waits for it; a
 * null context is ignored.
 */
package com.finance.taxrate.gstcalculator.utils

import android.content.Context
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppCheck {
    companion object{
        const val TAG = "AppCheck"
        fun setAppCheck(context: Context?){
            if (context == null){
                return
            }
            try {
                // launch only schedules the work on a new scope that nothing holds, so setAppCheck
                // returns before initialization finishes.
                CoroutineScope(Dispatchers.IO).launch {
                    FirebaseApp.initializeApp(context)
                }
            } catch (e: Exception) {
                AppLog.e("AppCheck PlayIntegrityAppCheckProviderFactory initializeApp " + e)
            }
        }
    }
}
