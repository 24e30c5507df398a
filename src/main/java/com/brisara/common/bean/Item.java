package com.brisara.common.bean;

import com.brisara.car.main.bean.BaseBean;

import java.util.List;

/**
 * Paged wrapper located by start offset and length rather than by page number.
 */
public class Item<T> extends BaseBean {


	/**
	 * count : integer
	 * start : integer
	 * length : integer
	 * items : array
	 */

	public int count;
	public int start;
	public int length;
	public List<T> items;
}
