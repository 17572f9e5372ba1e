/*
 * Shows one shop's details and lets the user open its cover image, map location or phone dialer,
 * mark it as a favourite, share it or open ServiceBusinessActivity. The shop id comes from the
 * intent. initData requests the detail with code 1001, and onSucess fills the views and stores
 * shopBean, which the shop-dependent clicks and the share callback read. A favourite request goes
 * out with code 1002, and its result updates the icon and posts a CollectEvent. PopupShare calls
 * back into share with the chosen platform.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.apply.ShopBean;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.config.RoleConfig;
import com.drametor.gardenfreeapp.event.CollectEvent;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.BigImagePagerActivity;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.ui.activity.me.active.MapActivity;
import com.drametor.gardenfreeapp.ui.activity.me.apply.ServiceBusinessActivity;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyToast;
import com.drametor.gardenfreeapp.widget.PopupShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OnlineStoreActivity extends BaseActivity implements PopupShare.MyClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner_garden)
    ImageView bannerGarden;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.rt_business_score)
    RatingBar rtBusinessScore;
    @BindView(R.id.tv_business_score)
    TextView tvBusinessScore;
    @BindView(R.id.tv_business_address)
    TextView tvBusinessAddress;
    @BindView(R.id.iv_store_phone)
    ImageView ivStorePhone;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Shop id from the intent extra "id", 0 when absent, sent as a string in the detail request.
     */
    private int id;
    /**
     * Null until the 1001 response arrives, and the click handlers that read it return early
     * before then.
     */
    private ShopBean shopBean;
    private UMShareConfig config;
    private PopupShare popupShare;

    @Override
    public void initView() {
        hideTitle();
        isLoading();
        id = getIntent().getIntExtra("id", 0);
        UIUtils.initBar(this, toolbar);
        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);

        // The popup reports the chosen platform back through share, because this activity is its
        // click listener.
        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);
    }

    @Override
    public void initData() {
        callBack(HttpCent.shopDetail(id + ""), 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        // The local constants are final so they can serve as case labels, and they match the codes
        // passed to callBack.
        final int shopInfo = 1001;
        final int collect = 1002;
        final int collected = R.mipmap.ic_collect;
        final int collectNo = R.mipmap.ic_collect_white;
        switch (requestCode) {
            case shopInfo:
                // The result's string form is parsed as JSON into ShopBean and kept for the click
                // handlers and for sharing.
                shopBean = JSONObject.parseObject(result.toString(), ShopBean.class);
                GlideUtils.load(this, bannerGarden, shopBean.getCover_img());
                tvBusinessName.setText(shopBean.getShop_name());
                rtBusinessScore.setRating(shopBean.getStar_number());
                // %s prints the star number in its own toString form, followed by 分.
                tvBusinessScore.setText(String.format("%s分", shopBean.getStar_number()));
                tvBusinessAddress.setText(shopBean.getAddress());
                // An is_col of 1 picks the collected icon, and any other value shows the white
                // one.
                ivCollect.setImageResource(shopBean.getIs_col() == 1 ? collected : collectNo);
                break;
            case collect:
                // For 1002 the result is cast straight to int, so the favourite response must
                // deliver an Integer, not a JSON string.
                int is_col = (int) result;
                ivCollect.setImageResource(is_col == 1 ? collected : collectNo);
                // Posts a CollectEvent with 1 on the default EventBus so that subscribers
                // elsewhere can react to the change.
                EventBus.getDefault().post(new CollectEvent(1));
                break;
        }
    }

    @Override
    public void share(SHARE_MEDIA share_media) {

        // The link comes from AuthManager.getShare, and the title and description come from
        // shopBean. shopBean is non-null here because the popup only opens after the shop has
        // loaded.
        UMWeb web = new UMWeb(AuthManager.getShare());
        web.setTitle(shopBean.getShop_name());//标题
        web.setThumb(new UMImage(this, R.mipmap.icon));  //缩略图
        web.setDescription(shopBean.getService_notice());//描述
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
                })
                .share();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_online_store;
    }

    @OnClick({R.id.banner_garden, R.id.iv_back, R.id.iv_share, R.id.tv_business_address
            , R.id.iv_collect, R.id.tv_claim, R.id.iv_store_phone})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.banner_garden:
                if (shopBean == null) return;
                // Opens the single cover image at position 0 in the image pager.
                ArrayList<String> images = new ArrayList<>();
                images.add(shopBean.getCover_img());
                bundle = new Bundle();
                bundle.putStringArrayList("imgurls", images);
                bundle.putInt("position", 0);
                UIUtils.jumpToPage(BigImagePagerActivity.class, bundle);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                if (shopBean == null) return;
                popupShare.showPopupWindow();
                break;
            case R.id.iv_store_phone:
                if (shopBean == null) return;
                UIUtils.call(this, shopBean.getPhone());
                break;
            case R.id.tv_business_address:
                if (shopBean == null) return;
                bundle = new Bundle();
                bundle.putString("extra", shopBean.getShop_name());
                // The map screen gets the shop name under "extra" plus loc_address and
                // coordinates, not the address shown in the text view.
                bundle.putString("address", shopBean.getLoc_address());
                bundle.putDouble("lat", shopBean.getLatitude());
                bundle.putDouble("lng", shopBean.getLongitude());
                UIUtils.jumpToPage(MapActivity.class, bundle);
                break;
            case R.id.iv_collect:
                hideLoading();
                // Login is checked before shopBean, so a signed-out user reaches the login screen
                // even before the shop has loaded.
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                if (shopBean == null) return;
                // Sends 1 and the shop's id from the response, not the intent id, and onSucess
                // handles the reply under 1002.
                callBack(HttpCent.collect(1, shopBean.getId()), 1002);
                break;
            case R.id.tv_claim:
                // Only an identity equal to RoleConfig.USUAL may continue, and others get a toast
                // and stay here. This branch does not need shopBean.
                if (AuthManager.getAuth().getIdentity() != RoleConfig.USUAL) {
                    MyToast.show("您已绑定其它身份");
                    return;
                }
                UIUtils.jumpToPage(ServiceBusinessActivity.class);
                break;
        }
    }
}
