/*
 * True for a null or empty string; callable from Java as a static.
 */
package com.finance.taxrate.gstcalculator.utils

import kotlin.jvm.JvmStatic

object AppTextUtils {
    @JvmStatic
    fun isTextNullOrEmpty(text: String?): Boolean {
        return text.isNullOrEmpty()
    }
}
