/*
 * Keeps short most-recent-first string histories in shared preferences, one per key such as the
 * four constants, each stored as a single string joined by _SEGMENT_. insert reads the list
 * through get, moves the value to the front and writes the list back. get splits the string and
 * returns at most five entries. clear stores an empty string, so the next get returns an empty
 * list.
 */
package com.brisara.car.manager

import android.content.Context
import android.text.TextUtils

import com.brisara.car.main.utils.SharePrefUtil

import java.util.ArrayList

class HistoryManager {
    companion object {
        val HISTORY_NAME = "name_history"
        val HISTORY_TEL = "tel_history"
        val HISTORY_CAR = "car_history"
        val HISTORY_DEALER = "dealer_history"

        fun insert(context: Context, key: String, string: String) {
            // A list of one element holds only the inserted value, so that value is returned
            // without a separator.
            fun join(array: ArrayList<String>): String {
                if (array.size == 1) {
                    return string
                } else {
                    val sb = StringBuilder("")
                    (0..array.size - 1).forEach {
                        if (it != 0) sb.append("_SEGMENT_")
                        sb.append(array[it])
                    }
                    return sb.toString()
                }
            }

            val array = get(context, key)
            // Removing first keeps a value from appearing twice: inserting b into [a, b] gives [b,
            // a], saved as b_SEGMENT_a.
            array.remove(string)
            array.add(0, string)
            SharePrefUtil.saveString(context, key, join(array))
        }

        fun get(context: Context, key: String): ArrayList<String> {
            var array = ArrayList<String>()
            val listString = SharePrefUtil.getString(context, key, "")
            if (!TextUtils.isEmpty(listString)) {
                array = ArrayList(listString.split("_SEGMENT_"))
                // Only the five most recent entries are returned
                if (array.size > 5) {
                    // Because trimming happens on read, the saved string can hold six entries
                    // after an insert, and the sixth is dropped on the next read.
                    array = ArrayList(array.filterIndexed { index, s -> index < 5 })
                }
            }
            return array
        }

        fun clear(context: Context, key: String) {
            SharePrefUtil.saveString(context, key, "")
        }
    }
}
