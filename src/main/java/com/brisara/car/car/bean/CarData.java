/*
 * Holds one series result: its name, its make and family codes, the vehicle entries under it, and
 * four string option lists for engine, induction, kerb weight and gear. Each field is a plain
 * reference with a getter and setter and no checks, so every list is null until it is set.
 */
package com.brisara.car.car.bean;

import java.util.List;

public class CarData {
    /**
     * "seriesChinese"="海马S5",
     * "familyCode": "9020000091,9020000096,9020000764,9020000765,9020000766,9020000767,9020000768",车系代码，获得子集列表需要的东西1
     * "makeCode": "90200,",品牌代码，获得子集列表需要的东西1
     * childrens： [],车系和车名集合，车系名字不可展示，车型集合可直接用做返回给子集查询条件的东西
     * engines：[], 6.50L,8.50L,7.50L,1.8L,1.5L,2.0L,1.0L,1.2L,2.2L,0.8L,1.6L,2.5L,1.0TL,1.4L,1.4TL,0.7T,2.0TL
     * inductions[], 自然进气
     * kerbWeights[], 1128,1200,1201,1202,
     * gears []手动，自动
     */
    private String seriesChinese;
    private String makeCode;
    /**
     * In the sample this holds several codes joined by commas in one string, so code that needs a
     * single family code must split it.
     */
    private String familyCode;
    private List<CarItem> childrens;
    /**
     * Values stay as text such as "1.4TL" or "0.7T"; nothing here parses or orders them.
     */
    private List<String> engines;
    private List<String> inductions;
    private List<String> kerbWeights;
    private List<String> gears;

    public String getSeriesChinese() {
        return seriesChinese;
    }

    public void setSeriesChinese(String seriesChinese) {
        this.seriesChinese = seriesChinese;
    }

    public String getFamilyCode() {
        return familyCode;
    }

    public void setFamilyCode(String familyCode) {
        this.familyCode = familyCode;
    }

    public String getMakeCode() {
        return makeCode;
    }

    public void setMakeCode(String makeCode) {
        this.makeCode = makeCode;
    }

    public List<CarItem> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<CarItem> childrens) {
        this.childrens = childrens;
    }

    public List<String> getEngines() {
        return engines;
    }

    public void setEngines(List<String> engines) {
        this.engines = engines;
    }

    public List<String> getInductions() {
        return inductions;
    }

    public void setInductions(List<String> inductions) {
        this.inductions = inductions;
    }

    public List<String> getKerbWeights() {
        return kerbWeights;
    }

    public void setKerbWeights(List<String> kerbWeights) {
        this.kerbWeights = kerbWeights;
    }

    public List<String> getGears() {
        return gears;
    }

    public void setGears(List<String> gears) {
        this.gears = gears;
    }
}
