package com.brisara.car.mine.bean;

/**
 * One entry of the "mine" menu; itemCode identifies it, messageNum is its badge text (empty for none).
 */
public class MineItem {

    private String itemName;
    private String itemCode;
    private int imgDrawable;
    private String messageNum;

    public MineItem(String itemName, String itemCode, int imgDrawable) {
        this.itemName = itemName;
        this.itemCode = itemCode;
        this.imgDrawable = imgDrawable;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public int getImgDrawable() {
        return imgDrawable;
    }

    public String getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(String messageNum) {
        this.messageNum = messageNum;
    }
}
