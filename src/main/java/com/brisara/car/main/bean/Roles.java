/*
 * A role of the signed-in user; only its name is kept.
 */
package com.brisara.car.main.bean;

public class Roles extends BaseBean {

    private String roleName;

    public String getRoleName() {
        return roleName;
    }
}
