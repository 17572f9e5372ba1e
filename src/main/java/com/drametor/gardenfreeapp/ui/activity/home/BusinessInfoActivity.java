/*
 * Loads and shows the details of one shop, chosen by the integer "id" intent extra, and lets the
 * user like, collect, share, chat with, call, report or navigate to it. initView sets up the
 * lists, the two tabs, the share popup and a toolbar that fades in as the banner scrolls away.
 * initData then starts the detail, goods and comment requests, and each response returns to
 * onSucess under its request code; the like and collect clicks add codes 1005 and 1002. The detail
 * response fills shopBean, which most click handlers and share() read, so those handlers return
 * early until it has arrived.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.apply.ShopBean;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.business.Business;
import com.drametor.gardenfreeapp.entity.evalute.CommentBean;
import com.drametor.gardenfreeapp.entity.evalute.CommentResponse;
import com.drametor.gardenfreeapp.event.CollectEvent;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.attract.ReportActivity;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.ui.activity.me.active.MapActivity;
import com.drametor.gardenfreeapp.ui.adapter.EvaluteAdapter;
import com.drametor.gardenfreeapp.ui.adapter.GoodsAdapter;
import com.drametor.gardenfreeapp.ui.adapter.GoodsImageAdapter;
import com.drametor.gardenfreeapp.ui.adapter.TagStoreAdapter;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.TimeUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.ConfirmDialog;
import com.drametor.gardenfreeapp.widget.MyToast;
import com.drametor.gardenfreeapp.widget.PopupShare;
import com.drametor.gardenfreeapp.widget.tag.FlowTagLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商家详情
 */

public class BusinessInfoActivity extends BaseActivity implements PopupShare.MyClickListener {

    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.banner_garden)
    ImageView bannerGarden;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.rt_business_score)
    RatingBar rtBusinessScore;
    @BindView(R.id.tv_business_score)
    TextView tvBusinessScore;
    @BindView(R.id.tv_business_like)
    TextView tvBusinessLike;
    @BindView(R.id.tv_business_time)
    TextView tvBusinessTime;
    @BindView(R.id.tv_meal_standard)
    TextView tvMealStandard;
    @BindView(R.id.tv_business_address)
    TextView tvBusinessAddress;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_business_lable)
    TextView tvBusinessLable;
    @BindView(R.id.tag_business_lable)
    FlowTagLayout tagBusinessLable;
    @BindView(R.id.lv_business_pic)
    RecyclerView lvBusinessPic;
    @BindView(R.id.tv_service_konw)
    TextView tvServiceKonw;
    @BindView(R.id.tv_now_subsribe)
    TextView tvNowSubsribe;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.lv_business_goods)
    RecyclerView lvBusinessGoods;
    @BindView(R.id.lv_business_evalute)
    RecyclerView lvBusinessEvalute;
    @BindView(R.id.tv_all_evalute)
    TextView tvAllEvalute;
    @BindView(R.id.ll_evalute)
    LinearLayout llEvalute;
    @BindView(R.id.tb_type)
    TabLayout tbType;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_business_show)
    LinearLayout llBusinessShow;

    private GoodsAdapter goodsAdapter;
    private EvaluteAdapter evaluteAdapter;
    /**
     * Tabs are added in this order, so position 1 is the evaluation tab that the tab listener
     * reacts to.
     */
    List<String> title = Arrays.asList("经营业务","评价");
    /**
     * Read once in initView; it defaults to 0 when the extra is absent, and is sent as a string in
     * requests and in most page bundles.
     */
    private int id;
    /**
     * Stays null until the 1001 detail response is parsed; each click handler that reads it checks
     * for null first.
     */
    private ShopBean shopBean;
    private UMShareConfig config;
    /**
     * Its share buttons call back into share() on this activity through MyClickListener.
     */
    private PopupShare popupShare;

    @Override
    protected int getLayout() {
        return R.layout.activity_business_info;
    }

    @Override
    public void initView() {
        hideTitle();
        isLoading();
        id = getIntent().getIntExtra("id",0);
        RefreshUtils.initListH(lvBusinessPic);
        UIUtils.initBar(this,toolbar);
        RefreshUtils.initList(lvBusinessGoods,0);
        RefreshUtils.initList(lvBusinessEvalute,0);
        goodsAdapter = new GoodsAdapter();
        lvBusinessGoods.setAdapter(goodsAdapter);

        evaluteAdapter = new EvaluteAdapter();
        evaluteAdapter.setShowImage(false);
        lvBusinessEvalute.setAdapter(evaluteAdapter);

        // Registered in initView so the fade tracks the very first scroll of the app bar.
        showSuspend();

        for (String s: title) {
            tbType.addTab(tbType.newTab().setText(s));
        }

        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);

        // Only a selection of position 1 does anything, and onTabReselected is empty, so jumping
        // to the comments again needs another tab selected first.
        tbType.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    //滚动到评价title
                    scrollPosition();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initData() {
        // The three requests run independently and may answer in any order; only the 1001 branch
        // touches shopBean, so the goods and comment branches do not depend on it.
        callBack(HttpCent.shopDetail(id+""),1001);
        getGoods();
        getEvalute();
    }

    private void getGoods() {
        // A single call fills the goods section; no later page is requested here.
        callBack(HttpCent.getGoodsList(1,8,id+""),1003);
    }

    private void getEvalute() {
        // Only this first call is made, and onSucess keeps at most three of its comments.
        callBack(HttpCent.getComment(1,id+""),1004);
    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        // Codes 1001, 1003 and 1004 come from initData; 1002 and 1005 come from the collect and
        // like clicks.
        switch (requestCode) {
            case 1001:
                shopBean = JSONObject.parseObject(data.toString(),ShopBean.class);
                // Only the value 1 shows the certified badge; any other value hides it.
                tvAuth.setVisibility(shopBean.getIs_certified() == 1 ? View.VISIBLE : View.GONE);
                GlideUtils.vagueImage(this,bannerGarden,shopBean.getCover_img());
                tvBusinessName.setText(shopBean.getShop_name());
                rtBusinessScore.setRating(shopBean.getStar_number());
                // With zero likes the label "点赞" replaces the number; any other count is shown as
                // digits.
                tvBusinessLike.setText(shopBean.getLike_num() == 0 ? "点赞" : shopBean.getLike_num() + "");
                tvBusinessScore.setText(String.format("%s分", shopBean.getStar_number()));
                if (shopBean.getAverage_price() <= 0) {
                    tvMealStandard.setVisibility(View.GONE);
                } else {
                    tvMealStandard.setVisibility(View.VISIBLE);
                }
                tvMealStandard.setText(String.format("¥%s人", shopBean.getAverage_price()));
                tvBusinessAddress.setText(shopBean.getAddress());
                ivCollect.setImageResource(shopBean.getIs_col() == 1 ? R.mipmap.ic_collect : R.mipmap.ic_collect_white);
                // The hours line is set only when both start and end are non-empty; otherwise the
                // view keeps its layout text.
                if (!TextUtils.isEmpty(shopBean.getBusiness_start_time()) && !TextUtils.isEmpty(shopBean.getBusiness_end_time())) {
                    tvBusinessTime.setText(TimeUtils.getHHMM(shopBean.getBusiness_start_time()) +
                            "-" + TimeUtils.getHHMM(shopBean.getBusiness_end_time()));
                }
                // Both helpers read shopBean, so they must run after it is assigned above.
                getImage();
                getLable();
                break;
            case 1002:
                // The response is the new collect state: 1 shows the filled icon and anything else
                // shows the white one, then a CollectEvent is posted for subscribers elsewhere in
                // the app.
                int isCol = (int)data;
                ivCollect.setImageResource(isCol == 1 ? R.mipmap.ic_collect : R.mipmap.ic_collect_white);
                EventBus.getDefault().post(new CollectEvent(1));
                break;
            case 1003:
                List<Business> businesses = JSONObject.parseArray(data.toString(),Business.class);
                goodsAdapter.setNewData(businesses);
                // An empty goods list hides the whole goods block rather than showing an empty
                // list.
                if (businesses.size() > 0) {
                    llBusiness.setVisibility(View.VISIBLE);
                } else {
                    llBusiness.setVisibility(View.GONE);
                }
                break;
            case 1004:
                List<CommentBean> commentBeans = JSONObject.parseObject(data.toString(),CommentResponse.class).getList();
                // For example, with five comments only indices 0 to 2 are shown; the full list
                // opens in CommentActivity from tv_all_evalute.
                if (commentBeans.size() > 3) {
                    evaluteAdapter.setNewData(commentBeans.subList(0,3));
                } else {
                    evaluteAdapter.setNewData(commentBeans);
                }
                break;
            case 1005:
                MyToast.show("点赞成功");
                // The response is the new like count, which replaces the label directly, so a
                // count of 0 shows "0" here rather than "点赞".
                int like = (int) data;
                tvBusinessLike.setText(like+"");
                break;
        }
    }

    @Override
    public void onError(Object data, int requestCode) {
        super.onError(data, requestCode);
        // Only a failed detail request hides the page body; a goods or comment failure leaves its
        // section as it was.
        if (requestCode == 1001) {
            llBusinessShow.setVisibility(View.GONE);
        }
    }

    private void getImage() {
        // A new adapter is attached on each detail response, built from inside_img split into a
        // list of strings by UIUtils.
        GoodsImageAdapter adapter = new GoodsImageAdapter();
        lvBusinessPic.setAdapter(adapter);
        adapter.setNewData(UIUtils.getListStringSplitValue(shopBean.getInside_img()));
    }

    private void getLable() {
        List<String> labels = new ArrayList<>();
            // Each flag is compared with the string "1", and the labels always keep this order.
            if (shopBean.getIs_dinner_action().equals("1")) {
                labels.add("可聚餐");
            }
            if (shopBean.getIs_business().equals("1")) {
                labels.add("可活动");
            }
            if (shopBean.getIs_takeaway().equals("1")) {
                labels.add("可外卖");
            }
        // With no label at all the tag layout is hidden, but an empty adapter is still attached
        // below.
        if (labels.size() == 0) {
            tagBusinessLable.setVisibility(View.GONE);
        } else {
            tagBusinessLable.setVisibility(View.VISIBLE);
        }
        TagStoreAdapter tagStoreAdapter = new TagStoreAdapter(labels,this);
        tagBusinessLable.setAdapter(tagStoreAdapter);
        tagStoreAdapter.notifyDataSetChanged();
    }

    private void showSuspend() {

        // The fade runs over the banner height minus 70dp, the part of the banner that scrolls out
        // before the toolbar is fully opaque. The offset is zero or negative, so its absolute
        // value is the distance scrolled.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Example: with a 400px banner and 70dp converting to 200px, the range is 200px, so an
            // offset of -50 gives a fraction of 0.25 for both colours, and -200 or beyond takes
            // the else branch with full colours.
            float offset = verticalOffset*1.0f;
            if (Math.abs(offset) < bannerGarden.getHeight() - SizeUtils.dp2px(70)) {
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.blue), Math.abs(offset) / (bannerGarden.getHeight() - SizeUtils.dp2px(70))));
                tvTitle.setTextColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(offset) / (bannerGarden.getHeight() - SizeUtils.dp2px(70))));
            } else {
                // This branch also runs while the banner still has zero height, because the range
                // is then negative, so the toolbar starts fully opaque until the banner is laid
                // out.
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
        });
    }

    @OnClick({R.id.iv_share,R.id.tv_contact_phone, R.id.tv_customer, R.id.tv_service_konw,
    R.id.tv_now_subsribe,R.id.tv_all_evalute,R.id.tv_business_address,R.id.tv_business_like,
    R.id.iv_collect,R.id.iv_back,R.id.tv_goods,R.id.ll_report,2131297525})
    public void onViewClicked(View view) {
        // Each case that reads shopBean returns early while the detail has not loaded, leaving the
        // click without effect.
        switch (view.getId()) {
            case R.id.tv_customer:
                //聊天
                if (shopBean == null) return;
                // The chat partner is the shop's user id as a string, with the shop name as the
                // conversation title.
                RongIM.getInstance().startPrivateChat(this, shopBean.getUser_id()+"", shopBean.getShop_name());
                break;
            case R.id.tv_contact_phone:
                if (shopBean == null) return;
                 // The number is shown in a confirmation dialog, and only the "拨打" button places
                 // the call.
                 ConfirmDialog.showDialog(this,
                         "拨号",
                        shopBean.getPhone(),
                        "取消",
                        "拨打",null,v -> {
                             UIUtils.call(this, shopBean.getPhone());
                        });
                break;
            case R.id.tv_service_konw:
                //服务须知
                if (shopBean == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("type", "服务须知");
                bundle.putString("extra", shopBean.getService_notice());
                UIUtils.jumpToPage(GuideActivity.class, bundle);
                break;
            case R.id.tv_now_subsribe:
                if (shopBean == null) return;
                bundle = new Bundle();
                // The subscribe, comment and goods pages receive the id as a String, while the
                // report page below receives it as an int.
                bundle.putString("id", id+"");
                UIUtils.jumpToPage(SubscribeActivity.class, bundle);
                break;
            case R.id.tv_all_evalute:
                if (shopBean == null) return;
                bundle = new Bundle();
                bundle.putString("id",id+"");
                UIUtils.jumpToPage(CommentActivity.class,bundle);
                break;
            case R.id.tv_business_address:
                if (shopBean == null) return;
                bundle = new Bundle();
                bundle.putString("extra",shopBean.getShop_name());
                // The map page gets loc_address, not the address shown in tvBusinessAddress, along
                // with the shop's coordinates.
                bundle.putString("address",shopBean.getLoc_address());
                bundle.putDouble("lat",shopBean.getLatitude());
                bundle.putDouble("lng",shopBean.getLongitude());
                UIUtils.jumpToPage(MapActivity.class,bundle);
                break;
            case R.id.tv_business_like:
                hideLoading();
                if (shopBean == null) return;
                // The response comes back to onSucess as code 1005 with the new like count.
                callBack(HttpCent.isLike(shopBean.getId()),true,true,1005);
                break;
            case R.id.iv_collect:
                hideLoading();
                // Login is checked before shopBean, so a logged-out user is sent to the login page
                // even before the detail has loaded.
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                if (shopBean == null) return;
                // The response comes back to onSucess as code 1002 with the new collect state.
                callBack(HttpCent.collect(1,shopBean.getId()),1002);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                if (shopBean == null) return;
                popupShare.showPopupWindow();
                break;
            case R.id.ll_report:
                if (shopBean == null) return;
                bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("type", 1);
                UIUtils.jumpToPage(ReportActivity.class, bundle);
                break;
            case R.id.tv_goods:
                if (shopBean == null) return;
                bundle = new Bundle();
                bundle.putString("id", id+"");
                UIUtils.jumpToPage(GoodsActivity.class, bundle);
                break;
        }
    }

    @Override
    public void share(SHARE_MEDIA share_media) {
        // The shared web page uses the link from AuthManager, the shop name as title, the service
        // notice as description and the app icon as thumbnail; it reads shopBean, which the share
        // click handler has already checked for null.
        UMWeb web = new UMWeb(AuthManager.getShare());
        web.setTitle(shopBean.getShop_name());
        web.setThumb(new UMImage(this,R.mipmap.icon));
        web.setDescription(shopBean.getService_notice());
        // All four callbacks are empty, so the outcome of a share does not change this screen.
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

    //滑动到指定位置
    private void scrollPosition() {
        // Asks the app bar behaviour to take an upward pre-scroll as tall as the whole
        // coordinator, more than the app bar can collapse, so it collapses fully and the content
        // under it, with the comment list, moves up.
        int offset = coordinatorlayout.getHeight();
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        final AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        // 开启滑动
        behavior.onNestedPreScroll(coordinatorlayout, appBarLayout, tbType, 0, offset, new int[]{0, 0}, 0);
    }
}
