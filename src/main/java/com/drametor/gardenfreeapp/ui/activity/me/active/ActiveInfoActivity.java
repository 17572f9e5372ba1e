/*
 * Shows one event, fetched by the "id" extra, and lets the user open it on a map, share it, mark
 * it as collected, or go on to sign-up or the sign-up list. initData sends the detail request
 * under code 1001. onSucess parses that reply into active and calls show(), which fills the views
 * and sets up the bottom button; the button's mode depends on the "type" extra held in use. Clicks
 * on address, share, collect and the bottom button all go to onViewClicked, and collect sends code
 * 1002, whose reply redraws the icon and posts a CollectEvent.
 */
package com.drametor.gardenfreeapp.ui.activity.me.active;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.home.Active;
import com.drametor.gardenfreeapp.event.CollectEvent;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.TimeUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.PopupShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActiveInfoActivity extends BaseActivity implements PopupShare.MyClickListener {


    @BindView(R.id.banner_active)
    ImageView bannerActive;
    @BindView(R.id.tv_active_title)
    TextView tvActiveTitle;
    @BindView(R.id.tv_active_price)
    TextView tvActivePrice;
    @BindView(R.id.tv_active_time)
    TextView tvActiveTime;
    @BindView(R.id.tv_active_address)
    TextView tvActiveAddress;
    @BindView(R.id.tv_active_content)
    TextView tvActiveContent;
    @BindView(R.id.ll_active_pic)
    LinearLayout llActivePic;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_book_user)
    TextView tvBookUser;
    /**
     * Null until the 1001 response is parsed; the address, share and collect clicks return early
     * while it is null.
     */
    private Active active;
    /**
     * Taken from the "type" extra, default false. True turns the bottom button into a link to the
     * sign-up list; false makes it the sign-up action, gated by end time and login.
     */
    private boolean use;
    /**
     * From the "id" extra, 0 when the extra is missing; used only to build the detail request.
     */
    private int activeId;
    private UMShareConfig config;

    private PopupShare popupShare;

    @Override
    protected int getLayout() {
        return R.layout.activity_active_info;
    }

    @Override
    public void initView() {
        setTitle("活动详情");
        isLoading();
        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);
    }

    @Override
    public void initData() {
        use = getIntent().getBooleanExtra("type", false);
        activeId = getIntent().getIntExtra("id", 0);
        // The parsed result comes back to onSucess under 1001, where active is set and show()
        // runs.
        callBack(HttpCent.getActive(activeId), 1001);

    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        // Icon for the not-collected state, shared by both branches. For example, is_col 1 or a
        // 1002 result of 1 picks ic_collect, while 0 picks this one.
        @DrawableRes int pre = R.mipmap.ic_collect_pre;
        switch (requestCode) {
            case 1001:
                active = JSONObject.parseObject(result.toString(), Active.class);
                Drawable collectIcon = ContextCompat.getDrawable(ActiveInfoActivity.this, active.getIs_col() != 0 ? R.mipmap.ic_collect : pre);
                collectIcon.setBounds(collectIcon.getMinimumWidth(), collectIcon.getMinimumHeight(), 0, 0);
                // This call sizes the icon to its intrinsic width and height and places it in the
                // top slot, above the label.
                tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, collectIcon, null, null);
                show();
                break;
            case 1002:
                // The collect response is unboxed as an int and read as the new state: nonzero
                // shows ic_collect, zero the pre icon.
                boolean collected = (int) result != 0;
                collectIcon = ContextCompat.getDrawable(ActiveInfoActivity.this, collected ? R.mipmap.ic_collect : pre);
                collectIcon.setBounds(collectIcon.getMinimumWidth(), collectIcon.getMinimumHeight(), 0, 0);
                tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, collectIcon, null, null);
                // Posted after every 1002 result with the same 4 sent as the collect type, so
                // subscribers on the default bus can react to the change.
                EventBus.getDefault().post(new CollectEvent(4));
                break;
        }
    }

    /**
     * Fills every view from active and sets up the bottom button. It appends picture views to
     * llActivePic without clearing it first, so each call adds another full set.
     */
    private void show() {
        GlideUtils.load(ActiveInfoActivity.this, bannerActive, active.getCover_img());
        tvActiveTitle.setText(active.getActivity_name());
        // A price of 0 shows the free label in tvPriceUnit and hides the amount; any other value
        // is shown through UIUtils.getMoneys.
        if (active.getPrice() == 0) {
            tvPriceUnit.setText("免费");
            tvActivePrice.setVisibility(View.GONE);
        } else {
            tvActivePrice.setVisibility(View.VISIBLE);
            tvActivePrice.setText(UIUtils.getMoneys(active.getPrice()));
        }
        // Start and end are both formatted by TimeUtils.getYYMMDDHHMM around the 至 separator; an
        // empty end_time leaves nothing after the separator.
        tvActiveTime.setText(String.format("%s至%s", TimeUtils.getYYMMDDHHMM(active.getActivity_time()), TextUtils.isEmpty(active.getEnd_time()) ? "" : TimeUtils.getYYMMDDHHMM(active.getEnd_time())));
        tvActiveAddress.setText(!TextUtils.isEmpty(active.getAddress()) ? active.getAddress() : "");
        tvActiveContent.setText(active.getDetails());
        List<String> pics = UIUtils.getListStringSplitValue(active.getDetails_img());
        for (int i = 0; i < pics.size(); i++) {
            ImageView imageView = new ImageView(ActiveInfoActivity.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide loads asynchronously, so the view is added below straight away and only gets
            // its size and drawable when the image arrives. Pictures keep list order even if they
            // load out of order.
            Glide.with(ActiveInfoActivity.this).load(pics.get(i)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // The width is the screen width minus 16dp, matching the 8dp left and right
                    // margins set below.
                    params.width = ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(16));
                    int width = params.width;
                    int intrinsicHeight = resource.getIntrinsicHeight();
                    int intrinsicWidth = resource.getIntrinsicWidth();
                    // Height keeps the image's aspect ratio, using integer arithmetic. On a 1080px
                    // screen at 3px per dp the width is 1080 - 48 = 1032, and an 800x600 image
                    // gets 1032 * 600 / 800 = 774px.
                    params.height = width * intrinsicHeight / intrinsicWidth;
                    params.setMargins(SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8), SizeUtils.dp2px(8));
                    imageView.setLayoutParams(params);
                    imageView.setImageDrawable(resource);
                }
            });
            llActivePic.addView(imageView);
        }
        // With use set, the button is always enabled and the end time is not consulted.
        if (use) {
            tvBookUser.setText("查看报名名单");
            tvBookUser.setTextColor(ContextCompat.getColor(ActiveInfoActivity.this, R.color.black));
            tvBookUser.setBackgroundResource(R.drawable.shape_yellow_3);
            tvBookUser.setEnabled(true);
        } else {
            if (TextUtils.isEmpty(active.getEnd_time())) {
                tvBookUser.setText("立即报名");
                tvBookUser.setTextColor(ContextCompat.getColor(ActiveInfoActivity.this, R.color.white));
                tvBookUser.setBackgroundResource(R.drawable.shape_blue_3);
                tvBookUser.setEnabled(true);
            } else if (TimeUtils.getDisTime(active.getEnd_time())) {//没有结束
                tvBookUser.setText("立即报名");
                tvBookUser.setTextColor(ContextCompat.getColor(ActiveInfoActivity.this, R.color.white));
                tvBookUser.setBackgroundResource(R.drawable.shape_blue_3);
                tvBookUser.setEnabled(true);
            } else {
                tvBookUser.setText("已结束");
                tvBookUser.setEnabled(false);
                tvBookUser.setTextColor(ContextCompat.getColor(ActiveInfoActivity.this, R.color.white));
                tvBookUser.setBackgroundResource(R.drawable.shape_grey_3);
            }
        }

    }


    @OnClick({R.id.tv_active_address, R.id.tv_share, R.id.tv_book_user, R.id.tv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_active_address:
                if (active == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("extra", active.getActivity_name());
                // The map receives loc_address, not the address text shown in tvActiveAddress,
                // plus the name as "extra" and the coordinates.
                bundle.putString("address", active.getLoc_address());
                bundle.putDouble("lat", active.getLatitude());
                bundle.putDouble("lng", active.getLongitude());
                UIUtils.jumpToPage(MapActivity.class, bundle);
                break;
            case R.id.tv_share:
                if (active == null) return;
                popupShare.showPopupWindow();
                break;
            case R.id.tv_book_user:
                // In use mode the whole active is passed as the "extra" parcelable, which
                // BookActivity reads to request the sign-up list for active's id.
                if (use) {
                    bundle = new Bundle();
                    bundle.putParcelable("extra", active);
                    UIUtils.jumpToPage(BookActivity.class, bundle);
                } else {
                    //未登录
                    if (!AuthManager.isLogin()) {
                        UIUtils.jumpToPage(LoginActivity.class);
                        return;
                    }
                    bundle = new Bundle();
                    bundle.putParcelable("extra", active);
                    UIUtils.jumpToPage(NowBookActivity.class, bundle);
                }


                break;
            case R.id.tv_collect:
                hideLoading();
                //未登录
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                // The login check comes first, so a logged-out user is sent to login even before
                // the details have loaded.
                if (active == null) return;
                // Sends type 4 and the event id; the response is handled by the 1002 branch of
                // onSucess.
                callBack(HttpCent.collect(4, active.getId()), 1002);
                break;
        }
    }


    @Override
    public void share(SHARE_MEDIA share_media) {
        // The link is AuthManager.getShare(); the thumbnail is the app's icon resource and the
        // description is the event details.
        UMWeb web = new UMWeb(AuthManager.getShare());
        web.setTitle(active.getActivity_name());
        web.setThumb(new UMImage(this, R.mipmap.icon));
        web.setDescription(active.getDetails());
        new ShareAction(this).setPlatform(share_media).withMedia(web).setCallback(new UMShareListener() {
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

    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
}
