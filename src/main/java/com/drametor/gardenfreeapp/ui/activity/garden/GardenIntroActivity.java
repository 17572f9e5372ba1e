/*
 * Builds a garden profile screen from three network requests that share one callback, and tells
 * them apart by request code. initView reads the "id" extra and asks for the garden details
 * (1001), and initData asks for activities (1003) and knowledge items (1002); onSucess parses each
 * reply with fastjson and fills its section. The details reply is stored in garden, and show()
 * then fills the text fields, banner, honour grid, plan grid, facility grid and nearby-service
 * tabs from it. Until that reply arrives garden is null, so the click handlers check it before
 * opening another page or the share popup. An app bar offset listener fades the toolbar colour in
 * as the banner scrolls away.
 */
package com.drametor.gardenfreeapp.ui.activity.garden;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.FacilityBean;
import com.drametor.gardenfreeapp.entity.PlanBean;
import com.drametor.gardenfreeapp.entity.garden.Garden;
import com.drametor.gardenfreeapp.entity.home.Active;
import com.drametor.gardenfreeapp.entity.home.Know;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.me.active.MapActivity;
import com.drametor.gardenfreeapp.ui.activity.more.MoreActiveActivity;
import com.drametor.gardenfreeapp.ui.activity.more.MoreKnowActivity;
import com.drametor.gardenfreeapp.ui.adapter.ActiveAdapter;
import com.drametor.gardenfreeapp.ui.adapter.FacilityAdapter;
import com.drametor.gardenfreeapp.ui.adapter.ImageAdapter;
import com.drametor.gardenfreeapp.ui.adapter.KnowAdapter;
import com.drametor.gardenfreeapp.ui.adapter.PlanAdapter;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.MyImageLoader;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.TimeUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.ExpandableTextView;
import com.drametor.gardenfreeapp.widget.MyGridView;
import com.drametor.gardenfreeapp.widget.PopupShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 园区资料
 */
public class GardenIntroActivity extends BaseActivity implements PopupShare.MyClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_garden_title)
    TextView tvGardenTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner_garden)
    Banner bannerGarden;
    @BindView(R.id.lv_active)
    RecyclerView lvActive;
    @BindView(R.id.tv_active_more)
    TextView tvActiveMore;
    @BindView(R.id.ll_active)
    LinearLayout llActive;
    @BindView(R.id.lv_know)
    RecyclerView lvKnow;
    @BindView(R.id.tv_know_more)
    TextView tvKnowMore;
    @BindView(R.id.ll_kown)
    LinearLayout llKown;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_garden_name)
    TextView tvGardenName;
    @BindView(R.id.tv_build_area)
    TextView tvBuildArea;
    @BindView(R.id.tv_soil_area)
    TextView tvSoilArea;
    @BindView(R.id.tv_property_developers)
    TextView tvPropertyDevelopers;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_garden_address)
    TextView tvGardenAddress;
    @BindView(R.id.tv_garden_intro)
    ExpandableTextView tvGardenIntro;
    @BindView(R.id.tv_packup)
    TextView tvPackup;
    @BindView(R.id.tv_provide_service)
    TextView tvProvideService;
    @BindView(R.id.gv_garden_honor)
    MyGridView gvGardenHonor;
    @BindView(R.id.tv_goal_develop)
    TextView tvGoalDevelop;
    @BindView(R.id.tv_domain)
    TextView tvDomain;
    @BindView(R.id.tv_spatial_arrangement)
    TextView tvSpatialArrangement;
    @BindView(R.id.tv_guide_policy)
    TextView tvGuidePolicy;
    @BindView(R.id.lv_plan)
    RecyclerView lvPlan;
    @BindView(R.id.tv_place_type)
    TextView tvPlaceType;
    @BindView(R.id.tv_sccess_standards)
    TextView tvSccessStandards;
    @BindView(R.id.lv_facility)
    RecyclerView lvFacility;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_near)
    TabLayout tabNear;
    @BindView(R.id.tv_config_content)
    TextView tvConfigContent;
    /**
     * Null until the 1001 reply is parsed in onSucess; show(), the tab listener in other() and
     * share() all read it without a null check.
     */
    private Garden garden;
    /**
     * Tab labels in the same order as the tabs added to tabNear, so a tab's position indexes its
     * label here. The list is never cleared, so each call to other() appends another five entries
     * and five more tabs.
     */
    private List<String> title = new ArrayList<>();
    @BindView(R.id.tv_facility_lable)
    TextView tvFacilityLable;
    @BindView(R.id.tv_honor_title)
    TextView tvHonorTitle;
    private PopupShare popupShare;
    private UMShareConfig config;
    /**
     * Taken from the launching intent's "id" extra, or 0 if that extra is absent, and sent with
     * all three requests.
     */
    private int gardenId;

    @Override
    protected int getLayout() {
        return R.layout.activity_garden_intro;
    }

    @Override
    public void initView() {
        // The scroll listener is attached here, before any data arrives; it reads bannerGarden's
        // height on each offset change, so the fade adapts once the banner is laid out.
        hideTitle();
        isLoading();
        showSuspend();
        UIUtils.initBar(this, toolbar);
        RefreshUtils.initList(lvActive, 5, R.color.white);
        RefreshUtils.initGrid(this, lvFacility, 5);
        RefreshUtils.initList(lvKnow);
        RefreshUtils.initGrid(this, lvPlan, 3);
        gardenId = getIntent().getIntExtra("id", 0);
        // Only the detail request goes out here; its reply reaches onSucess under code 1001, which
        // triggers show().
        callBack(HttpCent.getGardenInfo(gardenId), 1001);
        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);
        tvPackup.setOnClickListener(view -> {
            if(tvGardenIntro.getExpandState()== ExpandableTextView.STATE_EXPAND){
                tvGardenIntro.setExpandState(ExpandableTextView.STATE_EXPAND);
                tvPackup.setText("全文");
            }else {
                tvGardenIntro.setExpandState(ExpandableTextView.STATE_SHRINK);
                tvPackup.setText("收起");
            }
        });
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode)
        {
            case 1001:
                // Must be assigned before show(), because every step of show() reads garden.
                garden = JSONObject.parseObject(result.toString(),Garden.class);
               show();
                break;
            case 1002:
                List<Know> knows = JSONObject.parseArray(result.toString(), Know.class);
                // The knowledge section is shown only when at least one item came back; a new
                // adapter is built on each reply.
                if (knows.size() > 0) {
                    llKown.setVisibility(View.VISIBLE);
                    KnowAdapter knowAdapter = new KnowAdapter();
                    lvKnow.setAdapter(knowAdapter);
                    knowAdapter.setNewData(knows);
                } else
                    llKown.setVisibility(View.GONE);
                break;
            case 1003:
                List<Active> actives = JSONObject.parseArray(result.toString(), Active.class);
                // A null or empty activity list hides the whole activity section rather than
                // showing an empty list.
                if (actives == null || actives.size() == 0)
                    llActive.setVisibility(View.GONE);
                else {
                    llActive.setVisibility(View.VISIBLE);
                    ActiveAdapter activeAdapter = new ActiveAdapter();
                    activeAdapter.setUse(false);
                    lvActive.setAdapter(activeAdapter);
                    activeAdapter.setNewData(actives);
                }
                break;
        }
    }

    /**
     * Fills the detail page from garden in one pass and runs only after the 1001 reply has set
     * garden. Most text fields go through TextUtils.isEmpty, so a null or empty value is shown as
     * an empty string. Site name, address and industry name are set directly.
     */
    private void show() {
        banner();
        GlideUtils.load(this,ivLogo,garden.getLogo_img());
        tvGardenName.setText(garden.getSite_name());
        tvBuildArea.setText(TextUtils.isEmpty(garden.getFloor_area())?"":garden.getFloor_area());
        tvSoilArea.setText(TextUtils.isEmpty(garden.getCover_an_area())?"":garden.getCover_an_area());
        tvPropertyDevelopers.setText(TextUtils.isEmpty(garden.getDevelopers())?"":garden.getDevelopers());
        tvOperator.setText(TextUtils.isEmpty(garden.getOperator())?"":garden.getOperator());
        tvGardenAddress.setText(garden.getLoc_address());
        tvGardenIntro.setText(TextUtils.isEmpty(garden.getIntroduce())?"":garden.getIntroduce());
        tvProvideService.setText(TextUtils.isEmpty(garden.getSite_service())?"":garden.getSite_service());
        // The honour images come as one string split into a list; if that list is empty, both the
        // honour title and its grid are hidden.
        List<String> honors = UIUtils.getListStringSplitValue(garden.getHonour_img());
        if(honors.size() == 0) {
            tvHonorTitle.setVisibility(View.GONE);
            gvGardenHonor.setVisibility(View.GONE);
        } else
        {
            ImageAdapter imageAdapter = new ImageAdapter(honors,this);
            gvGardenHonor.setAdapter(imageAdapter);
            imageAdapter.notifyDataSetChanged();
        }
        tvGoalDevelop.setText(garden.getIndustry_name());
        tvDomain.setText(TextUtils.isEmpty(garden.getSubdivision())?"":garden.getSubdivision());
        tvSpatialArrangement.setText(TextUtils.isEmpty(garden.getSpatial_arrangement())?"":garden.getSpatial_arrangement());
        tvGuidePolicy.setText(TextUtils.isEmpty(garden.getGuidance())?"":garden.getGuidance());
        // Built here because the plan grid depends only on garden and is independent of the other
        // sections.
        getPlan();
        tvPlaceType.setText(TextUtils.isEmpty(garden.getSite_type())?"":garden.getSite_type());
        tvSccessStandards.setText(TextUtils.isEmpty(garden.getAdmittance_criterion())?"":garden.getAdmittance_criterion());
        getFacility();
        other();
        LogUtils.e(tvGardenIntro.getLineCount() + "");
        // The intro view is disabled so that taps go to the tvPackup label instead. The expand
        // label appears only when the intro measures more than seven lines, and its listener keeps
        // the text in step with the state.
        tvGardenIntro.setEnabled(false);
        if(tvGardenIntro.mTextLineCount>7){
            tvPackup.setVisibility(View.VISIBLE);
            tvGardenIntro.setExpandListener(new ExpandableTextView.OnExpandListener() {
                @Override
                public void onExpand(ExpandableTextView view) {
                    tvPackup.setText("收起");
                }
                @Override
                public void onShrink(ExpandableTextView view) {
                    tvPackup.setText("全文");
                }
            });
        }else {
            tvPackup.setVisibility(View.GONE);
        }
    }

    /**
     * Adds five fixed tabs and shows the service text matching the selected one. The selection
     * listener is attached only after the tabs exist, so the first tab's content is set by hand
     * here instead of through onTabSelected.
     */
    private void other() {
        title.add("交通出行");
        title.add("商业配套");
        title.add("周边大学");
        title.add("银行网点");
        title.add("其他配套");
        for (String s : title) {
            tabNear.addTab(tabNear.newTab().setText(s));
        }
        if(title.size() == 0){
            tabNear.setVisibility(View.GONE);
            tvConfigContent.setVisibility(View.GONE);
        }
        else if (title.get(0).equals("交通出行"))
            tvConfigContent.setText(garden.getTransportation());
        else if(title.get(0).equals("商业配套"))
            tvConfigContent.setText(garden.getBusiness());
        else if(title.get(0).equals("周边大学"))
            tvConfigContent.setText(garden.getPerimeter());
        else if(title.get(0).equals("银行网点"))
            tvConfigContent.setText(garden.getBanking_outlets());
        else if(title.get(0).equals("其他配套"))
            tvConfigContent.setText(garden.getOther());
        tabNear.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps a tab to a garden field by comparing its label text, so a label must match
                // one of these five strings exactly, or the content stays unchanged.
                if (title.get(tab.getPosition()).equals("交通出行"))
                    tvConfigContent.setText(garden.getTransportation());
                else if(title.get(tab.getPosition()).equals("商业配套"))
                    tvConfigContent.setText(garden.getBusiness());
                else if(title.get(tab.getPosition()).equals("周边大学"))
                    tvConfigContent.setText(garden.getPerimeter());
                else if(title.get(tab.getPosition()).equals("银行网点"))
                    tvConfigContent.setText(garden.getBanking_outlets());
                else if(title.get(tab.getPosition()).equals("其他配套"))
                    tvConfigContent.setText(garden.getOther());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
    /**
     * Splits garden's banner string into image URLs, then configures and starts the carousel with
     * MyImageLoader; the delay between pages is 2000.
     */
    private void banner() {
        List<String> banner = UIUtils.getListStringSplitValue(garden.getBanner());
        bannerGarden.update(banner);
        bannerGarden.setBannerStyle(1);
        bannerGarden.setIndicatorGravity(6);
        bannerGarden.setDelayTime(2000);
        bannerGarden.setImages(banner);
        bannerGarden.setImageLoader(new MyImageLoader());
        bannerGarden.start();
    }

    @Override
    public void initData() {
        getActive();
        getKnow();
    }

    private void getActive() {
        // The reply arrives in onSucess under code 1003.
        callBack(HttpCent.activeGarden(1, 3, gardenId, false), 1003);
    }

    private void getKnow() {
        // The reply arrives in onSucess under code 1002.
        callBack(HttpCent.getNewGarden(1, 3, gardenId, ""), 1002);
    }

    /**
     * Builds the facility grid by pairing the split facility names with the split image URLs. If
     * either list is empty the adapter gets an empty list, but the label stays visible. With 3
     * names and 2 URLs, for example, the loop stops at the shorter list and makes 2 entries.
     */
    private void getFacility() {
        FacilityAdapter facilityAdapter = new FacilityAdapter();
        lvFacility.setAdapter(facilityAdapter);
        List<String> names = UIUtils.getListStringSplitValue(garden.getSite_facility());
        List<String> urls = UIUtils.getListStringSplitValue(garden.getSite_facility_img());
        List<FacilityBean> facilityBeans = new ArrayList<>();
        tvFacilityLable.setVisibility(View.VISIBLE);
        if(names.size() == 0 || urls.size() == 0)
        {
        }
        else {
            // Names and images are paired by index, one entry per image URL that has a name.
            for (int i = 0; i < urls.size() && i < names.size(); i++) {
                facilityBeans.add(new FacilityBean(urls.get(i), names.get(i)));
            }
        }
        facilityAdapter.setNewData(facilityBeans);
    }

    private void getPlan() {
        // Builds the nine plan rows as label and value pairs. An empty field gives an empty value
        // with no unit; otherwise a unit is appended: "%" for building density and greening rate,
        // "m²" for built area, and "万/亩" for output, tax and investment. For example, a greening
        // rate of "35" shows "35%". The completion time is reformatted by TimeUtils.getYYMMDD.
        List<PlanBean> planBeans = new ArrayList<>();
        planBeans.add(new PlanBean("容积率",TextUtils.isEmpty(garden.getPlot_ratio())?"":garden.getPlot_ratio()));
        planBeans.add(new PlanBean("建筑密度",TextUtils.isEmpty(garden.getSite_coverage())?"":garden.getSite_coverage()+"%"));
        planBeans.add(new PlanBean("绿地率",TextUtils.isEmpty(garden.getGreening_rate())?"":garden.getGreening_rate()+"%"));
        planBeans.add(new PlanBean("土地性质", TextUtils.isEmpty(garden.getLand_status())?"":garden.getLand_status()));
        planBeans.add(new PlanBean("建成时间", TextUtils.isEmpty(garden.getCompleted_time())?"":TimeUtils.getYYMMDD(garden.getCompleted_time())));
        planBeans.add(new PlanBean("已建成", TextUtils.isEmpty(garden.getAlong_activate())?"":garden.getAlong_activate() + "m²"));
        planBeans.add(new PlanBean("产出要求", TextUtils.isEmpty(garden.getNet_output())?"":garden.getNet_output() + "万/亩"));
        planBeans.add(new PlanBean("税收要求",TextUtils.isEmpty(garden.getTax_revenue())?"":garden.getTax_revenue()+"万/亩"));
        planBeans.add(new PlanBean("投资强度", TextUtils.isEmpty(garden.getInvestment_intensity()) ? "" : garden.getInvestment_intensity() + "万/亩"));
        PlanAdapter planAdapter = new PlanAdapter();
        lvPlan.setAdapter(planAdapter);
        planAdapter.setNewData(planBeans);
    }

    @OnClick({R.id.tv_active_more, R.id.tv_know_more,R.id.iv_back,R.id.tv_garden_address,R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_active_more:
                if (garden == null)
                    return;
                Bundle bundle = new Bundle();
                bundle.putInt("id", garden.getId());
                bundle.putBoolean("extra", true);
                UIUtils.jumpToPage(MoreActiveActivity.class, bundle);
                break;
            case R.id.tv_know_more:
                if (garden == null)
                    return;
                bundle = new Bundle();
                bundle.putInt("id", garden.getId());
                bundle.putBoolean("extra", true);
                UIUtils.jumpToPage(MoreKnowActivity.class, bundle);
                break;
            case R.id.tv_garden_address:
                if(garden == null)
                    return; //如果无此数据,则无法跳转
                bundle = new Bundle();
                bundle.putString("extra",garden.getSite_name());
                bundle.putString("address",garden.getLoc_address());
                bundle.putDouble("lat",garden.getLatitude());
                bundle.putDouble("lng",garden.getLongitude());
                UIUtils.jumpToPage(MapActivity.class,bundle);
                break;
            case R.id.iv_share:
                if (garden == null)
                    return;
                // This null check is the only guard before share(), which reads garden directly
                // once the popup reports a choice.
                popupShare.showPopupWindow();
                break;
        }
    }

    private void showSuspend() {
        // Fades the toolbar over a scroll range equal to the banner height minus 70dp. With a
        // 400px banner and 70dp equal to 210px, the range is 190px; an offset of -95 gives a
        // fraction of 0.5, which is passed to changeAlpha for both the background and the title
        // colour. Past the range, both colours are set fully opaque. If the banner is no taller
        // than 70dp, the condition is never true and the colours stay solid.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, offset) -> {
            if (Math.abs(offset) < bannerGarden.getHeight() - SizeUtils.dp2px(70)) {
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.blue), Math.abs(offset) / (float) (bannerGarden.getHeight() - SizeUtils.dp2px(70))));
                tvGardenTitle.setTextColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(offset) / (float) (bannerGarden.getHeight() - SizeUtils.dp2px(70))));
            } else {
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
                tvGardenTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
        });
    }

    @Override
    public void share(SHARE_MEDIA type) {
        UMWeb web = new UMWeb(AuthManager.getShare());
        web.setTitle(garden.getSite_name());//标题
        web.setThumb(new UMImage(this, R.mipmap.icon));  //缩略图
        web.setDescription(garden.getIntroduce());//描述
        new ShareAction(this).setPlatform(type).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }
}
