/*
 * Holds the signed-in user returned at login, with the user's roles, dealers and authorities.
 * Every field except league is read-only; setLeague is the only mutator. hasAuth answers
 * permission checks by scanning the authorities for a code.
 */
package com.brisara.car.main.bean;

import java.util.List;

/**
 * The signed-in user, as both back ends return it at login. token signs the car back end's
 * requests, accessToken authenticates the other one.
 */
public class User extends BaseBean {

    private String tid;
    private String userName;
    private String realName;
    private String mobile;
    private String headImg;
    private String userCode;
    private String token;
    private String accessToken;
    private boolean hasCarSource;
    private boolean league;
    /**
     * The lists are returned as stored, so they may be null, and callers that change them change
     * this user.
     */
    private List<Roles> roles;
    private List<Dealer> dealerList;
    private List<Authority> authorities;

    public String getTid() {
        return tid;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getToken() {
        return token;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public List<Roles> getRoles() {
        return roles;
    }

    public List<Dealer> getDealerList() {
        return dealerList;
    }

    public boolean hasCarSource() {
        return hasCarSource;
    }

    /**
     * True when one of the user's authorities carries this code.
     */
    public boolean hasAuth(String code) {
        // A null list or a null code gives false rather than an exception.
        if (authorities == null || code == null) {
            return false;
        }
        for (Authority authority : authorities) {
            // Calling equals on the argument tolerates an authority whose code is null; for
            // example, with codes "A", null and "B", hasAuth("B") is true on the third entry and
            // hasAuth("C") is false.
            if (code.equals(authority.code)) {
                return true;
            }
        }
        return false;
    }

    public boolean isLeague() {
        return league;
    }

    public void setLeague(boolean league) {
        this.league = league;
    }
}
