// Stand-in for FlycoTabLayout (not served by any registry): one entry of a CommonTabLayout.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
