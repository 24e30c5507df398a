/*
 * Parses strings into numbers and booleans without throwing. On empty or unparseable text each
 * parser returns a fallback: zero, a caller default, or false. It prints any exception to standard
 * output. Only the int parsers accept decimal text, going through Double and truncating.
 */
package com.brisara.car.common

import android.text.TextUtils

object ConvertUtils {
    /**
     * 字符串转整数，失败返回0
     *
     * @param value
     * @return
     */
    fun stringToInt(value: String): Int {
        var result = 0
        if (!TextUtils.isEmpty(value)) {
            try {
                // Text with a dot goes through Double and truncates toward zero, so "3.9" gives 3
                // and "-3.9" gives -3. Values beyond the Int range saturate, so "12345678901.5"
                // gives 2147483647. "1e3" has no dot, fails toInt and returns 0.
                result = if (value.contains(".")) value.toDouble().toInt() else value.toInt()
            } catch (e: Exception) {
                e.printStackTrace(System.out)
            }
        }
        return result
    }

    /**
     * 字符串转整数，为空或失败时返回默认值
     *
     * @param value
     * @param defaultValue
     * @return
     */
    fun stringToInt(value: String, defaultValue: Int): Int {
        var result = defaultValue
        if (!TextUtils.isEmpty(value)) {
            try {
                // This is the same parse as the one-argument overload, but empty text or a failure
                // yields defaultValue instead of 0.
                result = if (value.contains(".")) value.toDouble().toInt() else value.toInt()
            } catch (e: Exception) {
                e.printStackTrace(System.out)
                result = defaultValue
            }
        }
        return result
    }

    /**
     * 字符串转长整数long
     *
     * @param value
     * @return
     */
    fun stringToLong(value: String): Long {
        var result: Long = 0
        if (!TextUtils.isEmpty(value)) {
            try {
                // There is no dot handling here, so "2.5" throws and the result stays 0.
                result = value.toLong()
            } catch (e: Exception) {
                e.printStackTrace(System.out)
            }

        }
        return result
    }

    /**
     * 字符串转浮点数float
     *
     * @param value
     * @return
     */
    fun stringToFloat(value: String): Float {
        var result = 0f
        if (!TextUtils.isEmpty(value)) {
            try {
                result = value.toFloat()
            } catch (e: Exception) {
                e.printStackTrace(System.out)
            }

        }
        return result
    }

    /**
     * 方法描述：String转double
     */
    fun stringToDouble(value: String): Double {
        var result = 0.0
        if (!TextUtils.isEmpty(value)) {
            try {
                result = java.lang.Double.parseDouble(value)
            } catch (e: Exception) {
                e.printStackTrace(System.out)
            }

        }
        return result
    }

    /**
     * 字符串转布尔值，"1" 也视为 true
     *
     * @param value
     * @return 字符串转布尔值
     */
    fun stringToBoolean(value: String?): Boolean? {
        // Null input returns null rather than false, so callers can tell a missing value from a
        // false one.
        if (value == null) {
            return null
        }
        var result = java.lang.Boolean.FALSE

        try {
            // Only "1" or any casing of "true" gives true. parseBoolean does not throw, so every
            // other text gives false.
            result = "1" == value || java.lang.Boolean.parseBoolean(value)
        } catch (e: Exception) {
        }

        return result

    }

    /**
     * 方法描述：int转换String
     */
    fun IntToString(value: Int?): String? {
        if (value != null) {
            return value.toString()
        }
        return null
    }
}
