/*
 * Shows a summary of the shop whose id comes from AuthManager, and lets the owner switch the shop
 * online, request certification, and open the order, data, business and category screens. Every
 * server call goes through callBack with a request code, and onSucess switches on that code: 1001
 * loads the shop detail into bean, 1002 confirms the online toggle, and 1003 confirms the
 * certification request. bean stays null until the first detail response arrives, so the entries
 * that depend on it do nothing until then. The data and category screens are started for a result
 * with code 1001, and an OK result reloads the detail.
 */
package com.drametor.gardenfreeapp.ui.activity.me.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.apply.ShopBean;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyToast;

import io.rong.imkit.widget.AsyncImageView;

/**
 * 服务管理
 */

public class ServiceManageActivity extends BaseActivity {
    @BindView(R.id.iv_service_business)
    AsyncImageView ivServiceBusiness;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.sw_service)
    SwitchCompat swService;
    @BindView(R.id.ll_order_manage)
    LinearLayout llOrderManage;
    @BindView(R.id.ll_data_manage)
    LinearLayout llDataManage;
    @BindView(R.id.ll_business_manage)
    LinearLayout llBusinessManage;
    @BindView(R.id.ll_service_type)
    LinearLayout llServiceType;
    @BindView(R.id.tv_service_auth)
    TextView tvServiceAuth;
    @BindView(R.id.ll_service_auth)
    RelativeLayout llServiceAuth;
    @BindView(R.id.tv_service_status)
    TextView tvServiceStatus;
    /**
     * Taken from AuthManager when the activity object is created and used by every request on this
     * screen.
     */
    private String shopId = AuthManager.getAuth().getShop_id();
    /**
     * Last shop detail from response 1001, null until that response arrives.
     */
    private ShopBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_service_manage;
    }

    @Override
    public void initView() {
        setTitle("服务管理");

        swService.setTrackResource(R.drawable.switch_service);

        callBack(HttpCent.shopDetail(shopId), true, false, 1001);

        // A checked switch sends 1 and an unchecked one sends 0. setChecked in the 1001 handler
        // also fires this listener whenever it changes the switch state, so loading the detail can
        // send an openShop request that carries the loaded value.
        swService.setOnCheckedChangeListener((buttonView, isChecked) ->
                callBack(HttpCent.openShop(shopId, isChecked ? 1 : 0), true, false, 1002));
    }

    @Override
    public void onSucess(Object result, int what) {
        super.onSucess(result, what);
        switch (what) {
            case 1001:
                bean = JSONObject.parseObject(result.toString(), ShopBean.class);

                GlideUtils.loadCircle(this, ivServiceBusiness, bean.getCover_img());
                tvServiceName.setText(bean.getShop_name());
                // A set_switch of 1 is shown as online, and any other value as not online.
                tvServiceStatus.setText(String.format("店铺当前状态 : %s", bean.getSet_switch() == 1 ? "在线" : "不在线"));
                swService.setChecked(bean.getSet_switch() == 1);

                // The certification row is shown only when is_certified is -1, which matches the
                // guard on the certification click.
                if (bean.getIs_certified() == -1) {
                    llServiceAuth.setVisibility(View.VISIBLE);
                } else {
                    llServiceAuth.setVisibility(View.GONE);
                }

                break;

            case 1002:
                // The status label follows the switch's current state, because the response to
                // this request is not parsed.
                tvServiceStatus.setText(String.format("店铺当前状态 : %s", swService.isChecked() ? "在线" : "不在线"));
                break;

            case 1003:
                MyToast.show("您的认证申请已提交成功");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from a screen opened with code 1001 (data management or service
        // category) triggers a reload, so changes saved there appear here.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            callBack(HttpCent.shopDetail(shopId), true, false, 1001);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_order_manage, R.id.ll_data_manage, R.id.ll_business_manage, R.id.ll_service_type, R.id.tv_service_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //订单管理
            case R.id.ll_order_manage:
                // Ignored until the shop detail has loaded, because the id passed on comes from
                // bean.
                if (bean == null) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("id", bean.getId());
                UIUtils.jumpToPage(OrderManageActivity.class, bundle);
                break;

            //数据管理
            case R.id.ll_data_manage:
                if (bean == null) {
                    return;
                }

                Bundle data = new Bundle();
                data.putParcelable("extra", bean);
                UIUtils.jumpToPage(data, this, DataManageActivity.class, 1001);
                break;

            //营业管理
            case R.id.ll_business_manage:
                UIUtils.jumpToPage(BusinessManageActivity.class);
                break;

            //服务品类
            case R.id.ll_service_type:
                if (bean == null) {
                    return;
                }

                Bundle bundle1 = new Bundle();
                bundle1.putParcelable("extra", bean);
                UIUtils.jumpToPage(bundle1, this, ServiceTypeActivity.class, 1001);
                break;

            //点击认证
            case R.id.tv_service_auth:
                // Sends a certification request only when the shop is loaded and still uncertified
                // (-1). The success toast is shown under code 1003.
                if (bean == null || bean.getIs_certified() != -1) {
                    return;
                }

                callBack(HttpCent.isAuth(shopId, 0), true, true, 1003);
                break;
        }
    }


}
