// Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener): one tab's title and its
// selected / unselected icon.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
