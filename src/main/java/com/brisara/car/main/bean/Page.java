package com.brisara.car.main.bean;

/**
 * Paging part of an answer: the number of rows that match.
 */
public class Page extends BaseBean {

    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }
}
