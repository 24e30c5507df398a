/*
 * Converts between separator-joined strings and string lists, and adds list helpers that accept
 * null. The two remove overloads split a string, drop one entry and join the rest again. The
 * toString overloads join a list. isEmpty is the shared check for null or empty, and it makes both
 * joins return null rather than an empty string. The one-argument overloads default the separator
 * to a comma.
 */
package com.brisara.car.main.utils;

import com.brisara.car.main.bean.CommonBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListUtils {

    /**
     * 把str隔开加入到list中
     *
     * @param content
     * @param split
     * @return
     */
    public static List<String> stringToList(String content, String split) {
        // String.split treats split as a regular expression and drops trailing empty pieces, so
        // "a,b,," gives [a, b]. The returned list has a fixed size.
        return Arrays.asList(content.split(split));
    }

    /**
     * 把str隔开加入到list中
     * 分隔符是默认的,
     *
     * @param content
     * @return
     */
    public static List<String> stringToList(String content) {
        return Arrays.asList(content.split(","));
    }

    /**
     * 把child从listString中移除，如果有的话。以split为分隔符，合并成字符串
     *
     * @param listString 一个string类型的list
     * @param child      要移除的
     * @param split      分隔符
     * @return
     */
    public static String remove(String listString, String child, String split) {
        // The pieces are copied into an ArrayList because the list from Arrays.asList cannot
        // shrink. list.remove drops only the first equal entry. For example, "a,b,c" without "b"
        // joins again as "a,c", and removing the only entry returns null.
        List<String> list = new ArrayList<>(stringToList(listString, split));
        list.remove(child);
        StringBuilder temp = new StringBuilder();
        if (isEmpty(list)) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                temp.append(split);
            }
            temp.append(list.get(i));
        }
        return temp.toString();
    }

    /**
     * 筛出字符串
     * 默认分隔符是 ,
     *
     * @param listString
     * @param child
     * @return
     */
    public static String remove(String listString, String child) {
        return remove(listString, child, ",");
    }


    /**
     * 把字符串list  用  split 分隔成 字符串
     *
     * @param list
     * @param split
     * @return
     */
    public static String toString(List<String> list, String split) {
        if (isEmpty(list)) {
            return null;
        }
        // This drops only the first "-1" entry and changes the caller's list. For example, [1, -1,
        // 2] joins as "1,2", while [-1] alone gives null.
        list.remove("-1");
        StringBuilder temp = new StringBuilder();
        if (isEmpty(list)) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                temp.append(split);
            }
            temp.append(list.get(i));
        }
        return temp.toString();
    }

    /**
     * 把指定分隔符集合转为String,默认分隔符是,
     *
     * @param list
     * @return
     */
    public static String toString(List<String> list) {
        return toString(list, ",");
    }


    /**
     * 判断list是否为空
     *
     * @param list
     * @return true 为空, false不为空
     */
    public static boolean isEmpty(List list) {

        if (list == null || list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    //浅copy
    public static ArrayList<CommonBean> copy(ArrayList<CommonBean> list) {
        // Returns null rather than an empty list for null or empty input. The new list holds the
        // same CommonBean objects, not copies of them.
        if (isEmpty(list)) {
            return null;
        }
        ArrayList<CommonBean> newList = new ArrayList<CommonBean>();
        newList.addAll(list);
        return newList;
    }
    public static <V> int getSize(List<V> sourceList) {
        return sourceList == null ? 0 : sourceList.size();
    }

}
