/*
 * Generic code and name option that also carries an initial letter, a sort order and nested child
 * options; equality and hashing use only code and name.
 */
package com.brisara.car.main.bean;

import java.util.List;

public class CommonBean extends BaseBean {

    public String code;
    public String name;
    public String firstWord;
    public int order;
    public List<CommonBean> data;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CommonBean) {
            // When either code is null the result is false, so beans without a code never match;
            // names are compared null-safely.
            if (code != null && ((CommonBean) obj).code != null) {
                return ((CommonBean) obj).code.equals(code)
                        && (name == null ? ((CommonBean) obj).name == null : name.equals(((CommonBean) obj).name));
            }
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Combines code and name the same way equals compares them, so code "a" with a null name
        // gives 31 * 97 = 3007.
        int result = code != null ? code.hashCode() : 0;
        return 31 * result + (name != null ? name.hashCode() : 0);
    }
}
