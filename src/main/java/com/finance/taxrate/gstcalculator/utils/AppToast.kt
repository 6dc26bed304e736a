package com.finance.taxrate.gstcalculator.utils

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import kotlin.jvm.JvmStatic

object AppToast {
    /**
     * A short toast at the bottom of the screen.
     */
    @JvmStatic
    fun sBottom(context: Context, text: String?) {
        val toast = Toast.makeText(context, text ?: "", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
        toast.show()
    }
}
