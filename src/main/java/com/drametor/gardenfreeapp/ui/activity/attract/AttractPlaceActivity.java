/*
 * Shows the detail page for one place, fetched by the "id" intent extra. initView sets up the
 * toolbar, the share popup, the collapsing-bar fade and two 2-column grids, then sends
 * HttpCent.placeDet with request code 1001. onSucess parses that reply into the shared place field
 * and fills the text views, the two attribute grids and the image banner. Request code 1002
 * answers a collect toggle by swapping the collect icon and posting a CollectEvent. The click
 * handlers and share() read the same place field, so most of them return early while it is still
 * null before the first reply arrives.
 */
package com.drametor.gardenfreeapp.ui.activity.attract;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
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
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.PlanBean;
import com.drametor.gardenfreeapp.entity.place.Place;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.event.CollectEvent;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.BigImagePagerActivity;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.ui.activity.me.active.MapActivity;
import com.drametor.gardenfreeapp.ui.adapter.DemandBeseAdapter;
import com.drametor.gardenfreeapp.ui.fragment.dialog.ContactDialogFragment;
import com.drametor.gardenfreeapp.utils.MyImageLoader;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Implements PopupShare.MyClickListener so that the popup created in initView calls share(...)
 * with the platform the user picked.
 */
public class AttractPlaceActivity extends BaseActivity implements PopupShare.MyClickListener {
    @BindView(R.id.banner_garden)
    Banner bannerGarden;
    /**
     * Parsed detail reply, null until request 1001 succeeds; every click case except back depends
     * on it.
     */
    private Place place;
    /**
     * Place id taken from the launching intent; it is 0 when the "id" extra is missing.
     */
    private int id;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_garden_title)
    TextView tvGardenTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_sold_price)
    TextView tvSoldPrice;
    @BindView(R.id.tv_attract_acreage)
    TextView tvAttractAcreage;
    @BindView(R.id.tv_attract_area)
    TextView tvAttractArea;
    @BindView(R.id.iv_address_blue)
    ImageView ivAddressBlue;
    @BindView(R.id.tv_attract_name)
    TextView tvAttractName;
    @BindView(R.id.tv_attract_address)
    TextView tvAttractAddress;
    @BindView(R.id.lv_place_base)
    RecyclerView lvPlaceBase;
    @BindView(R.id.lv_place_other)
    RecyclerView lvPlaceOther;
    @BindView(R.id.tv_place_qualification)
    TextView tvPlaceQualification;
    @BindView(R.id.tv_distribution_mode)
    TextView tvDistributionMode;
    @BindView(R.id.tv_protective_distance)
    TextView tvProtectiveDistance;
    @BindView(R.id.tv_freight_channel)
    TextView tvFreightChannel;
    @BindView(R.id.tv_house_intro)
    TextView tvHouseIntro;
    @BindView(R.id.tv_come_condition)
    TextView tvComeCondition;
    @BindView(R.id.lv_place_img)
    LinearLayout lvPlaceImg;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_contact_house)
    TextView tvContactHouse;
    @BindView(R.id.tv_place_name)
    TextView tvPlaceName;
    /**
     * Share popup that reports the chosen platform back through share(SHARE_MEDIA).
     */
    private PopupShare popupShare;
    private UMShareConfig config;

    /**
     * Runs the setup before the detail request so that the grids and the scroll listener already
     * exist when the reply fills them. The request is sent last, with code 1001, which onSucess
     * matches.
     */
    @Override
    public void initView() {
        hideTitle();
        isLoading();
        UIUtils.initBar(this,toolbar);      //传入toolbar
        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        popupShare=new PopupShare(this);
        popupShare.setMyClickListener(this);
        showSuspend();
        // Both grids get 2 columns, so the label/value entries built in getBase and getOther are
        // laid out two per row.
        RefreshUtils.initGrid(this, lvPlaceBase, 2);
        RefreshUtils.initGrid(this, lvPlaceOther, 2);
        id=getIntent().getIntExtra("id", 0);
        callBack(HttpCent.placeDet(id), 1001);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_attract_place;
    }

    @Override
    public void initData() {

    }

    /**
     * Dispatches on the request code: 1001 is the placeDet reply sent from initView, and 1002 is
     * the collect reply sent from the tv_collect click. Any other code only reaches the base
     * class.
     */
    @Override
    public void onSucess(Object t, int requestCode) {
        super.onSucess(t, requestCode);
        switch (requestCode) {
            case 1001:
                // The reply's string form is parsed into Place; the rest of this case and all
                // later clicks read from this field.
                place = JSONObject.parseObject(t.toString(), Place.class);

                Drawable drawable;
                // An is_col of 0 selects ic_collect_pre and any other value selects ic_collect.
                // Case 1002 uses the same mapping on the collect reply, so both paths show the
                // icon the same way.
                if (place.getIs_col()==0){
                    drawable = ContextCompat.getDrawable(this, R.mipmap.ic_collect_pre);
                } else {
                    drawable = ContextCompat.getDrawable(this, R.mipmap.ic_collect);
                }
                drawable.setBounds(drawable.getMinimumWidth(), drawable.getMinimumHeight(), 0, 0);
                tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);


                tvPlaceName.setText(place.getPlace_name());
                // Price and area numbers pass through UIUtils.getDoubleString before their unit is
                // appended. The area gets a fixed "m²", while the price unit comes from the reply
                // itself.
                tvSoldPrice.setText(UIUtils.getDoubleString(place.getUnit_price()) + place.getUnit());
                tvAttractAcreage.setText(UIUtils.getDoubleString(place.getAreas()) + "m²");
                tvAttractArea.setText(place.getArea());
                tvAttractName.setText(place.getAddress());
                tvAttractAddress.setText(place.getLoc_address());
                tvPlaceQualification.setText(place.getCan_do_qualification());
                tvDistributionMode.setText(place.getDistribution_way());
                tvProtectiveDistance.setText(place.getProtective_distance());
                tvFreightChannel.setText(place.getFreight_channel());
                tvHouseIntro.setText(place.getVenue_survey());
                tvComeCondition.setText(place.getIn_claim());
                // The grids and the banner are built only after place is set, since all three read
                // from it.
                getBase();
                getOther();
                banner();
                break;
            case 1002:
                Drawable drawable1;
                // The collect reply is cast to int, so it must arrive as an Integer; 0 again
                // selects ic_collect_pre.
                if ((int) t == 0) {
                    drawable1 = ContextCompat.getDrawable(this, R.mipmap.ic_collect_pre);
                } else {
                    drawable1 = ContextCompat.getDrawable(this, R.mipmap.ic_collect);
                }
                drawable1.setBounds(drawable1.getMinimumWidth(), drawable1.getMinimumHeight(), 0, 0);
                tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
                // Posts a CollectEvent carrying the same 3 that the tv_collect click passes to
                // HttpCent.collect, for any subscriber on the default bus.
                EventBus.getDefault().post(new CollectEvent(3));
                break;
        }

    }

    /**
     * Feeds the image list split out of place_img to the banner and opens the full-screen pager on
     * a tap.
     */
    private void banner() {
        List<String> bannerList = UIUtils.getListStringSplitValue(place.getPlace_img());
        bannerGarden.update(bannerList);
        bannerGarden.setBannerStyle(1);
        bannerGarden.setIndicatorGravity(6);
        bannerGarden.setDelayTime(2000);
        bannerGarden.setImages(bannerList);
        // The images and the loader are set before start(), which begins rotating the images every
        // 2000 ms.
        bannerGarden.setImageLoader(new MyImageLoader());
        bannerGarden.start();
        bannerGarden.setOnBannerListener(position -> {
            if (place == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The cast requires getListStringSplitValue to return an ArrayList. The tapped
            // position is passed so the pager opens on that same image.
            bundle.putStringArrayList("imgurls", (ArrayList<String>) bannerList);
            bundle.putInt("position", position);
            UIUtils.jumpToPage(BigImagePagerActivity.class, bundle);
        });
    }

    /**
     * Builds the base-attribute entries in a fixed order and adds one only when its field is
     * non-empty. A missing field therefore drops out, and the later entries move up instead of
     * leaving a gap.
     */
    private void getBase() {
        List<PlanBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(place.getSite_type())) {
            list.add(new PlanBean("场地类型：", place.getSite_type()));
        }
        if (!TextUtils.isEmpty(place.getSite_type_level())) {
            list.add(new PlanBean("    类型级别：", place.getSite_type_level()));
        }
        if (!TextUtils.isEmpty(place.getFloor())) {
            // The floor is wrapped in the format string, so a floor of "3" shows as 第3层.
            list.add(new PlanBean("所在楼层：", String.format("第%s层", place.getFloor())));
        }
        if (!TextUtils.isEmpty(place.getSite_decorate())) {
            list.add(new PlanBean("    装修程度：", place.getSite_decorate()));
        }
        if (!TextUtils.isEmpty(place.getFloor_num())) {
            list.add(new PlanBean("楼层层高：", place.getFloor_num() + "m"));
        }
        if (!TextUtils.isEmpty(place.getWeight())) {
            // Unlike the other entries, this unit is passed to PlanBean as a separate third
            // argument rather than appended to the value.
            list.add(new PlanBean("    房屋承重：", place.getWeight(), "kg/m²"));
        }
        if (!TextUtils.isEmpty(place.getCompany_reg())) {
            list.add(new PlanBean("公司注册：", place.getCompany_reg()));
        }
        if (!TextUtils.isEmpty(place.getRent_free())) {
            list.add(new PlanBean("        免租期：", place.getRent_free()));
        }
        // A new adapter is set on each call, so a repeated 1001 reply replaces the list instead of
        // appending to it.
        DemandBeseAdapter adapter = new DemandBeseAdapter();
        lvPlaceBase.setAdapter(adapter);
        adapter.setNewData(list);
    }


    /**
     * Same pattern as getBase for the second grid: each non-empty field becomes one label/value
     * entry, in the order written here.
     */
    private void getOther() {
        List<PlanBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(place.getGarden())) {
            list.add(new PlanBean("园区环评：", place.getGarden()));
        }
        if (!TextUtils.isEmpty(place.getCan_time())) {
            list.add(new PlanBean("可进场时间：", place.getCan_time()));
        }
        if (!TextUtils.isEmpty(place.getVentilation_pipe())) {
            list.add(new PlanBean("通风管道：", place.getVentilation_pipe()));
        }
        if (!TextUtils.isEmpty(place.getDouble_srv())) {
            list.add(new PlanBean("    双创服务：", place.getDouble_srv()));
        }
        if (!TextUtils.isEmpty(place.getSewage_treatment())) {
            list.add(new PlanBean("污水处理：", place.getSewage_treatment()));
        }
        if (!TextUtils.isEmpty(place.getNatural_gas())) {
            list.add(new PlanBean("        天然气：", place.getNatural_gas()));
        }
        if (!TextUtils.isEmpty(place.getAccommodation())) {
            list.add(new PlanBean("住宿配套：", place.getAccommodation()));
        }
        if (!TextUtils.isEmpty(place.getDevice_platform())) {
            list.add(new PlanBean("    设备平台：", place.getDevice_platform()));
        }
        if (!TextUtils.isEmpty(place.getColumn_space())) {
            list.add(new PlanBean("        柱距：", place.getColumn_space()));
        }
        if (!TextUtils.isEmpty(place.getShortest_rent())) {
            list.add(new PlanBean("    最短租期：", place.getShortest_rent()));
        }
        DemandBeseAdapter adapter = new DemandBeseAdapter();
        lvPlaceOther.setAdapter(adapter);
        adapter.setNewData(list);
    }
    /**
     * Fades the toolbar background and title in as the app bar collapses over the banner.
     */
    private void showSuspend() {
        appBarLayout.addOnOffsetChangedListener((layout, verticalOffset) -> {
            float offset = verticalOffset * 1.f;
            // The fade runs over the banner height minus 70 dp. For example, with a 600 px banner
            // and 70 dp = 210 px, the span is 390 px, and an offset of -195 gives an alpha
            // fraction of 0.5. Beyond the span, both views are set to the plain resource colors.
            if (Math.abs(offset) < bannerGarden.getHeight() - SizeUtils.dp2px(70)) {
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.blue), Math.abs(offset) / (bannerGarden.getHeight() - SizeUtils.dp2px(70))));
                tvGardenTitle.setTextColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(offset) / (bannerGarden.getHeight() - SizeUtils.dp2px(70))));
            } else {
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
                tvGardenTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
        });
    }

    /**
     * One handler serves all five click ids bound by the ViewBinding; each case that needs place
     * returns early while it is null.
     */
    @OnClick({R.id.rl_address,R.id.iv_back, R.id.tv_collect, R.id.tv_share, R.id.tv_contact_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                if (place==null){
                    return;
                }
                // Opens MapActivity with this place's name, location text and coordinates, all
                // taken straight from the parsed reply.
                Bundle bundle = new Bundle();
                bundle.putString("extra",place.getPlace_name());
                bundle.putString("address",place.getLoc_address());
                bundle.putDouble("lat",place.getLatitude());
                bundle.putDouble("lng",place.getLongitude());
                UIUtils.jumpToPage(MapActivity.class, bundle);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_collect:
                hideLoading();
                // Collect checks login first and sends a logged-out user to LoginActivity, and
                // only then requires place. The reply comes back to onSucess as request 1002.
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                if (place == null) {
                    return;
                }
                callBack(HttpCent.collect(3, place.getId()), 1002);
                break;
            case R.id.tv_share:
                if (place == null) {
                    return;
                }
                popupShare.showPopupWindow();
                break;
            case R.id.tv_contact_house:
                if (place == null) {
                    return;
                }
                // Contact checks place before login, the reverse of the collect order. The dialog
                // receives the owner's name, phone and image wrapped in an Auth parcel under
                // "extra".
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                Auth auth = new Auth();
                auth.setName(place.getName());
                auth.setPhone(place.getPhone());
                auth.setImg(place.getImg());
                ContactDialogFragment contactDialogFragment = new ContactDialogFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putParcelable("extra", auth);
                contactDialogFragment.setArguments(bundle1);
                contactDialogFragment.show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * Called by PopupShare with the chosen platform. The popup is only shown from the tv_share
     * case once place is loaded, and this method reads place for the title and description.
     */
    @Override
    public void share(SHARE_MEDIA share_media) {
        //自定义链接
        UMWeb web = new UMWeb(AuthManager.getShare());
        web.setTitle(place.getPlace_name());//标题
        web.setThumb(new UMImage(this, R.mipmap.icon));  //缩略图
        web.setDescription(place.getVenue_survey());//描述

        new ShareAction(this)
                .setPlatform(share_media)
                .withMedia(web)
                .setCallback(new UMShareListener() {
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
                })//回调监听器
                .share();
    }

}
