/*
 * Serves a ViewPager from two parallel lists: fragment i is page i and title i labels its tab.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面: 第 i 页是 fragments 的第 i 个, 标题是 titles 的第 i 个(TabLayout 取它做标签).
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public SimpleFragmentPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragments, List<String> titles, List<Integer> badgeCountList) {
        super(fm);
        // context 和 badgeCountList(每个标签的角标数)由调用方传入, 标签上不显示角标, 故不保存
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance, so the pager gets the same fragment each time it asks for a
        // page.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments only, so titles must hold at least as many entries
        // or getPageTitle throws for the extra pages.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
