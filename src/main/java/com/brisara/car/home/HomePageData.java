/*
 * Holds the home page response, filled through setters: two web tool URLs, two car counts and a
 * list of follow-up entries, each with a code, a name and a count.
 */
package com.brisara.car.home;

import java.util.List;

public class HomePageData {

    private String gujiaUrl;
    /**
     * The home screen's fourth shortcut opens this in a web page once a response has loaded.
     */
    private String weibaoUrl;
    private int inSaleCar;
    private int outSaleCar;
    /**
     * The home screen calls size() on this list directly, so it must not be null; an empty list
     * leaves the previous follow-up grid in place.
     */
    private List<FollowupDataBean> followupData;

    public String getGujiaUrl() {
        return gujiaUrl;
    }

    public void setGujiaUrl(String gujiaUrl) {
        this.gujiaUrl = gujiaUrl;
    }

    public String getWeibaoUrl() {
        return weibaoUrl;
    }

    public void setWeibaoUrl(String weibaoUrl) {
        this.weibaoUrl = weibaoUrl;
    }

    public int getInSaleCar() {
        return inSaleCar;
    }

    public void setInSaleCar(int inSaleCar) {
        this.inSaleCar = inSaleCar;
    }

    public int getOutSaleCar() {
        return outSaleCar;
    }

    public void setOutSaleCar(int outSaleCar) {
        this.outSaleCar = outSaleCar;
    }

    public List<FollowupDataBean> getFollowupData() {
        return followupData;
    }

    public void setFollowupData(List<FollowupDataBean> followupData) {
        this.followupData = followupData;
    }

    public static class FollowupDataBean {

        /**
         * The home screen uses this both as the permission code it checks on a tap and to pick the
         * entry's icon.
         */
        private String code;
        private String name;
        /**
         * Shown as a badge that is hidden at zero and capped, so 120 shows as 99+.
         */
        private int count;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

}
