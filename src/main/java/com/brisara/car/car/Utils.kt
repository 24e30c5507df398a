/*
 * Static helpers map car auth and common bean lists to string lists (a null list gives null), join
 * brand and family names, and format dates.
 */
package com.brisara.car.car

import com.brisara.car.car.bean.CarAuth
import com.brisara.car.main.bean.CommonBean
import java.text.SimpleDateFormat
import java.util.Date

class Utils {
    companion object {
        fun CarAuthListToStringList(list: List<CarAuth>?): List<String>? = list?.map { it.tid.toString() }

        fun CommonBeanListToStringList(list: List<CommonBean>?): List<String>? = list?.map { it.code }

        fun ColorListToStringList(list: List<CommonBean>?): List<String>? = list?.map { it.name }

        /**
         * Null parts become empty, and trim drops the spare space, so a null brand with family X
         * gives X.
         */
        fun getBrandName(brandName: String?, familyName: String?): String {
            return "${brandName.orEmpty()} ${familyName.orEmpty()}".trim()
        }

        /**
         * A new formatter is built on each call, using the default locale; an invalid pattern
         * throws IllegalArgumentException.
         */
        fun getDate(formatString: String, date: Date): String = SimpleDateFormat(formatString).format(date)

    }
}
