/*
 * Bundles the customer info, extra info, follow records, chosen color, car models, purchase
 * details and clue, and checks them for completeness. isNewComplete and isEditComplete run the
 * same checks in the same order. Each stops at the first failing check, passes that check's
 * message to Toast.show and returns false. isNewComplete adds two checks, for the rating and for
 * follow records. customerInfo must be non-null before either is called, because every check reads
 * its fields.
 */
package com.brisara.car.customer.bean;

import com.brisara.car.car.bean.CarColor;
import com.brisara.car.car.bean.CarItem;
import com.brisara.car.main.bean.BaseBean;
import com.brisara.car.main.utils.Toast;

import java.util.List;

public class InputCustomerParams extends BaseBean {
    public CustomerInfo customerInfo;
    public CustomerMoreInfo customerMoreInfo;
    public List<Follow> followList;
    public CarColor buyColor;
    public List<CarItem> carModellibList;
    public BuyMoreInfo buyMoreInfo;
    public BusinessClue clue;

    /**
     * Check order matters because only the first failing check's message is shown. For example, a
     * record with name and sex set but a 10-character mobile returns false at the mobile check and
     * never looks at source or any later field.
     */
    public boolean isNewComplete() {
        if (isEmpty(customerInfo.realName)) {
            Toast.show("请输入姓名");
            return false;
        }

        if (customerInfo.sex == null) {
            Toast.show("请选择性别");
            return false;
        }

        // Mobile must be exactly 11 characters. Only the length is checked, so any 11-character
        // string passes here.
        if (isEmpty(customerInfo.mobile) || customerInfo.mobile.length() != 11) {
            Toast.show("请输入正确的手机号");
            return false;
        }

        if (isEmpty(customerInfo.source)) {
            Toast.show("请选择客户来源");
            return false;
        }


        if (isEmpty(customerInfo.dealerCode) || isEmpty(customerInfo.dealerName)) {
            Toast.show("请选择所属门店");
            return false;
        }

        if (isEmpty(customerInfo.budget)) {
            Toast.show("请输入预算");
            return false;
        }

        if (customerInfo.payment == null) {
            Toast.show("请选择付款方式");
            return false;
        }

        // An empty model list fails the same way as a null one.
        if (carModellibList == null || carModellibList.size() == 0) {
            Toast.show("请选择意向车型");
            return false;
        }

        if (this.buyColor == null) {
            Toast.show("请选择车身颜色");
            return false;
        }

        if (isEmpty(customerInfo.mileage)) {
            Toast.show("请输入行驶公里");
            return false;
        }

        if (isEmpty(customerInfo.yearNum)) {
            Toast.show("请输入年限");
            return false;
        }

        // hasSubCar is an Integer compared to 1, so it must be set by this point or unboxing
        // throws NullPointerException. Evaluation is required only when hasSubCar is 1.
        if (customerInfo.hasSubCar == 1) {
            if (isEmpty(customerInfo.evaluation)) {
                Toast.show("请先给置换车辆估价");
                return false;
            }
        }

        if (isEmpty(customerInfo.level) || isEmpty(customerInfo.levelName)) {
            Toast.show("请先给客户评级");
            return false;
        }

        // A new customer needs at least one follow record.
        if (followList == null || followList.size() == 0) {
            Toast.show("请先给客户评级");
            return false;
        }
        return true;
    }

    /**
     * Runs the same checks as isNewComplete up to the trade-in evaluation but drops the level and
     * follow-record checks. An edited record therefore passes with those left empty.
     */
    public boolean isEditComplete() {
        if (isEmpty(customerInfo.realName)) {
            Toast.show("请输入姓名");
            return false;
        }

        if (customerInfo.sex == null) {
            Toast.show("请选择性别");
            return false;
        }

        if (isEmpty(customerInfo.mobile) || customerInfo.mobile.length() != 11) {
            Toast.show("请输入正确的手机号");
            return false;
        }

        if (isEmpty(customerInfo.source)) {
            Toast.show("请选择客户来源");
            return false;
        }


        if (isEmpty(customerInfo.dealerCode) || isEmpty(customerInfo.dealerName)) {
            Toast.show("请选择所属门店");
            return false;
        }

        if (isEmpty(customerInfo.budget)) {
            Toast.show("请输入预算");
            return false;
        }

        if (customerInfo.payment == null) {
            Toast.show("请选择付款方式");
            return false;
        }

        if (carModellibList == null || carModellibList.size() == 0) {
            Toast.show("请选择意向车型");
            return false;
        }

        if (this.buyColor == null) {
            Toast.show("请选择车身颜色");
            return false;
        }

        if (isEmpty(customerInfo.mileage)) {
            Toast.show("请输入行驶公里");
            return false;
        }

        if (isEmpty(customerInfo.yearNum)) {
            Toast.show("请输入年限");
            return false;
        }

        if (customerInfo.hasSubCar == 1) {
            if (isEmpty(customerInfo.evaluation)) {
                Toast.show("请先给置换车辆估价");
                return false;
            }
        }

        return true;
    }


}
