package com.brisara.finance.utils

import android.util.Log

/**
 * Error log that takes null messages. INSTANCE is also a property so Kotlin can write
 * LogUtil.INSTANCE.e(..) as Java does.
 */
object LogUtil {

    val INSTANCE: LogUtil get() = this

    fun e(msg: String?) {
        Log.e("LogUtil", msg.toString())
    }
}
