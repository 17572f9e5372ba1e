// Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout.listener): told when the user
// picks another tab or taps the current one again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
