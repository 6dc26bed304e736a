/*
 * Fixed build flags that AppLog reads: production is on, and debug and test-debug are off.
 */
package com.finance.taxrate.gstcalculator.utils

import kotlin.jvm.JvmStatic

object AppEnvironment {
    @JvmStatic
    val isProduction: Boolean
        get() = true

    @JvmStatic
    val isDebug: Boolean
        get() = false

    val isTestDebug: Boolean
        get() = false
}
