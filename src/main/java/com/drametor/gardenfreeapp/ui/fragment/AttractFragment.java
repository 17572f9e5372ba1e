/*
 * Drives the investment-attraction home screen: a banner, a horizontal park list, a short demand
 * list and a bottom list of places or land. Each list is requested through the inherited callBack,
 * and onSucess answers it by request code: 1001 parks, 1002 demands, 1003 places or land, 1004
 * banners. The fields city, type, isLand and site_type are read when each request is built, so
 * whatever changes them (city picker, a posted Garden event, the type tabs) must re-run the
 * matching get methods. An AppBarLayout offset listener ties pull-to-refresh, the sticky type tabs
 * and the toolbar color to how far the header is collapsed.
 */
package com.drametor.gardenfreeapp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.gardenfreeapp.App;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseFragment;
import com.drametor.gardenfreeapp.config.RoleConfig;
import com.drametor.gardenfreeapp.entity.BannerEntity;
import com.drametor.gardenfreeapp.entity.DemandBean;
import com.drametor.gardenfreeapp.entity.city.CityBean;
import com.drametor.gardenfreeapp.entity.garden.Garden;
import com.drametor.gardenfreeapp.entity.home.Know;
import com.drametor.gardenfreeapp.entity.place.Land;
import com.drametor.gardenfreeapp.entity.place.Place;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.manage.LocationManeger;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.H5Activitys;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractLandActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractPlaceActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractSearchActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractSoilActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.CityActivity;
import com.drametor.gardenfreeapp.ui.activity.garden.GardenActivity;
import com.drametor.gardenfreeapp.ui.activity.home.AddComanyPlaceActivity;
import com.drametor.gardenfreeapp.ui.activity.home.BusinessInfoActivity;
import com.drametor.gardenfreeapp.ui.activity.home.OnlineStoreActivity;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.ui.activity.me.active.ActiveInfoActivity;
import com.drametor.gardenfreeapp.ui.activity.me.apply.ApplyActivity;
import com.drametor.gardenfreeapp.ui.activity.more.MoreRentActivity;
import com.drametor.gardenfreeapp.ui.adapter.DemandAdapter;
import com.drametor.gardenfreeapp.ui.adapter.GardenAdapter;
import com.drametor.gardenfreeapp.ui.adapter.LandAdapter;
import com.drametor.gardenfreeapp.ui.adapter.PlaceAdapter;
import com.drametor.gardenfreeapp.utils.MyImageLoader;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.ConfirmDialog;
import com.drametor.gardenfreeapp.widget.PopupPlace;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * As the SwipeRefreshLayout listener, onRefresh reloads parks, places and demands, and the spinner
 * is cleared in onFinish rather than in any single response branch.
 */
public class AttractFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ic_type_image)
    ImageView icTypeImage;
    @BindView(R.id.tv_publish_house)
    TextView tvPublishHouse;
    @BindView(R.id.tab_attract_type)
    TabLayout tabAttractType;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.lv_recommend)
    RecyclerView lvRecommend;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.head_tv_search)
    TextView headTvSearch;
    @BindView(R.id.ll_rent_write)
    RelativeLayout llRentWrite;
    @BindView(R.id.ll_rent_factory)
    RelativeLayout llRentFactory;
    @BindView(R.id.ll_rent_soil)
    RelativeLayout llRentSoil;
    @BindView(R.id.ll_buy_write)
    RelativeLayout llBuyWrite;
    @BindView(R.id.ll_buy_factory)
    RelativeLayout llBuyFactory;
    @BindView(R.id.ll_buy_soil)
    RelativeLayout llBuySoil;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.banner_header)
    Banner bannerHeader;
    @BindView(R.id.rl_search_bar)
    LinearLayout llSearch;
    @BindView(R.id.lv_garden)
    RecyclerView lvGarden;
    @BindView(R.id.tv_garden_more)
    TextView tvGardenMore;
    @BindView(R.id.ll_rent)
    LinearLayout llRent;
    @BindView(R.id.lv_rent)
    RecyclerView lvRent;
    @BindView(R.id.tv_rent_more)
    TextView tvRentMore;
    @BindView(R.id.ll_garden_choose)
    LinearLayout llGardenChoose;
    /**
     * 公司选址 _0
     * 发布房源 _1
     */

    List<String> title = Arrays.asList("公司选址", "发布房源");
    @BindView(R.id.tab_type)
    TabLayout tabType;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_new)
    RadioButton rbNew;
    @BindView(R.id.rb_rent)
    RadioButton rbRent;

    @BindView(R.id.ll_middle)
    LinearLayout llMiddle;
    private List<BannerEntity> bannerEntityList;

    /**
     * Tab labels for office, factory and land. Indexes 0, 1 and 2 must stay in step with the
     * tabType positions and with the rb_two, rb_new and rb_rent buttons that mirror them.
     */
    List<String> typeList = Arrays.asList("写字楼", "厂房", "土地");

    /**
     * Created once in initView. It is only shown from the publish button, when the second top tab
     * is selected and the user has a staff identity.
     */
    private PopupPlace popupPlace;

    /**
     * Empty until onResume or a city change fills it. It is passed as-is to the park and place
     * requests and to the park list screen, while the label may show a fallback instead.
     */
    private String city;
    /**
     * Sent as the site type filter of the place request. It starts as an empty string.
     */
    private String site_type = "";

    /**
     * Chooses the land flag sent with the place request. In onSucess it also decides whether the
     * 1003 reply is parsed as Land or Place; that check reads the value current when the reply
     * arrives, not the one used when the request was sent.
     */
    private boolean isLand = false;

    private int type = 1;//1写字楼  2厂房  0土地

    public static AttractFragment newInstance() {
        return new AttractFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // City is only filled while it is still empty, so a city chosen in the picker or taken
        // from a Garden event survives later resumes. If location has no city either, the label
        // shows the default name but the field stays empty, so requests still go out with an empty
        // city.
        if (TextUtils.isEmpty(city)) {
            city = LocationManeger.getCity();
            tvCity.setText(TextUtils.isEmpty(city) ? "成都市" : city);
        }
    }

    @Override
    protected void initView(View v) {
        // Registers for the Garden events handled in onEvent, and onDestroy holds the matching
        // unregister. EventBus rejects registering the same subscriber twice, so this must run
        // only once per registration.
        EventBus.getDefault().register(this);
        UIUtils.initBar(getActivity(), toolBar);
        RefreshUtils.initList(lvRecommend);
        RefreshUtils.initList(lvRent);
        RefreshUtils.initListH(lvGarden);

        swipeRefresh.setOnRefreshListener(this);
        popupPlace = new PopupPlace(getActivity());

        // Adds the top tabs in the order of title, so position 0 is company site selection and
        // position 1 is publishing a listing. onViewClicked relies on these positions.
        for (String t : title) {
            tabAttractType.addTab(tabAttractType.newTab().setText(t));
        }

        // Only the intro text and the icon differ between the two tabs; the button text is the
        // same for both. The screen the button opens is decided later in onViewClicked from the
        // selected position.
        tabAttractType.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    tvIntro.setText("填写场地需求\n为您精准匹配房源信息");
                    icTypeImage.setImageResource(R.mipmap.ic_type_1);
                    tvPublishHouse.setText("去填写");
                } else if (tab.getPosition() == 1) {
                    tvIntro.setText("发布空置场地房源信息\n园区招商不难");
                    icTypeImage.setImageResource(R.mipmap.ic_type_2);
                    tvPublishHouse.setText("去填写");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Clicks before the first banner response find bannerEntityList null and do nothing. Link
        // types outside 0 to 4 fall through every branch and are ignored.
        bannerHeader.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //0资讯 1活动 	2展馆 3招商 4地皮购置
                if (bannerEntityList == null)
                    return;

                // The position indexes the same list whose images were handed to the banner in
                // onSucess, so entries and images match one to one.
                BannerEntity bannerEntity = bannerEntityList.get(position);
                if (bannerEntity.getLink_type() == 0) {

                    // A news banner with biz_id 0 is ignored. Otherwise a Know is built from the
                    // banner fields and passed as "contact" to H5Activitys, together with the page
                    // title under "extra".
                    if (bannerEntity.getBiz_id() == 0) {
                        return;
                    }
                    Know know = new Know();
                    know.setId(bannerEntity.getBiz_id());
                    know.setTitle(bannerEntity.getNews_title());
                    know.setLabel(bannerEntity.getLable());
                    know.setPublish_time(bannerEntity.getNew_time());
                    Bundle bundle = new Bundle();
                    bundle.putString("extra", "资讯详情");
                    bundle.putParcelable("contact", know);
                    UIUtils.jumpToPage(H5Activitys.class, bundle);


                } else if (bannerEntity.getLink_type() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("type", false);
                    bundle.putInt("id", bannerEntity.getBiz_id());
                    UIUtils.jumpToPage(ActiveInfoActivity.class, bundle);

                } else if (bannerEntity.getLink_type() == 2) {

                    // When is_show is 0 the business info screen opens; any other value opens the
                    // online store. Both receive biz_id as "id".
                    if (bannerEntity.getIs_show() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bannerEntity.getBiz_id());
                        UIUtils.jumpToPage(BusinessInfoActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bannerEntity.getBiz_id());
                        UIUtils.jumpToPage(OnlineStoreActivity.class, bundle);
                    }

                } else if (bannerEntity.getLink_type() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bannerEntity.getBiz_id());
                    UIUtils.jumpToPage(AttractPlaceActivity.class, bundle);
                } else if (bannerEntity.getLink_type() == 4) {

                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bannerEntity.getBiz_id());
                    UIUtils.jumpToPage(AttractSoilActivity.class, bundle);
                }
            }
        });

    }

    /**
     * The type tabs and the offset listener are set up before the four requests go out. The banner
     * request (1004) is only sent here and never on pull-to-refresh.
     */
    @Override
    protected void initData() {
        showType();
        showSuspend();
        getDemand();
        getPlace();
        getGarden();
        callBack(HttpCent.banner(1), 1004);
    }

    /**
     * Requests page 1 of parks for the current city with the device coordinates from
     * LocationManeger. The reply arrives as 1001.
     */
    private void getGarden() {
        callBack(HttpCent.getGarden(1, "", "", city, "1", LocationManeger.getLat(), LocationManeger.getLng()), 1001);
    }

    /**
     * After super.onSucess, each successful reply builds a fresh adapter and replaces the previous
     * one. A refresh therefore swaps the whole list instead of appending to it.
     */
    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        switch (requestCode) {

            case 1001://园区
                List<Garden> gardenList = JSONObject.parseArray(data.toString(), Garden.class);
                // The park section becomes visible on the first success even if the list is empty,
                // and nothing here hides it again.
                llGardenChoose.setVisibility(View.VISIBLE);
                GardenAdapter gardenAdapter = new GardenAdapter();
                lvGarden.setAdapter(gardenAdapter);
                gardenAdapter.setNewData(gardenList);
                break;
            case 1002:
                List<DemandBean> demandList = JSONObject.parseArray(data.toString(), DemandBean.class);
                // The demand section is hidden when the reply parses to null or to an empty list,
                // and shown otherwise.
                if (demandList == null || demandList.size() == 0) {
                    llRent.setVisibility(View.GONE);
                } else {
                    llRent.setVisibility(View.VISIBLE);
                    DemandAdapter demandAdapter = new DemandAdapter();
                    demandAdapter.setUpdate(false);
                    lvRent.setAdapter(demandAdapter);
                    demandAdapter.setNewData(demandList);
                }
                break;
            case 1003://底部
                if (isLand) {
                    List<Land> landList = JSONObject.parseArray(data.toString(), Land.class);
                    LandAdapter landAdapter = new LandAdapter();
                    landAdapter.setRefresh(false);
                    lvRecommend.setAdapter(landAdapter);
                    landAdapter.setNewData(landList);
                } else {
                    List<Place> placeList = JSONObject.parseArray(data.toString(), Place.class);
                    PlaceAdapter placeAdapter = new PlaceAdapter();
                    placeAdapter.setRefresh(false);
                    lvRecommend.setAdapter(placeAdapter);
                    placeAdapter.setNewData(placeList);
                }
                break;


            case 1004:
                // Ids, link types and images all come from this one list, which the banner click
                // listener reads later.
                bannerEntityList = JSONObject.parseArray(data.toString(), BannerEntity.class);
                if (bannerEntityList == null) {
                    bannerEntityList = new ArrayList<>();
                }
                List<String> banner = new ArrayList<>();
                // parseArray may return null for an empty body, so an empty list is used instead;
                // the click listener's null check covers only the period before the first response.
                for (BannerEntity bannerEntity : bannerEntityList) {
                    banner.add(bannerEntity.getImg());
                }
                // The same image list goes to update and to setImages, and start runs last, once
                // the loader and timing are configured.
                bannerHeader.update(banner);
                bannerHeader.setBannerStyle(1);
                //设置指示器位置（当banner模式中有指示器时）
                bannerHeader.setIndicatorGravity(6);
                // Auto-play interval in milliseconds.
                bannerHeader.setDelayTime(2000);
                //设置图片集合
                bannerHeader.setImages(banner);
                //设置图片加载器
                bannerHeader.setImageLoader(new MyImageLoader());
                bannerHeader.start();
                break;

        }
    }

    /**
     * Reloads the three lists but not the banner.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        getGarden();
        getPlace();
        getDemand();
    }

    /**
     * Turns the pull-to-refresh spinner off after the base handling, without checking which
     * request finished.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        swipeRefresh.setRefreshing(false);
    }

    /**
     * The demand request carries no city argument. City changes in onActivityResult and onEvent do
     * not re-send it.
     */
    private void getDemand() {
        callBack(HttpCent.getNeed(1, 3, "", false), 1002);
    }


    /**
     * Requests page 1 of the bottom list, filtered by site_type, city, type and isLand; the reply
     * arrives as 1003. Callers must update type and isLand before calling.
     */
    private void getPlace() {
        callBack(HttpCent.getPlace(
                1,
                site_type,
                "",
                "",
                city,
                "",
                "",
                "1",
                type,
                false,
                isLand), 1003);
    }

    /**
     * Builds the sticky type tabs and links them both ways with the radio group rgType, so either
     * control can change the type.
     */
    private void showType() {
        for (String s : typeList) {
            tabType.addTab(tabType.newTab().setText(s));
        }

        tabType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    //写字楼
                    isLand = false;

                    rbTwo.setChecked(true);
                    type = 1;
                } else if (tab.getPosition() == 1) {
                    //厂房
                    isLand = false;
                    rbNew.setChecked(true);
                    type = 2;
                } else if (tab.getPosition() == 2) {
                    //土地
                    isLand = true;
                    rbRent.setChecked(true);
                }
                // Runs for every new selection, including one triggered from the radio group
                // below. Reselecting the current tab goes to onTabReselected, which sends nothing.
                getPlace();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // A radio change selects the matching tab after 100 ms. That select runs onTabSelected,
        // which builds and sends the place request, so the field assignments after each select()
        // happen after that request is built. Its setChecked on the already checked button does
        // not fire this listener again.
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            tabType.postDelayed(() -> {
                if (checkedId == R.id.rb_two) {
                    tabType.getTabAt(0).select();
                    isLand = false;
                    type = 1;
                } else if (checkedId == R.id.rb_new) {
                    tabType.getTabAt(1).select();
                    isLand = false;
                    type = 2;
                } else if (checkedId == R.id.rb_rent) {
                    tabType.getTabAt(2).select();
                    isLand = true;
                    type = 0;
                }
            }, 100);

        });
    }

    private void showSuspend() {

        //滑动吸顶
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Pull-to-refresh only works while the header is fully expanded (offset 0). Any upward
            // scroll disables it, so the swipe does not compete with collapsing the app bar.
            if (verticalOffset >= 0) {
                swipeRefresh.setEnabled(true);
            } else {
                swipeRefresh.setEnabled(false);
            }
            // The type tabs show only at full collapse. With a totalScrollRange of 600, offset
            // -300 gives 0.5 and hides them, while offset -600 gives 1.0 and shows them.
            if (Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange() < 1) {
                tabType.setVisibility(View.GONE);
            } else {
                tabType.setVisibility(View.VISIBLE);
            }
            // The threshold is the banner height minus 70 dp. Example: a 600 px banner with 70 dp
            // = 210 px at 3x density gives 390 px. Offset -195 then passes 0.5 to changeAlpha, and
            // from 390 px on the toolbar is set to plain white.
            if (Math.abs(verticalOffset * 1f) < (bannerHeader.getHeight() - SizeUtils.dp2px(70))) {

                toolBar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1f) / (bannerHeader.getHeight() - SizeUtils.dp2px(70))));
            } else {
                toolBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_attract;
    }

    /**
     * One handler serves every id in this list, and each case either opens a screen or shows a
     * dialog or popup.
     */
    @OnClick({R.id.tv_city, R.id.head_tv_search, R.id.tv_publish_house, R.id.tv_garden_more, R.id.tv_rent_more, R.id.ll_rent_write, R.id.ll_rent_factory, R.id.ll_rent_soil, R.id.ll_buy_write, R.id.ll_buy_factory, R.id.ll_buy_soil})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city://城市定位
                // This request code 1001 is separate from the network request code 1001;
                // onActivityResult matches it.
                startActivityForResult(new Intent(getActivity(), CityActivity.class), 1001);
                break;
            case R.id.head_tv_search:
                Bundle searchBundle = new Bundle();
                // Search and the six category tiles send the label text, which may be the default
                // city name. The park list button sends the city field, which may be empty.
                searchBundle.putString("city", tvCity.getText().toString());
                UIUtils.jumpToPage(AttractSearchActivity.class, searchBundle);
                break;
            case R.id.tv_publish_house://发布房源
                // Both publish paths need a login. A logged-out user is sent to LoginActivity and
                // nothing else happens.
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                if (tabAttractType.getSelectedTabPosition() == 0) {
                    UIUtils.jumpToPage(AddComanyPlaceActivity.class);
                } else if (tabAttractType.getSelectedTabPosition() == 1) {
                    // Only WORKER, MANAGER and EMPLOYEE identities may publish from the second
                    // tab. Anyone else gets a confirm dialog whose right button opens
                    // ApplyActivity.
                    int identity = AuthManager.getAuth().getIdentity();
                    if (identity != RoleConfig.WORKER && identity != RoleConfig.MANAGER && identity != RoleConfig.EMPLOYEE) {
                        ConfirmDialog.showDialog(getActivity(), "温馨提示", "园区工作人员可发布，请先身份认证", "取消", "去认证", null, new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                UIUtils.jumpToPage(ApplyActivity.class);
                            }
                        });
                        return;
                    }
                    popupPlace.showPopupWindow();
                }

                break;
            case R.id.tv_garden_more://园区
                Bundle bundle = new Bundle();
                bundle.putString("city", city);
                UIUtils.jumpToPage(GardenActivity.class, bundle);
                break;
            case R.id.tv_rent_more:
                UIUtils.jumpToPage(MoreRentActivity.class);
                break;
            // Tile type codes run from 1 to 6: rent office, factory and land, then buy office,
            // factory and land. The land codes 3 and 6 go to AttractLandActivity; the others go to
            // AttractActivity.
            case R.id.ll_rent_write://写字楼-rent
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 1);
                bundle2.putString("city", tvCity.getText().toString());
                UIUtils.jumpToPage(AttractActivity.class, bundle2);
                break;
            case R.id.ll_rent_factory://厂房-rent
                Bundle bundle3 = new Bundle();
                bundle3.putInt("type", 2);
                bundle3.putString("city", tvCity.getText().toString());
                UIUtils.jumpToPage(AttractActivity.class, bundle3);
                break;
            case R.id.ll_rent_soil://土地-rent
                Bundle bundle4 = new Bundle();
                bundle4.putInt("type", 3);
                bundle4.putString("city", tvCity.getText().toString());
                UIUtils.jumpToPage(AttractLandActivity.class, bundle4);
                break;
            case R.id.ll_buy_write://写字楼-buy
                Bundle bundle5 = new Bundle();
                bundle5.putInt("type", 4);
                bundle5.putString("city", tvCity.getText().toString());
                UIUtils.jumpToPage(AttractActivity.class, bundle5);
                break;
            case R.id.ll_buy_factory://厂房-buy
                Bundle bundle6 = new Bundle();
                bundle6.putInt("type", 5);
                bundle6.putString("city", tvCity.getText().toString());
                UIUtils.jumpToPage(AttractActivity.class, bundle6);
                break;
            case R.id.ll_buy_soil://土地-buy
                Bundle bundle7 = new Bundle();
                bundle7.putInt("type", 6);
                bundle7.putString("city", tvCity.getText().toString());
                UIUtils.jumpToPage(AttractLandActivity.class, bundle7);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // Expects the picker to return a CityBean under "extra" whenever it reports RESULT_OK.
            CityBean bean = data.getParcelableExtra("extra");
            city = bean.getCity_name();
            tvCity.setText(city);
            // Only the park and place requests take the city, so demands and banners are not
            // reloaded.
            getGarden();
            getPlace();
        }
    }


    /**
     * A posted Garden sets the city from that park and also stores it in App.name. It then reloads
     * the same two lists as the city picker.
     */
    @Subscribe
    public void onEvent(Garden garden) {
        App.name = garden.getCity();
        city = garden.getCity();
        tvCity.setText(city);
        getGarden();
        getPlace();
    }

    /**
     * Unregisters the subscriber added in initView, so EventBus no longer delivers Garden events
     * to this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
