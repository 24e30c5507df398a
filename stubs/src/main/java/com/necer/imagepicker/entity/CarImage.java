// Stand-in for necer imagepicker's CarImage (not served by any registry): a group of car photo slots,
// filled by Gson from the config answer.
package com.necer.imagepicker.entity;

import java.io.Serializable;
import java.util.List;

public class CarImage implements Serializable {

    public String imgTypeName;
    public int imgType;
    public List<Image> images;

    public static class Image implements Serializable {
        public String title;
        public int imgType;
        public String imgTypeName;
        public String imgCode;
        public String imgKey;
        public String filePath;
        public String url;
        public String imgName;
        public int required;
    }
}
