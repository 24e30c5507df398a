/*
 * Declares an empty public class with no fields or methods.
 */
package com.brisara.car;

public class DataBindingInfo {
}
