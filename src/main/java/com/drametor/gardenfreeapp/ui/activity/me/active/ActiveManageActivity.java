/*
 * Lists the events in pages of 10 in a refreshable RecyclerView, with a header action that opens
 * PublishActiveActivity. pageNumber is shared state across the callbacks: pull-to-refresh resets
 * it to 1, and load-more advances it before the request. onSucess uses it to decide whether to
 * replace or append, and onFinish steps it back when a load-more is still pending.
 */
package com.drametor.gardenfreeapp.ui.activity.me.active;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.home.Active;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.ActiveAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import java.util.List;

public class ActiveManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.lv_active)
    RecyclerView lvActive;
    @BindView(R.id.swipe_active)
    SwipeRefreshLayout swipeActive;

    ActiveAdapter adapter;
    /**
     * One-based; 1 means the next response replaces the list rather than appending to it.
     */
    private int pageNumber =1;
    @Override
    protected int getLayout() {
        return R.layout.activity_active_manage;
    }

    @Override
    public void initView() {
        setTitle("活动管理");
        showRightText("发起活动",v->{
            UIUtils.jumpToPage(PublishActiveActivity.class);
        });
        RefreshUtils.initList(lvActive);
        adapter=new ActiveAdapter();
        adapter.setUse(true);
        lvActive.setAdapter(adapter);
        swipeActive.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this,lvActive);

    }

    private void getActive() {
        // Requests page pageNumber with 10 items; the response returns to onSucess under 1001.
        callBack(HttpCent.active(pageNumber,10,0,true),1001);
    }

    @Override
    public void initData() {
        getActive();
    }


    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode){
            case 1001:
                List<Active> actives = JSONObject.parseArray(result.toString(), Active.class);

                 // The first page replaces the data. Load-more is turned off when those rows don't
                 // fill the list, so a short first page never asks for page 2.
                 if (pageNumber==1){
                     adapter.setNewData(actives);
                     adapter.disableLoadMoreIfNotFullPage(lvActive);
                 }else {
                     // An empty later page ends paging and returns before loadMoreComplete. The
                     // adapter is then no longer loading, so onFinish keeps pageNumber: with pages
                     // 1 and 2 full and page 3 empty, pageNumber stays at 3.
                     if (actives==null||actives.size()==0){
                         adapter.loadMoreEnd();
                         return;
                     }else {
                         adapter.addData(actives);
                     }
                 }
                 adapter.loadMoreComplete();
                 RefreshUtils.noEmpty(adapter,lvActive);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off while page 1 reloads, so a scroll can't advance pageNumber
        // mid-refresh.
        adapter.setEnableLoadMore(false);
        pageNumber=1;
        getActive();

    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so a refresh and a load-more are not both shown.
        swipeActive.setRefreshing(false);
        // pageNumber is bumped before the response arrives; onFinish rolls it back if the request
        // fails.
        pageNumber++;
        getActive();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeActive.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()){
            pageNumber--;
            adapter.loadMoreFail();
        }
    }
}
