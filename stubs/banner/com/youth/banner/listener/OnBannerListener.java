// Stand-in for youth Banner's OnBannerListener (com.youth.banner.listener): told the position of the
// page the user tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
