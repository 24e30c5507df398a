/*
 * Wraps a list of BandBean entries, each pairing a make code with an image.
 */
package com.brisara.car.main.bean;

import java.util.List;

public class BandImage  extends BaseBean{



    public List<BandBean> data;

}
