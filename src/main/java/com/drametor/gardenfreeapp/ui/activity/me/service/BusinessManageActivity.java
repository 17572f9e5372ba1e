/*
 * Shows the shop's business items as a paged list with pull-to-refresh and load-more. Every fetch
 * asks `HttpCent.getGoodsList` for ten items of the current `pageNumber` under request code 1001.
 * `onSucess` replaces the list for page 1 and appends for later pages. `onFinish` resets the
 * refresh spinner and rolls back a failed load-more. The add button opens `AddBusinessActivity`,
 * and a successful save there reloads from page 1.
 */
package com.drametor.gardenfreeapp.ui.activity.me.service;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.business.Business;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.BusinessManageAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import java.util.List;

public class BusinessManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.lv_business)
    RecyclerView lvBusiness;
    @BindView(R.id.swipe_business)
    SwipeRefreshLayout swipeBusiness;
    /**
     * One-based page counter shared by refresh, load-more and the failure rollback in `onFinish`.
     */
    private int pageNumber = 1;
    /**
     * Read when the activity is constructed, so an auth with a shop id must exist by then.
     */
    private String shopId = AuthManager.getAuth().getShop_id();
    BusinessManageAdapter adapter;

    @Override
    public void initView() {
        setTitle("业务管理");
        // Code 1001 matches the check in `onActivityResult`, which refreshes the list after an
        // item is saved.
        showImageRight(R.mipmap.ic_add, v -> UIUtils.jumpToPage(this, AddBusinessActivity.class, 1001));
        RefreshUtils.initList(lvBusiness, 0);
        swipeBusiness.setOnRefreshListener(this);
        adapter = new BusinessManageAdapter();
        lvBusiness.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvBusiness);
    }

    @Override
    public void initData() {
        getBusiness();
    }

    private void getBusiness() {
        callBack(HttpCent.getGoodsList(pageNumber, 10, shopId), 1001);
    }

    @Override
    public void onSucess(Object o, int i) {
        super.onSucess(o, i);
        if (i == 1001) {
            List<Business> business = JSONObject.parseArray(o.toString(), Business.class);
            // Page 1 replaces everything. If fewer rows than fill the screen arrive, for example
            // 4, load-more is switched off.
            if (pageNumber == 1) {
                adapter.setNewData(business);
                adapter.disableLoadMoreIfNotFullPage(lvBusiness);
            } else {
                // An empty later page marks the end. The early return skips `loadMoreComplete` and
                // the empty-view update.
                if (business == null || business.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(business);
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvBusiness);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            pageNumber = 1;
            getBusiness();
        }
    }

    @Override
    public void onRefresh() {
        // Load-more stays off during a refresh so both requests don't change `pageNumber` at once.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getBusiness();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops any refresh spinner so only one of the two loads shows progress.
        swipeBusiness.setRefreshing(false);
        pageNumber++;
        getBusiness();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeBusiness.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()) {
            // For example, a failed request for page 3 puts the counter back to 2, and the next
            // load-more asks for page 3 again.
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_business_manage;
    }

}
