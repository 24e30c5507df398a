/*
 * Holds one car's record as a plain bean, where each field except maxLoanStr is private and has a
 * getter and setter that read or write it directly, with no checks or conversions. Prices,
 * mileages and library age are kept as strings, dates and times as long values, and most state
 * codes as int, so callers must parse or compare them themselves. Nested data comes in through
 * carModelLib, a CarItem, and authQdList, a list of CarAuth.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

import java.util.List;

public class CarListBean extends BaseBean {

    /**
     * The getter returns this same list reference and the setter stores the caller's list, so
     * changes made on either side show up in the bean; the field stays null until it is set.
     */
    private List<CarAuth> authQdList;
    /**
     * bodyColor and bodyColorCode are separate fields, and nothing here keeps a color name in step
     * with its code; trimColor and trimColorCode work the same way.
     */
    private String bodyColor;
    private String bodyColorCode;
    private String carCondition;
    private String carLogo;
    /**
     * carModelLib has the same type, CarItem, as the field of the same name in InputCarDetails, so
     * a value can be handed between the two beans as is.
     */
    private CarItem carModelLib;
    /**
     * carNature is an int here but a String in InputCarDetails and CarOtherInfo, so moving it
     * between these beans needs a conversion.
     */
    private int carNature;
    private String carRemark;
    /**
     * Every price field in this class is a String, so prices must be parsed before they can be
     * compared or added, and an unset price is null rather than zero.
     */
    private String costPrice;
    /**
     * createTime and updateTime are primitive longs that read 0 when never set, so 0 cannot be
     * told apart from a missing value.
     */
    private long createTime;
    private String dealerCode;
    private String dealerName;
    /**
     * delStatus, status, hasEval, hasMain, hasOld, hasRelease, carNature and useNature are plain
     * int codes; the class names none of their values and stores whatever the setter receives.
     */
    private int delStatus;
    /**
     * firstRegDate, outFactoryDate and releaseDate are long here, while InputCarDetails keeps
     * firstRegDate and outFactoryDate as strings.
     */
    private long firstRegDate;
    private String gxPrice;
    private int hasEval;
    private int hasMain;
    private int hasOld;
    private int hasRelease;
    /**
     * libraryAge is a String, so this class neither checks nor computes any age it carries.
     */
    private String libraryAge;
    /**
     * mileages is a String, matching the field of the same name in InputCarDetails.
     */
    private String mileages;
    private String networkPrice;
    private String newcarReferPrice;
    private long outFactoryDate;
    private String plateNumber;
    private String purchasePrice;
    private long releaseDate;
    private String retailPrice;
    private int status;
    private String stockType;
    /**
     * tid is a String here, while EvalInfo declares its tid as an int, so ids from the two beans
     * need converting before they are compared.
     */
    private String tid;
    /**
     * transCity, transCityCode and transProvince are set independently; nothing here keeps the
     * code in step with the names.
     */
    private String transCity;
    private String transCityCode;
    private String transProvince;
    private String trimColor;
    private String trimColorCode;
    private long updateTime;
    private int useNature;
    private String vinNo;

    /**
     * syncOutnetCount and totalOutnetCount are plain counters that read 0 by default, and this
     * class enforces no relation between them.
     */
    private int syncOutnetCount;
    private int totalOutnetCount;

    public int getSyncOutnetCount() {
        return syncOutnetCount;
    }

    public void setSyncOutnetCount(int syncOutnetCount) {
        this.syncOutnetCount = syncOutnetCount;
    }

    public int getTotalOutnetCount() {
        return totalOutnetCount;
    }

    public void setTotalOutnetCount(int totalOutnetCount) {
        this.totalOutnetCount = totalOutnetCount;
    }

    public String getLibraryAge() {
        return libraryAge;
    }

    public void setLibraryAge(String libraryAge) {
        this.libraryAge = libraryAge;
    }

    public String getBodyColor() {
        return bodyColor;
    }

    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public String getBodyColorCode() {
        return bodyColorCode;
    }

    public void setBodyColorCode(String bodyColorCode) {
        this.bodyColorCode = bodyColorCode;
    }

    public String getCarCondition() {
        return carCondition;
    }

    public void setCarCondition(String carCondition) {
        this.carCondition = carCondition;
    }

    public String getCarLogo() {
        return carLogo;
    }

    public void setCarLogo(String carLogo) {
        this.carLogo = carLogo;
    }

    public CarItem getCarModelLib() {
        return carModelLib;
    }

    public void setCarModelLib(CarItem carModelLib) {
        this.carModelLib = carModelLib;
    }

    public int getCarNature() {
        return carNature;
    }

    public void setCarNature(int carNature) {
        this.carNature = carNature;
    }

    public String getCarRemark() {
        return carRemark;
    }

    public void setCarRemark(String carRemark) {
        this.carRemark = carRemark;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public int getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(int delStatus) {
        this.delStatus = delStatus;
    }

    public long getFirstRegDate() {
        return firstRegDate;
    }

    public void setFirstRegDate(long firstRegDate) {
        this.firstRegDate = firstRegDate;
    }

    public String getGxPrice() {
        return gxPrice;
    }

    public void setGxPrice(String gxPrice) {
        this.gxPrice = gxPrice;
    }

    public int getHasEval() {
        return hasEval;
    }

    public void setHasEval(int hasEval) {
        this.hasEval = hasEval;
    }

    public int getHasMain() {
        return hasMain;
    }

    public void setHasMain(int hasMain) {
        this.hasMain = hasMain;
    }

    public int getHasOld() {
        return hasOld;
    }

    public void setHasOld(int hasOld) {
        this.hasOld = hasOld;
    }

    public int getHasRelease() {
        return hasRelease;
    }

    public void setHasRelease(int hasRelease) {
        this.hasRelease = hasRelease;
    }

    public String getMileages() {
        return mileages;
    }

    public void setMileages(String mileages) {
        this.mileages = mileages;
    }

    public String getNetworkPrice() {
        return networkPrice;
    }

    public void setNetworkPrice(String networkPrice) {
        this.networkPrice = networkPrice;
    }

    public String getNewcarReferPrice() {
        return newcarReferPrice;
    }

    public void setNewcarReferPrice(String newcarReferPrice) {
        this.newcarReferPrice = newcarReferPrice;
    }

    public long getOutFactoryDate() {
        return outFactoryDate;
    }

    public void setOutFactoryDate(long outFactoryDate) {
        this.outFactoryDate = outFactoryDate;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public long getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTransCity() {
        return transCity;
    }

    public void setTransCity(String transCity) {
        this.transCity = transCity;
    }

    public String getTransCityCode() {
        return transCityCode;
    }

    public void setTransCityCode(String transCityCode) {
        this.transCityCode = transCityCode;
    }

    public String getTransProvince() {
        return transProvince;
    }

    public void setTransProvince(String transProvince) {
        this.transProvince = transProvince;
    }

    public String getTrimColor() {
        return trimColor;
    }

    public void setTrimColor(String trimColor) {
        this.trimColor = trimColor;
    }

    public String getTrimColorCode() {
        return trimColorCode;
    }

    public void setTrimColorCode(String trimColorCode) {
        this.trimColorCode = trimColorCode;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUseNature() {
        return useNature;
    }

    public void setUseNature(int useNature) {
        this.useNature = useNature;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public List<CarAuth> getAuthQdList() {
        return authQdList;
    }

    public void setAuthQdList(List<CarAuth> authQdList) {
        this.authQdList = authQdList;
    }

    /**
     * maxLoanStr is public and has no getter or setter, unlike the other fields, so it is read and
     * written directly and starts as null.
     */
    public String maxLoanStr;
}
