/*
 * Shows one land listing fetched by the id in the launching intent, with an image banner, detail
 * texts, and actions to contact the owner, collect, share and open a map. initData sends request
 * 1001, and onSucess parses the reply into the land field. Every click action except back checks
 * land for null before using it. Collect sends request 1002; its reply swaps the collect icon and
 * posts a CollectEvent. As the app bar scrolls, the toolbar and title fade from transparent to
 * solid over the banner's height minus 70dp.
 */
package com.drametor.gardenfreeapp.ui.activity.attract;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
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
import com.drametor.gardenfreeapp.entity.place.Land;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.event.CollectEvent;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.ui.activity.me.active.MapActivity;
import com.drametor.gardenfreeapp.ui.fragment.dialog.ContactDialogFragment;
import com.drametor.gardenfreeapp.utils.MyImageLoader;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.PopupShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttractSoilActivity extends BaseActivity implements PopupShare.MyClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_garden_title)
    TextView tvGardenTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner_garden)
    Banner bannerGarden;
    @BindView(R.id.tv_land_name)
    TextView tvLandName;
    @BindView(R.id.tv_sold_price)
    TextView tvSoldPrice;
    @BindView(R.id.tv_attract_acreage)
    TextView tvAttractAcreage;
    @BindView(R.id.tv_attract_area)
    TextView tvAttractArea;
    @BindView(R.id.tv_attract_name)
    TextView tvAttractName;
    @BindView(R.id.tv_attract_address)
    TextView tvAttractAddress;
    @BindView(R.id.iv_address_blue)
    ImageView ivAddressBlue;
    @BindView(R.id.tv_soil_name)
    TextView tvSoilName;
    @BindView(R.id.tv_soil_ownership)
    TextView tvSoilOwnership;
    @BindView(R.id.tv_land_deed)
    TextView tvLandDeed;
    @BindView(R.id.tv_sold_intro)
    TextView tvSoldIntro;
    @BindView(R.id.tv_attract_intro)
    TextView tvAttractIntro;
    @BindView(R.id.lv_attract_img)
    LinearLayout lvAttractImg;
    @BindView(R.id.tv_use_land)
    TextView tvUseLand;
    @BindView(R.id.tv_land_feature)
    TextView tvLandFeature;
    @BindView(R.id.tv_contact_soil)
    TextView tvContactSoil;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Listing id from the intent's "id" extra. getIntExtra gives 0 when the extra is absent, and 0
     * is still sent to landDet.
     */
    private int id;
    /**
     * Null until request 1001 succeeds.
     */
    private Land land;

    @Override
    protected int getLayout() {
        return R.layout.activity_attract_soil;
    }


    private PopupShare popupShare;
    private UMShareConfig config;
    @Override
    public void initView() {

        UIUtils.initBar(this, toolbar);
        hideTitle();
        isLoading();
        showSuspend();

        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);

        popupShare=new PopupShare(this);
        popupShare.setMyClickListener(this);
    }


    @Override
    public void initData() {
        id = getIntent().getIntExtra("id", 0);
        callBack(HttpCent.landDet(id), 1001);
    }

    /**
     * 处理Banner 图轮播效果
     */
    private void banner() {

        // land_img is split by UIUtils into a list of strings, and the same list is passed to both
        // update and setImages. start must stay last, after the style, delay and image loader are
        // set.
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(land.getLand_img());
        bannerGarden.update(listStringSplitValue);

        //设置banner样式
        bannerGarden.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        bannerGarden.setIndicatorGravity(6);
        //设置轮播间隔
        bannerGarden.setDelayTime(2000);
        bannerGarden.setImages(listStringSplitValue);
        bannerGarden.setImageLoader(new MyImageLoader());
        //banner设置方法全部调用完毕时最后调用
        bannerGarden.start();
    }



    @Override
    public void onSucess(Object t, int requestCode) {
        super.onSucess(t, requestCode);
        if (requestCode == 1001) {
            land = JSONObject.parseObject(t.toString(), Land.class);
            // is_col 0 selects ic_collect_pre and any other value selects ic_collect; the drawable
            // is placed above the collect text.
            Drawable drawable = ContextCompat.getDrawable(AttractSoilActivity.this, land.getIs_col() == 0 ? R.mipmap.ic_collect_pre : R.mipmap.ic_collect);
            drawable.setBounds(drawable.getMinimumWidth(), drawable.getMinimumHeight(), 0, 0);
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            banner();
            tvLandName.setText(land.getLand_name());
            // A price of exactly 0.0 shows a fixed text instead of a number. Otherwise
            // getDoubleString formats the price and a unit suffix is appended; for example, 12.5
            // becomes getDoubleString(12.5) followed by that suffix.
            tvSoldPrice.setText(land.getPrice() == 0.0 ? "面议" : UIUtils.getDoubleString(land.getPrice()) + "万元/亩");
            tvAttractAcreage.setText(UIUtils.getDoubleString(land.getAreas()) + "亩");
            tvAttractArea.setText(land.getArea());
            tvAttractName.setText(land.getAddress());
            tvAttractAddress.setText(land.getLoc_address());
            tvSoilName.setText(land.getIndustry_name());
            tvSoilOwnership.setText(land.getOwnership());
            tvLandDeed.setText(land.getCertificate());
            tvSoldIntro.setText(land.getLand_survey());
            tvAttractIntro.setText(land.getInvestment_policy());
            tvLandFeature.setText(land.getLand_features());
            tvUseLand.setText(land.getLand_use());
        } else if (requestCode == 1002) {
            // The 1002 reply must be an Integer. The cast unboxes it to the new collect state,
            // which follows the same 0 rule as the detail reply.
            int is_col = (int) t;
            Drawable drawable = ContextCompat.getDrawable(AttractSoilActivity.this, is_col == 0 ? R.mipmap.ic_collect_pre : R.mipmap.ic_collect);
            drawable.setBounds(drawable.getMinimumWidth(), drawable.getMinimumHeight(), 0, 0);
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            // The event carries the same 5 that was passed to HttpCent.collect, so CollectEvent
            // subscribers are notified of the change.
            EventBus.getDefault().post(new CollectEvent(5));
        }

    }

    private void showSuspend() {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
            float offset = verticalOffset * 1.0f;
            // verticalOffset is 0 when the app bar is fully expanded and negative as it collapses;
            // its absolute value divided by (banner height − 70dp) gives the alpha fraction. For
            // example, with a 600px banner and 70dp = 210px the range is 390px, so an offset of
            // −195 gives 0.5. Past the range both colours are fully opaque, so the fraction never
            // goes above 1.
            if (Math.abs(offset) < bannerGarden.getHeight() - SizeUtils.dp2px(70)) {
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.blue), Math.abs(offset) / (bannerGarden.getHeight() - SizeUtils.dp2px(70))));
                tvGardenTitle.setTextColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(offset) / (bannerGarden.getHeight() - SizeUtils.dp2px(70))));
            } else {
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
                tvGardenTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_contact_soil, R.id.tv_collect, R.id.tv_attract_address, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_contact_soil:
                // Contact needs a loaded listing and a logged-in user; without land it does
                // nothing, and without login it opens the login screen.
                if (land == null)
                    return;

                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                // The owner's name, phone and image are sent to the dialog as one Parcelable Auth
                // under "extra".
                Auth auth = new Auth();
                auth.setName(land.getName());
                auth.setPhone(land.getPhone());
                auth.setImg(land.getImg());
                ContactDialogFragment contactDialogFragment = new ContactDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", auth);

                contactDialogFragment.setArguments(bundle);
                contactDialogFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_collect:
                hideLoading();
                // Login is checked before land here, so a logged-out user is sent to login even
                // before the detail has loaded.
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                if (land == null)
                    return;
                callBack(HttpCent.collect(5, land.getId()), 1002);
                break;
            case R.id.tv_share:
                if (land == null)
                    return;
                // The popup is opened only after land is set, which share() below depends on.
                popupShare.showPopupWindow();
                break;
            case R.id.tv_attract_address:
                if (land == null)
                    return;
                // The map screen receives the listing name, address, latitude and longitude.
                Bundle bundle1 = new Bundle();
                bundle1.putString("extra", land.getLand_name());
                bundle1.putString("address", land.getLoc_address());
                bundle1.putDouble("lat", land.getLatitude());
                bundle1.putDouble("lng", land.getLongitude());
                UIUtils.jumpToPage(MapActivity.class, bundle1);
                break;
        }
    }

    @Override
    public void share(SHARE_MEDIA share_media) {
        // Builds a web share from the AuthManager.getShare() link, titled with the land name, with
        // the app icon as thumbnail and land_info as description.
        UMWeb web = new UMWeb(AuthManager.getShare());
        web.setTitle(land.getLand_name());
        web.setThumb(new UMImage(AttractSoilActivity.this, R.mipmap.icon));
        web.setDescription(land.getLand_info());
        new ShareAction(this).setPlatform(share_media)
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
                }).share();
    }
}
