/*
 * Paged list of T with total, page size, current page, page count and records.
 */
package com.brisara.common.bean;

import com.brisara.car.main.bean.BaseBean;

import java.util.List;

public class Record<T> extends BaseBean {


	/**
	 * records : array
	 * total : 0
	 * size : 0
	 * current : 0
	 * pages : 0
	 */

	public int total;
	public int size;
	public int current;
	public int pages;
	public List<T> records;
}
