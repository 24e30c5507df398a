/*
 * Holds one banner entry, pairing its title text with the image address the banner loads.
 */
package com.brisara.car.main.view.banner;

import java.io.Serializable;

/**
 * Banner元素item
 */
public class BannerItem implements Serializable {
    public String title;
    public String imgUrl;

    public BannerItem(String title, String imgUrl) {
        this.title = title;
        this.imgUrl = imgUrl;
    }
}
