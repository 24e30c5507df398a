/*
 * Serializable holder of three public string fields ksUnused, wbUnused and gjUnused.
 */
package com.brisara.common.bean;

import java.io.Serializable;

public class Unused implements Serializable {

    public String ksUnused;
    public String wbUnused;
    public String gjUnused;
}
