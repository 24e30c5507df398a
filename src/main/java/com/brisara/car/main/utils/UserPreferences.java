/*
 * A lazily created, synchronized singleton that reads, writes and removes the logged-in User
 * stored under the "user" key through SharePrefUtil. It keeps no state of its own, so every call
 * goes to storage.
 */
package com.brisara.car.main.utils;

import android.content.Context;

import com.brisara.car.main.bean.User;

public class UserPreferences {

    private static UserPreferences sInstance;

    public static synchronized UserPreferences getInstance() {
        if (sInstance == null) {
            sInstance = new UserPreferences();
        }
        return sInstance;
    }

    public User getUser(Context context) {
        // Returns whatever SharePrefUtil hands back, cast to User.
        User user = (User) SharePrefUtil.getObj(context, "user");
        return user;
    }

    public void saveUser(Context context, User user) {
        SharePrefUtil.saveObj(context, "user", user);
    }

    public void clearUser(Context context) {
        SharePrefUtil.remove(context, "user");
    }


}
