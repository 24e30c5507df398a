/*
 * Holds one brand's first letter, Chinese description and make code, all set by the constructor,
 * plus a description that stays null until setDescription is called.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

public class CarBrand extends BaseBean {

	/**
	 * Starts empty, but the only constructor overwrites it with its argument, which may be null.
	 */
	private String firstWord = "";
	private String description ;
	private String descriptionChinese ;
	private String makeCode;

	public CarBrand(String firstWord, String descriptionChinese, String makeCode) {
		this.firstWord = firstWord;
		this.descriptionChinese = descriptionChinese;
		this.makeCode = makeCode;
	}

	public String getFirstWord() {
		return firstWord;
	}

	public void setFirstWord(String firstWord) {
		this.firstWord = firstWord;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMakeCode() {
		return makeCode;
	}

	public void setMakeCode(String makeCode) {
		this.makeCode = makeCode;
	}

	public String getDescriptionChinese() {
		return descriptionChinese;
	}

	public void setDescriptionChinese(String descriptionChinese) {
		this.descriptionChinese = descriptionChinese;
	}

}
