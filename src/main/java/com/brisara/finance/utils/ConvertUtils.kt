package com.brisara.finance.utils

/**
 * The car side's ConvertUtils for nullable text: null parses like "".
 */
object ConvertUtils {

    fun stringToInt(value: String?): Int = com.brisara.car.common.ConvertUtils.stringToInt(value ?: "")

    fun stringToInt(value: String?, defaultValue: Int): Int =
            com.brisara.car.common.ConvertUtils.stringToInt(value ?: "", defaultValue)
}
