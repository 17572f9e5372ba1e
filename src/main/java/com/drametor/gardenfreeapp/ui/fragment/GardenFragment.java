/*
 * Builds the home screen around the user's current park: a banner carousel, a type menu, a notice
 * ticker, four action tabs, and panels for news, activities and companies. Each block is filled by
 * an asynchronous request that callBack tags with a numeric code. onSucess switches on that code
 * to parse the JSON and update the views. The news (1005) and activity (1001) requests depend on a
 * park id, so they are sent only after the nearest-park result (1004) arrives or a Garden event
 * from EventBus selects a park. Clicks read the shared gardenId, garden and selected-tab state to
 * decide which activity to open.
 */
package com.drametor.gardenfreeapp.ui.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.App;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseFragment;
import com.drametor.gardenfreeapp.config.RoleConfig;
import com.drametor.gardenfreeapp.entity.ApplyState;
import com.drametor.gardenfreeapp.entity.BannerEntity;
import com.drametor.gardenfreeapp.entity.garden.Garden;
import com.drametor.gardenfreeapp.entity.home.Active;
import com.drametor.gardenfreeapp.entity.home.Company;
import com.drametor.gardenfreeapp.entity.home.Know;
import com.drametor.gardenfreeapp.entity.home.Notice;
import com.drametor.gardenfreeapp.entity.home.NoticeResponse;
import com.drametor.gardenfreeapp.entity.type.TypeBean;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.manage.LocationManeger;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.H5Activitys;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractPlaceActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractSoilActivity;
import com.drametor.gardenfreeapp.ui.activity.garden.GardenIntroActivity;
import com.drametor.gardenfreeapp.ui.activity.garden.SearchGardenActivity;
import com.drametor.gardenfreeapp.ui.activity.home.AddComanyPlaceActivity;
import com.drametor.gardenfreeapp.ui.activity.home.BusinessInfoActivity;
import com.drametor.gardenfreeapp.ui.activity.home.GuideActivity;
import com.drametor.gardenfreeapp.ui.activity.home.OnlineStoreActivity;
import com.drametor.gardenfreeapp.ui.activity.home.SelectAddressActivity;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.ui.activity.me.active.ActiveInfoActivity;
import com.drametor.gardenfreeapp.ui.activity.me.apply.ApplyActivity;
import com.drametor.gardenfreeapp.ui.activity.me.garden.AddGardenActivity;
import com.drametor.gardenfreeapp.ui.activity.me.service.ServiceManageActivity;
import com.drametor.gardenfreeapp.ui.activity.more.MoreActiveActivity;
import com.drametor.gardenfreeapp.ui.activity.more.MoreCompanyActivity;
import com.drametor.gardenfreeapp.ui.activity.more.MoreKnowActivity;
import com.drametor.gardenfreeapp.ui.adapter.ActiveAdapter;
import com.drametor.gardenfreeapp.ui.adapter.CompanyAdapter;
import com.drametor.gardenfreeapp.ui.adapter.HomeMenuAdapter;
import com.drametor.gardenfreeapp.ui.adapter.KnowAdapter;
import com.drametor.gardenfreeapp.utils.MyImageLoader;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.ConfirmDialog;
import com.drametor.gardenfreeapp.widget.PopupPlace;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Its view is inflated from getLayout. Views are bound through the BindView and OnClick
 * annotations.
 */
public class GardenFragment extends BaseFragment {
    private static MediaPlayer mediaPlayer; //多媒体播放器
    /**
     * Filled only by the 1008 response; no shown code reads it afterwards.
     */
    private ApplyState applyState;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.iv_news_logo)
    ImageView ivNewsLogo;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.ic_type_image)
    ImageView icTypeImage;
    @BindView(R.id.tab_garden_type)
    TabLayout tabGardenType;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_publish_house)
    TextView tvPublishHouse;
    @BindView(R.id.lv_menu)
    RecyclerView lvMenu;
    @BindView(R.id.lv_active)
    RecyclerView lvActive;
    @BindView(R.id.lv_company)
    RecyclerView lvCompany;
    @BindView(R.id.lv_know)
    RecyclerView lvKnow;
    @BindView(R.id.tv_active_more)
    TextView tvActiveMore;
    @BindView(R.id.tv_company_more)
    TextView tvCompanyMore;
    @BindView(R.id.tv_know_more)
    TextView tvKnowMore;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_active)
    LinearLayout llActive;
    @BindView(R.id.ll_know)
    LinearLayout llKnow;
    @BindView(R.id.iv_play)
    ImageView ivPaly;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    /**
     * Tab labels, added in this order in initView. Tab positions 0 to 3 in the listener and in the
     * publish click depend on this order.
     */
    List<String> title = Arrays.asList("公司选址", "发布房源", "服务入驻", "新增园区");
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    /**
     * Stays null until the banner response arrives. The banner click listener returns early in
     * that case, so it never indexes a missing list.
     */
    List<BannerEntity> bannerEntityList;
    /**
     * Holds the notices in the same order as the ticker titles, so a ticker position indexes
     * straight into this list.
     */
    List<Notice> noticeList;
    @BindView(R.id.tv_news_time)
    TextView tvNewsTime;
    @BindView(R.id.tv_garden_now)
    TextView tvGardenNow;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Stays 0 until a park is chosen. The intro, activity-more and news-more clicks treat 0 as "no
     * park" and do nothing.
     */
    private int gardenId;
    /**
     * The park object currently shown. It is set together with gardenId, from the first nearby
     * park or from a Garden event.
     */
    private Garden garden;
    /**
     * Field initializers run once, when the fragment is constructed. Later location updates do not
     * change these values or the nearby-park query.
     */
    private String lng = LocationManeger.getLng(); //经度
    private String lat = LocationManeger.getLat(); //纬度
    /**
     * Kept as a field because the type response (1003) arrives later and must push its data into
     * this same adapter.
     */
    private HomeMenuAdapter menuAdapter;
    /**
     * Created once in initView and reused by every publish click on tab 1.
     */
    private PopupPlace popupPlace;

    public static GardenFragment newInstance() {
        return new GardenFragment();
    }


    /**
     * Registers for EventBus and sets up the list managers and tabs. It then starts the requests
     * that need no park: nearby park (1004), companies (1006) and notices (1007). The
     * park-dependent requests are chained from the 1004 response.
     */
    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroy. Without that pair, a destroyed fragment would
        // keep receiving Garden events.
        EventBus.getDefault().register(this);
        UIUtils.initBar(getActivity(),toolbar);
        RefreshUtils.initGrid(getActivity(), lvMenu, 5);
        RefreshUtils.initList(lvKnow);
        RefreshUtils.initList(lvActive, 5, R.color.white);
        RefreshUtils.initListH(lvCompany);
        popupPlace = new PopupPlace(getActivity());
        // Each label becomes one tab, so the tab count always equals the size of title.
        for (String s : title) {
            tabGardenType.addTab(tabGardenType.newTab().setText(s));
        }
        // The park-dependent requests for news and activities are not sent here; they are sent
        // from onSucess once this result is known.
        callBack(HttpCent.getNearGarden(lng, lat), 1004);
        callBack(HttpCent.getCompay(1,"",""), 1006);
        callBack(HttpCent.getNotice(1), 1007);
        menuAdapter = new HomeMenuAdapter();
        lvMenu.setAdapter(menuAdapter);
        // Only selection changes update the intro text, the image and the button label. Unselect
        // and reselect events are ignored.
        tabGardenType.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Identity 1 shows "manage" instead of "fill in" for the service tab; other
                // identities keep "fill in".
                int identity = AuthManager.getAuth().getIdentity();
                // Each position pairs an intro text, an icon and a button label. Position 2 also
                // checks the identity read above.
                if (tab.getPosition() == 0) {
                    tvIntro.setText("填写场地需求\n为您精准匹配房源信息");
                    icTypeImage.setImageResource(R.mipmap.ic_type_1);
                    tvPublishHouse.setText("去填写");
                } else if (tab.getPosition() == 1) {
                    tvIntro.setText("发布空置场地房源信息\n园区招商不难");
                    icTypeImage.setImageResource(R.mipmap.ic_type_2);
                    tvPublishHouse.setText("去发布");
                } else if (tab.getPosition() == 2) {
                    tvIntro.setText("海量园区企业和从业者\n期待您的服务");
                    icTypeImage.setImageResource(R.mipmap.ic_type_3);
                  // Identity 1 shows "manage" instead of "fill in" for the service tab; any other
                  // identity keeps "fill in".
                  if(identity==RoleConfig.SERVICE){
                      tvPublishHouse.setText("去管理");
                  }else {
                      tvPublishHouse.setText("去填写");
                  }
                } else if (tab.getPosition() == 3) {
                    tvIntro.setText("这里，\n是园区流量的入口");
                    icTypeImage.setImageResource(R.mipmap.ic_type_4);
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
        //公告点击事件
        marqueeView.setOnItemClickListener((position, textView) -> {
            // The position is the index into the title list built from the same notices, so notice
            // N opens the guide page with its own title and content.
            Notice notice = noticeList.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("type", notice.getTitle());
            bundle.putString("extra", notice.getContent());
            UIUtils.jumpToPage(GuideActivity.class, bundle);
        });
        //设置点击事件
        bannerHome.setOnBannerListener(position -> {
            // A click before the banner response arrives finds a null list, and nothing opens.
            if (bannerEntityList == null) {
                return;
            }
            BannerEntity bannerEntity = bannerEntityList.get(position);
            // Dispatches on link_type. 0 opens a news page, 1 an activity, 2 a merchant, 3 a place
            // and 4 park land. Any other value opens nothing.
            if (bannerEntity.getLink_type() == 0) { //资讯
                // A news banner with biz_id 0 has no article to build, so the click is ignored.
                if(bannerEntity.getBiz_id()==0){
                    return;
                }
                // Packs a Know from the banner fields, so the H5 page receives the same parcelable
                // shape as a news-list item would give it.
                Know know = new Know();
                know.setId(bannerEntity.getBiz_id());
                know.setTitle(bannerEntity.getNews_title());
                know.setLabel(bannerEntity.getLable());
                know.setPublish_time(bannerEntity.getNew_time());
                Bundle bundle = new Bundle();
                bundle.putString("extra", "资讯详情");
                bundle.putParcelable("contact", know);
                UIUtils.jumpToPage(H5Activitys.class, bundle);
            } else if (bannerEntity.getLink_type() == 1) { //活动
                Bundle bundle = new Bundle();
                bundle.putBoolean("type", false);
                bundle.putInt("id", bannerEntity.getBiz_id());
                UIUtils.jumpToPage(ActiveInfoActivity.class, bundle);
            } else if (bannerEntity.getLink_type() == 2) { //商户
                // An is_show of 0 opens the business-info page. Any other value opens the online
                // store, using the same id.
                if(bannerEntity.getIs_show()==0){
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bannerEntity.getBiz_id());
                    UIUtils.jumpToPage(BusinessInfoActivity.class, bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bannerEntity.getBiz_id());
                    UIUtils.jumpToPage(OnlineStoreActivity.class, bundle);
                }
            } else if (bannerEntity.getLink_type() == 3) { //场地
                Bundle bundle = new Bundle();
                bundle.putInt("id", bannerEntity.getBiz_id());
                UIUtils.jumpToPage(AttractPlaceActivity.class, bundle);
            } else if (bannerEntity.getLink_type() == 4) { //园区土地
                Bundle bundle = new Bundle();
                bundle.putInt("id", bannerEntity.getBiz_id());
                UIUtils.jumpToPage(AttractSoilActivity.class, bundle);
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Routes each response by the code it was requested with. The list cases hide their whole
     * section on a null or empty list; otherwise they show the section and attach a new adapter
     * holding the data.
     */
    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001:
                List<Active> activeList = JSONObject.parseArray(result.toString(), Active.class);
                if (activeList == null || activeList.size() == 0) {
                    llActive.setVisibility(View.GONE);
                } else {
                    llActive.setVisibility(View.VISIBLE);
                    ActiveAdapter activeAdapter = new ActiveAdapter();
                    activeAdapter.setUse(false);
                    lvActive.setAdapter(activeAdapter);
                    activeAdapter.setNewData(activeList);
                }
                break;
            case 1003:
                List<TypeBean> typeBeanList = JSONObject.parseArray(result.toString(), TypeBean.class);
                // Caps the menu at 15 entries. For example, 20 types become subList(0, 15),
                // indexes 0 to 14, while 8 types pass through unchanged.
                if (typeBeanList.size() > 15) {
                    typeBeanList = typeBeanList.subList(0, 15);
                }
                menuAdapter.setNewData(typeBeanList);
                break;
            case 1002: //轮播图
                // A null parse is turned into an empty list, so the loop below and the banner
                // click listener can both index it safely.
                bannerEntityList = JSONObject.parseArray(result.toString(), BannerEntity.class);
                if (bannerEntityList == null) {
                    bannerEntityList = new ArrayList<>();
                }
                // The carousel takes plain image URLs, so the entities are mapped to getImg in
                // order. Position N in the carousel then matches bannerEntityList entry N.
                List<String> bannerList = new ArrayList<>();
                for (BannerEntity bannerEntity : bannerEntityList) {
                    bannerList.add(bannerEntity.getImg());
                }
                bannerHome.update(bannerList);
                bannerHome.setBannerStyle(1);
                bannerHome.setIndicatorGravity(6);
                bannerHome.setDelayTime(2000);
                bannerHome.setImages(bannerList);
                bannerHome.setImageLoader(new MyImageLoader());
                bannerHome.start();

                break;
            case 1004:
                List<Garden> gardenList = JSONObject.parseArray(result.toString(), Garden.class);
                // With no nearby park, news and activities are still requested with park id 0, and
                // the label shows "none". gardenId stays 0, which blocks the park-specific clicks.
                if (gardenList == null || gardenList.size() <= 0) {
                    callBack(HttpCent.getNew(1, 3,0, ""), 1005);
                    callBack(HttpCent.active(1, 3, 0, false), 1001);
                    tvGardenNow.setText("暂无");
                } else {
                    // The first result is taken as the current park. Its name and city are also
                    // written to shared static fields on App for other screens.
                    garden = gardenList.get(0);
                    tvGardenNow.setText(gardenList.get(0).getSite_name());
                    gardenId = gardenList.get(0).getId();
                    App.gardenName = garden.getSite_name();
                    App.name=garden.getCity();
                    // These requests follow this response in the flow, so they always use the park
                    // id just set.
                    callBack(HttpCent.getNew(1, 3, gardenId, ""), 1005);
                    callBack(HttpCent.active(1, 3, gardenId, false), 1001);
                }
                break;
            case 1005:
                List<Know> knowList = JSONObject.parseArray(result.toString(), Know.class);
                if (knowList == null || knowList.size() == 0) {
                    llKnow.setVisibility(View.GONE);
                } else {
                    llKnow.setVisibility(View.VISIBLE);
                    KnowAdapter knowAdapter = new KnowAdapter();
                    lvKnow.setAdapter(knowAdapter);
                    knowAdapter.setNewData(knowList);
                }
                break;
            case 1006: //获取企业动态列表
                List<Company> companyList = JSONObject.parseArray(result.toString(), Company.class);
                if (companyList == null || companyList.size() == 0) {
                    llCompany.setVisibility(View.GONE);
                } else {
                    llCompany.setVisibility(View.VISIBLE);
                    CompanyAdapter companyAdapter = new CompanyAdapter();
                    lvCompany.setAdapter(companyAdapter);
                    companyAdapter.setNewData(companyList);
                }
                break;
            case 1007:  //公告
                // noticeList is assigned before the empty check. A later ticker click therefore
                // indexes the same list whose titles are shown.
                NoticeResponse noticeResponse = JSONObject.parseObject(result.toString(), NoticeResponse.class);
                noticeList = noticeResponse.getList();
                if (noticeList == null || noticeList.size() == 0) {
                    llNotice.setVisibility(View.GONE);
                } else {
                    llNotice.setVisibility(View.VISIBLE);
                    List<String> noticeStrList = new ArrayList<>();
                    // Titles are collected in list order, and that order keeps the click position
                    // lined up with noticeList.
                    for (Notice notice : noticeResponse.getList()) {
                        noticeStrList.add(notice.getTitle());
                    }
                    marqueeView.startWithList(noticeStrList);
                }
                break;
            case 1008:
                applyState = JSONObject.parseObject(result.toString(), ApplyState.class);
                break;
        }

    }


    /**
     * Sends the banner (1002) and menu type (1003) requests. Neither depends on the current park.
     */
    @Override
    protected void initData() {
        callBack(HttpCent.banner(0), 1002);
        callBack(HttpCent.getTwoType(), 1003);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_garden;
    }


    /**
     * A single handler for the bound clicks, switching on the view id. Most park-specific targets
     * return early while gardenId is still 0.
     */
    @OnClick({R.id.iv_search,R.id.tv_garden_now, R.id.iv_play, R.id.ll_garden_intro, R.id.tv_active_more, R.id.tv_company_more, R.id.tv_know_more, R.id.tv_publish_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                UIUtils.jumpToPage(SearchGardenActivity.class);
                break;
            case R.id.tv_garden_now: //选择园区
                UIUtils.jumpToPage(SelectAddressActivity.class);
                break;
            case R.id.ll_garden_intro: //园区简介
                if (gardenId == 0) {
                    return;
                }
                // A park whose state is 0 opens the add-park form, pre-filled with this park.
                // Otherwise the park intro page opens.
                if(garden.getState()==0){
                    Bundle bundle3 = new Bundle();
                    bundle3.putParcelable("extra",garden);
                    UIUtils.jumpToPage(AddGardenActivity.class,bundle3);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", gardenId);
                UIUtils.jumpToPage(GardenIntroActivity.class, bundle);
                break;
            case R.id.tv_active_more: //园区活动
                if (gardenId == 0) {
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putInt("id", gardenId);
                UIUtils.jumpToPage(MoreActiveActivity.class, bundle1);
                break;
            case R.id.tv_company_more:
                UIUtils.jumpToPage(MoreCompanyActivity.class);
                break;
            case R.id.tv_know_more:
                if (gardenId == 0) {
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putInt("id", gardenId);
                UIUtils.jumpToPage(MoreKnowActivity.class, bundle2);
                break;
            case R.id.tv_publish_house:  //发布房源
                // A logged-out user is sent to login before any tab-specific check, so the
                // identity lookups below only run for logged-in users.
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                // The action follows the selected tab, in the same order as the title labels: site
                // search, publish place, service entry and new park.
                if (tabGardenType.getSelectedTabPosition() == 0) { //公司选址
                    UIUtils.jumpToPage(AddComanyPlaceActivity.class);
                } else if (tabGardenType.getSelectedTabPosition() == 1) { //发布场地
                    int identity = AuthManager.getAuth().getIdentity();
                    // Only the three park-staff identities can publish a place. Any other identity
                    // gets a dialog whose right button opens the apply page.
                    if (identity != RoleConfig.WORKER && identity != RoleConfig.MANAGER && identity != RoleConfig.EMPLOYEE) {
                        ConfirmDialog.showDialog(getActivity(), "温馨提示", "园区工作人员可发布，请先身份认证", "取消", "去认证", null, new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                UIUtils.jumpToPage(ApplyActivity.class);
                            }
                        });
                        return;
                    }
                    // The popup appears only after the identity check above has passed.
                    popupPlace.showPopupWindow();
                } else if (tabGardenType.getSelectedTabPosition() == 2) { //服务入驻
                    int identity = AuthManager.getAuth().getIdentity();
                    // Only identity 1 may enter the service flow; the tab text shows "manage" for
                    // identity 1 alone.
                    if (identity != RoleConfig.SERVICE) {
                        ConfirmDialog.showDialog(getActivity(), "温馨提示", "服务商家可发布，请先身份认证", "取消", "去认证", null, new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                UIUtils.jumpToPage(ApplyActivity.class);
                            }
                        });
                        return;
                    }
                    UIUtils.jumpToPage(ServiceManageActivity.class);
                } else if (tabGardenType.getSelectedTabPosition() == 3) { //新增园区
                    // Adding a park needs only a login, with no identity check.
                    UIUtils.jumpToPage(AddGardenActivity.class);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView. After this, Garden events no longer reach this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the park picked on another screen. It repeats the nearby-park success path with
     * that park: the label, the id, the App fields, and reloading news and activities.
     */
    @Subscribe
    public void onEvent(Garden garden) {
        this.garden = garden;
        tvGardenNow.setText(garden.getSite_name());
        gardenId = garden.getId();
        App.name=garden.getCity();
        App.gardenName = garden.getSite_name();
        // Each reload creates new adapters in the 1005 and 1001 cases, so the previous park's
        // items are replaced, not appended.
        callBack(HttpCent.getNew(1, 3, gardenId, ""), 1005);
        callBack(HttpCent.active(1, 3, gardenId, false), 1001);
    }
}
