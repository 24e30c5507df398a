/*
 * Declares an empty utility class with no members.
 */
package com.brisara.car.main.utils;

public class SignUtil {
}
