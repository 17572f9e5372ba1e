/*
 * Shows one demand posting and lets a signed-in user collect it, buy its contact details, report
 * it or share it. The intent supplies a parcelable whose id drives a detail request. Responses
 * arrive in onSucess keyed by the same request codes passed to callBack: 1001 for the detail, 1002
 * for collect and 1003 for the purchase. demandBean starts as the intent copy and is replaced by
 * the parsed detail, and the click handlers and share() read it afterwards. Sharing goes through
 * PopupShare, which calls back into share() with the chosen platform.
 */
package com.drametor.gardenfreeapp.ui.activity.demand;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.config.RoleConfig;
import com.drametor.gardenfreeapp.entity.DemandBean;
import com.drametor.gardenfreeapp.entity.PlanBean;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.event.CollectEvent;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.attract.ReportActivity;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.ui.adapter.DemandBeseAdapter;
import com.drametor.gardenfreeapp.ui.fragment.dialog.ContactDialogFragment;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.ConfirmDialog;
import com.drametor.gardenfreeapp.widget.MyToast;
import com.drametor.gardenfreeapp.widget.PopupDemand;
import com.drametor.gardenfreeapp.widget.PopupShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DemandInfoActivity extends BaseActivity implements PopupShare.MyClickListener {

    @BindView(R.id.tv_demand_type)
    TextView tvDemandType;
    @BindView(R.id.tv_demand_name)
    TextView tvDemandName;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_demand_title)
    TextView tvDemandTitle;
    @BindView(R.id.tv_demand_content)
    TextView tvDemandContent;
    @BindView(R.id.lv_demand_base)
    RecyclerView lvDemandBase;

    @BindView(R.id.tv_need_type)
    TextView tvNeedType;
    @BindView(R.id.tv_need_area)
    TextView tvNeedArea;
    @BindView(R.id.tv_need_weight)
    TextView tvNeedWeight;
    @BindView(R.id.tv_need_floor)
    TextView tvNeedFloor;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_distribution_way)
    TextView tvDistributionWay;
    @BindView(R.id.tv_protective_distance)
    TextView tvProtectiveDistance;
    @BindView(R.id.tv_freight_channel)
    TextView tvFreightChannel;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_contact_demand)
    TextView tvContactDemand;
    /**
     * Starts as the intent extra and is replaced by the 1001 response. After a purchase it gets
     * is_buy set to 1, so later contact taps skip paying.
     */
    private DemandBean demandBean;
    /**
     * Platform picker whose click listener is this activity; the pick is handled in share().
     */
    private PopupShare popupShare;

    private UMShareConfig config;

    /**
     * Left empty; the detail request is started from initView instead.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle("需求详情");
        isLoading();
        RefreshUtils.initGrid(this,lvDemandBase,2);
        // The extra must be present, because its id is read right away for the 1001 request. Until
        // that request answers, demandBean holds only what the caller passed.
        demandBean = getIntent().getParcelableExtra("extra");
        callBack(HttpCent.getNeedDet(demandBean.getId()), 1001);
        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);
    }

    /**
     * Builds the fourteen label/value rows for the two-column base grid, which makes seven rows on
     * screen. Any value that is null or empty shows as "--"; for example, a blank company
     * registration field appears as that dash.
     */
    private void getBase() {
        List<PlanBean> list = new ArrayList<>();
        list.add(new PlanBean("公司注册：",TextUtils.isEmpty(demandBean.getCompany_reg()) ? "--" : demandBean.getCompany_reg()));
        list.add(new PlanBean("双创服务：",TextUtils.isEmpty(demandBean.getDouble_gen_service()) ? "--" : demandBean.getDouble_gen_service()));
        list.add(new PlanBean("园区环评：",TextUtils.isEmpty(demandBean.getEvaluation()) ? "--" : demandBean.getEvaluation()));
        list.add(new PlanBean("住宿配套：",TextUtils.isEmpty(demandBean.getAccommodation()) ? "--" : demandBean.getAccommodation()));
        list.add(new PlanBean("生产资质：",TextUtils.isEmpty(demandBean.getQualification()) ? "--" : demandBean.getQualification()));
        list.add(new PlanBean("商业资质：",TextUtils.isEmpty(demandBean.getBusiness_qualification()) ? "--" : demandBean.getBusiness_qualification()));
        list.add(new PlanBean("医疗资质：",TextUtils.isEmpty(demandBean.getMedical_qualification()) ? "--" : demandBean.getMedical_qualification()));
        list.add(new PlanBean("食品资质：",TextUtils.isEmpty(demandBean.getFood_quality()) ? "--" : demandBean.getFood_quality()));
        list.add(new PlanBean("通风管道：",TextUtils.isEmpty(demandBean.getVentilation_pipe()) ? "--" : demandBean.getVentilation_pipe()));
        list.add(new PlanBean("装修程度：",TextUtils.isEmpty(demandBean.getSite_decorate()) ? "--" : demandBean.getSite_decorate()));
        list.add(new PlanBean("污水处理：",TextUtils.isEmpty(demandBean.getSewage_treatment()) ? "--" : demandBean.getSewage_treatment()));
        list.add(new PlanBean("    天然气：",TextUtils.isEmpty(demandBean.getNatural_gas()) ? "--" : demandBean.getNatural_gas()));
        list.add(new PlanBean("蒸汽管道：",TextUtils.isEmpty(demandBean.getSteam_pipe()) ? "--" : demandBean.getSteam_pipe()));
        list.add(new PlanBean("设备平台：",TextUtils.isEmpty(demandBean.getDevice_platform()) ? "--" : demandBean.getDevice_platform()));
        DemandBeseAdapter adapter = new DemandBeseAdapter();
        lvDemandBase.setAdapter(adapter);
        adapter.setNewData(list);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001:
                // The parsed response replaces the intent copy, so every field below and all later
                // clicks use the server's data.
                demandBean = JSONObject.parseObject(result.toString(), DemandBean.class);
                getBase();
                // Type 0 picks the rent labels and any other value picks the buy labels; the same
                // test chooses the suffix joined to the site type in the name line.
                tvDemandType.setText(demandBean.getType() == 0 ? "租" : "购");
                tvDemandName.setText(demandBean.getSite_type() + (demandBean.getType() == 0 ? "求租" : "求购"));
                tvPublishTime.setText(demandBean.getPublish_time());
                tvDemandTitle.setText(demandBean.getNeed_title());
                tvDemandContent.setText(demandBean.getNeed_desc());

                tvNeedType.setText(demandBean.getSite_type());
                tvNeedArea.setText(demandBean.getSite_area());
                tvNeedWeight.setText(demandBean.getWeight());
                // The floor value gets an "m" suffix, so a floor of 5 is shown as "5m".
                tvNeedFloor.setText(demandBean.getFloor() + "m");
                tvUseTime.setText(demandBean.getNeed_time());
                tvDistributionWay.setText(demandBean.getDistribution_way());
                tvProtectiveDistance.setText(demandBean.getProtective_distance());
                tvFreightChannel.setText(demandBean.getFreight_channel());
                tvOther.setText(demandBean.getOther_need());
                // A nonzero is_col selects ic_collect and zero selects ic_collect_pre.
                Drawable collectIcon = ContextCompat.getDrawable(this, demandBean.getIs_col() != 0 ? R.mipmap.ic_collect : R.mipmap.ic_collect_pre);
                collectIcon.setBounds(collectIcon.getMinimumWidth(), collectIcon.getMinimumHeight(), 0, 0);
                tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, collectIcon, null, null);
                break;
            case 1002:
                // The collect response must be an Integer, since it is cast to int. Nonzero and
                // zero choose the same two icons as the detail case. A CollectEvent(2) is then
                // posted on the default EventBus for any subscribers.
                Drawable newCollectIcon = ContextCompat.getDrawable(this, (int) result != 0 ? R.mipmap.ic_collect : R.mipmap.ic_collect_pre);
                newCollectIcon.setBounds(newCollectIcon.getMinimumWidth(), newCollectIcon.getMinimumHeight(), 0, 0);
                tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, newCollectIcon, null, null);
                EventBus.getDefault().post(new CollectEvent(2));
                break;
            case 1003:
                // Marks the demand as bought locally so the next contact tap goes straight to the
                // dialog without another purchase. The dialog is built from the demand's name,
                // phone and image, the same way as in onViewClicked.
                demandBean.setIs_buy(1);
                Auth auth = new Auth();
                auth.setName(demandBean.getUser_name());
                auth.setPhone(demandBean.getPhone());
                auth.setImg(demandBean.getImg());
                ContactDialogFragment contactDialogFragment = new ContactDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", auth);
                contactDialogFragment.setArguments(bundle);
                contactDialogFragment.show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * One handler for four buttons. Collect, contact and report require login and open
     * LoginActivity instead when the user is signed out.
     */
    @OnClick({R.id.tv_contact_demand,R.id.tv_report,R.id.tv_share,R.id.tv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_collect:
                hideLoading();
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                // The collect response comes back as request code 1002.
                callBack(HttpCent.collect(2, demandBean.getId()), 1002);
                break;
            case R.id.tv_contact_demand:
                //联系方式
                hideLoading();
                // Contact checks run in this order: loaded demand, login, already bought, a coin
                // balance of at least 10, then staff role. For example, a user with 8 coins who
                // has not bought gets the PopupDemand prompt even if not staff, because the coin
                // check comes first.
                if (demandBean == null) {
                    return;
                }
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                int identity = AuthManager.getAuth().getIdentity();
                // Already bought: the stored contact details are shown at no charge, and the coin
                // and role checks are skipped.
                if (demandBean.getIs_buy() == 1) {//已经购买，显示联系方式
                    Auth auth = new Auth();
                    auth.setName(demandBean.getUser_name());
                    auth.setPhone(demandBean.getPhone());
                    auth.setImg(demandBean.getImg());
                    ContactDialogFragment contactDialogFragment = new ContactDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra", auth);
                    contactDialogFragment.setArguments(bundle);
                    contactDialogFragment.show(getSupportFragmentManager(), "");
                    break;
                }
                if (AuthManager.getAuth().getCoin() < 10) {
                    new PopupDemand(this).showPopupWindow();
                    return;
                }
                // Only the WORKER, MANAGER and EMPLOYEE identities from RoleConfig may buy; any
                // other identity gets a toast.
                if (identity != RoleConfig.WORKER && identity != RoleConfig.MANAGER && identity != RoleConfig.EMPLOYEE) {
                    MyToast.show("只有园区工作人员才能使用");
                    return;
                }
                // The purchase request is sent only from the right-hand confirm button, and its
                // response returns as 1003.
                ConfirmDialog.showDialog(this, "抢先联系", "使用10个畅币获得联系方式?",
                        "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                callBack(HttpCent.buyNeed(demandBean.getId()), 1003);
                            }
                        });
                break;
            case R.id.tv_report:
                //举报
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                // ReportActivity receives type 2 and the demand id in the bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putInt("id", demandBean.getId());
                UIUtils.jumpToPage(ReportActivity.class, bundle);
                break;
            case R.id.tv_share:
                // Sharing needs a demand, because share() reads its title and description.
                if (demandBean == null) {
                    return;
                }
                //分享
                popupShare.showPopupWindow();
                break;

        }
    }

    @Override
    public void share(SHARE_MEDIA media) {
        UMWeb umWeb = new UMWeb(AuthManager.getShare());
        umWeb.setTitle(demandBean.getNeed_title());
        umWeb.setThumb(new UMImage(this, R.mipmap.icon));
        umWeb.setDescription(demandBean.getNeed_desc());
        // The listener's callbacks do nothing, so the outcome of the share is not acted on here.
        new ShareAction(this).setPlatform(media).withMedia(umWeb).setCallback(new UMShareListener() {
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

    @Override
    protected int getLayout() {
        return R.layout.activity_demand_info;
    }
}
