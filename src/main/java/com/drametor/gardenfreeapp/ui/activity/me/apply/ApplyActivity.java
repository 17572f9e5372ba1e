/*
 * Lists the user's four identity applications with their review state and opens the matching form
 * on tap. onResume fetches the state each time the screen shows. onSucess parses it into
 * applyState and fills the four rows, and onViewClicked reads that same object to pick the form
 * and any earlier submission to pass on. Until the first reply arrives, applyState is null and
 * taps do nothing.
 */
package com.drametor.gardenfreeapp.ui.activity.me.apply;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.config.StateConfig;
import com.drametor.gardenfreeapp.entity.ApplyState;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyItemTextView;
import com.drametor.gardenfreeapp.widget.MyToast;

/**
 * 身份认证: the user's four applications (in-park company, service merchant, garden staff, garden
 * manager) with their review state from HttpCent.getApply. A row opens its form, pre-filled with
 * the earlier application if there is one; a row under review only says so.
 */
public class ApplyActivity extends BaseActivity {

    @BindView(R.id.tv_apply_company)
    MyItemTextView tvApplyCompany;
    @BindView(R.id.tv_apply_business)
    MyItemTextView tvApplyBusiness;
    @BindView(R.id.tv_apply_worker)
    MyItemTextView tvApplyWorker;
    @BindView(R.id.tv_apply_admin)
    MyItemTextView tvApplyAdmin;

    /**
     * The last state fetched. It is null until the first reply and replaced on each resume.
     */
    private ApplyState applyState;

    @Override
    protected int getLayout() {
        return R.layout.activity_apply;
    }

    @Override
    public void initView() {
        setTitle("身份认证");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a form just submitted shows its new state.
        callBack(HttpCent.getApply(), true, false, 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            // Each row's label comes from getState applied to that application's numeric state.
            applyState = JSONObject.parseObject(result.toString(), ApplyState.class);
            tvApplyCompany.setMsg(getState(applyState.getCompany()));
            tvApplyBusiness.setMsg(getState(applyState.getShop()));
            tvApplyWorker.setMsg(getState(applyState.getStaff()));
            tvApplyAdmin.setMsg(getState(applyState.getSite_manage()));
        }
    }

    /**
     * Maps a review state to its label. Any value other than ING, SUCESS or FAIL shows 未认证.
     */
    private String getState(int state) {
        switch (state) {
            case StateConfig.ING:
                return "审核中";
            case StateConfig.SUCESS:
                return "审核通过";
            case StateConfig.FAIL:
                return "审核未通过";
            default:
                return "未认证";
        }
    }

    @OnClick({R.id.tv_apply_company, R.id.tv_apply_business, R.id.tv_apply_worker, R.id.tv_apply_admin})
    public void onViewClicked(View view) {
        // Taps before the first reply are ignored.
        if (applyState == null) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_apply_company:
                open(applyState.getCompany(), GardenCompayActivity.class, bundle, applyState.getCompany_del());
                break;
            case R.id.tv_apply_business:
                open(applyState.getShop(), ServiceBusinessActivity.class, bundle, applyState.getShop_del());
                break;
            case R.id.tv_apply_worker:
                // Staff and manager share GardenWorkerActivity, and the boolean "type" tells them
                // apart: false for staff, true for manager.
                bundle.putBoolean("type", false);
                open(applyState.getStaff(), GardenWorkerActivity.class, bundle, applyState.getStaff_del());
                break;
            case R.id.tv_apply_admin:
                bundle.putBoolean("type", true);
                open(applyState.getSite_manage(), GardenWorkerActivity.class, bundle, applyState.getSite_manage_del());
                break;
        }
    }

    /**
     * A pending application cannot be reopened. Otherwise any earlier submission is passed under
     * "extra" and the form opens with the given bundle.
     */
    private void open(int state, Class<?> cls, Bundle bundle, Parcelable bean) {
        if (state == StateConfig.ING) {
            MyToast.show("正在审核中，请耐心等待");
            return;
        }
        if (bean != null) {
            bundle.putParcelable("extra", bean);
        }
        UIUtils.jumpToPage(cls, bundle);
    }
}
