// Stand-in for necer imagepicker's SelectType (not served by any registry).
package com.necer.imagepicker.entity;

public enum SelectType {
    SINGLE, BATCH
}
