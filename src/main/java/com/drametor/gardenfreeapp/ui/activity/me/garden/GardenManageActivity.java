/*
 * Shows the user's gardens in a paged list with pull-to-refresh and load-more, and opens
 * AddGardenActivity from the title bar. pageNumber is the shared state: refresh resets it to 1,
 * load-more increments it, getGarden requests whichever page it holds, and onSucess then either
 * replaces the list (page 1) or appends to it. Returning from AddGardenActivity with RESULT_OK
 * reloads page 1.
 */
package com.drametor.gardenfreeapp.ui.activity.me.garden;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.garden.Garden;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.GardenManageAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import java.util.List;

/**
 * 园区管理
 */


public class GardenManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.lv_garden)
    RecyclerView lvGarden;
    @BindView(R.id.swipe_garden)
    SwipeRefreshLayout swipeGarden;
    private int pageNumber = 1;
    GardenManageAdapter adapter;

    @Override
    public void initView() {
        setTitle("园区管理");
        showRightText("新增园区", v -> {
            // onActivityResult matches this request code 1001; the same number is also used
            // separately as the network callback code in getGarden.
            UIUtils.jumpToPage(this, AddGardenActivity.class, 1001);
        });

        RefreshUtils.initList(lvGarden);
        adapter = new GardenManageAdapter();
        lvGarden.setAdapter(adapter);
        swipeGarden.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvGarden);

    }

    @Override
    public void initData() {
        getGarden();
    }

    private void getGarden() {
        callBack(HttpCent.getUserGarden(pageNumber), 1001);
    }

    @Override
    public void onSucess(Object data, int code) {
        super.onSucess(data, code);
        if (code == 1001) {
            List<Garden> mData = JSONObject.parseArray(data.toString(), Garden.class);
            // Page 1 replaces the list, and disableLoadMoreIfNotFullPage stops load-more when the
            // first page does not fill the screen, so a short list never asks for page 2.
            if (pageNumber == 1) {
                adapter.setNewData(mData);
                adapter.disableLoadMoreIfNotFullPage(lvGarden);

            } else {
                // An empty later page marks the end. loadMoreEnd shows the end state, and the
                // early return skips loadMoreComplete and the empty-view check.
                if (mData == null || mData.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                } else {
                    adapter.addData(mData);
                }
            }
            adapter.loadMoreComplete();

            RefreshUtils.noEmpty(adapter, lvGarden);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off during the refresh so a scroll to the bottom cannot ask for a
        // later page while page 1 is being reloaded.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getGarden();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so both indicators are not shown together. For example, page 2
        // becomes 3 before the request is sent.
        swipeGarden.setRefreshing(false);
        pageNumber++;
        getGarden();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeGarden.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            pageNumber = 1;
            getGarden();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_garden_manage;
    }
}
