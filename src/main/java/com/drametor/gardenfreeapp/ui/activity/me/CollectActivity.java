/*
 * Shows the user's saved items as five swipeable tabs, each backed by its own list fragment.
 * initView builds the fragment list in the same order as the title list, hands both to the pager
 * adapter, and links the tab strip to the pager so each tab takes its label from the adapter. The
 * back icon closes the screen.
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.ui.adapter.SimpleFragmentPagerAdapter;
import com.drametor.gardenfreeapp.ui.fragment.collect.CollectActiveFragment;
import com.drametor.gardenfreeapp.ui.fragment.collect.CollectBusinessFragment;
import com.drametor.gardenfreeapp.ui.fragment.collect.CollectDemandFragment;
import com.drametor.gardenfreeapp.ui.fragment.collect.CollectPlaceFragment;
import com.drametor.gardenfreeapp.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollectActivity extends BaseActivity {

    /**
     * Tab labels by position: entry i labels fgList entry i, so the two lists must keep the same
     * length and order.
     */
    List<String> title = Arrays.asList("商家", "需求", "场地", "土地", "活动");
    List<Fragment> fgList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_collect)
    TabLayout tabCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.vp_collect)
    ViewPager vpCollect;

    private SimpleFragmentPagerAdapter mPagerAdapter;
    private List<Integer> mBadgeCountList = new ArrayList<>();

    @Override
    public void initView() {
        hideTitle();
        UIUtils.initBar(this, llCollect);
        fgList = new ArrayList<>();
        fgList.add(CollectBusinessFragment.newInstance());
        fgList.add(CollectDemandFragment.newInstance());
        // The same fragment class fills two tabs, and the boolean argument is all that tells the
        // two instances apart.
        fgList.add(CollectPlaceFragment.newInstance(false));
        fgList.add(CollectPlaceFragment.newInstance(true));
        fgList.add(CollectActiveFragment.newInstance());
        // The adapter gets the fragments, titles and badge counts together, and the pager needs it
        // before the tab strip is linked on the next lines.
        mPagerAdapter = new SimpleFragmentPagerAdapter(this, getSupportFragmentManager(), fgList, title, mBadgeCountList);
        vpCollect.setAdapter(mPagerAdapter);
        // Builds one tab per adapter page, labelled from the adapter's page titles, and keeps the
        // selected tab and the swiped page in step.
        tabCollect.setupWithViewPager(vpCollect);
        // The limit equals the page count (5), so every page stays within range of the current one
        // and swiping back never recreates a fragment.
        vpCollect.setOffscreenPageLimit(title.size());
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_collect;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back icon is routed here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
