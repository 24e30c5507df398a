package com.brisara.common.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * A single entry in a paged message list. createTime is held as a long.
 */
public class Msg extends BaseBean {


	/**
	 * content : string
	 * createTime : 0
	 * title : string
	 */

	public String content;
	public long createTime;
	public String title;
}
