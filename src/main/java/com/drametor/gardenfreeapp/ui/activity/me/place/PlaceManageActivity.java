/*
 * Builds a two-page tab screen: a fixed title list and a matching fragment list go into one pager
 * adapter, and the tab strip follows that pager. All setup happens in initView; initData does
 * nothing.
 */
package com.drametor.gardenfreeapp.ui.activity.me.place;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.ui.adapter.SimpleFragmentPagerAdapter;
import com.drametor.gardenfreeapp.ui.fragment.dialog.PlaceDialogFragment;
import com.drametor.gardenfreeapp.ui.fragment.place.LandFrament;
import com.drametor.gardenfreeapp.ui.fragment.place.PlaceFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 房源管理: the user's published places and lands in two tabs (PlaceFragment, LandFrament); the
 * right-hand "发布" opens PlaceDialogFragment to add either. Opened from MeFragment, PopupDemand
 * and PopupPublish for garden staff.
 */
public class PlaceManageActivity extends BaseActivity {

    @BindView(R.id.tab_place)
    TabLayout tabPlace;
    @BindView(R.id.vp_place)
    ViewPager vpPlace;

    /**
     * The order must match fgList: index 0 labels the place page and index 1 the land page,
     * because the adapter pairs them by position.
     */
    private List<String> title = Arrays.asList("场地", "土地");
    private List<Fragment> fgList;

    @Override
    protected int getLayout() {
        return R.layout.activity_place_manage;
    }

    @Override
    public void initView() {
        setTitle("房源管理");
        // The dialog is shown with the platform fragment manager, while the pager below uses the
        // support manager; the dialog's tag is empty.
        showRightText("发布", v -> new PlaceDialogFragment().show(getFragmentManager(), ""));
        fgList = new ArrayList<>();
        fgList.add(PlaceFragment.newInstance());
        fgList.add(LandFrament.newInstance());
        // Passes a third, empty list alongside the fragments and titles, so the adapter receives
        // no extra per-page data.
        vpPlace.setAdapter(new SimpleFragmentPagerAdapter(this, getSupportFragmentManager(), fgList, title, new ArrayList<>()));
        // Must come after setAdapter so the tabs are built from the adapter's page titles.
        tabPlace.setupWithViewPager(vpPlace);
        // With two titles the limit is 2, which covers every other page, so neither fragment is
        // destroyed when the user switches tabs.
        vpPlace.setOffscreenPageLimit(title.size());
    }

    @Override
    public void initData() {

    }
}
