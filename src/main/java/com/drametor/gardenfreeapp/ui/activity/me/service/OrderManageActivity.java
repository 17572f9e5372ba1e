/*
 * Loads one shop's orders page by page and keeps the list in step with pull-to-refresh, load-more
 * and the detail screen. pageNumber is the shared state: initData asks for page 1, onRefresh and a
 * RESULT_OK from the detail screen reset it to 1, onLoadMoreRequested raises it, and onFinish
 * lowers it when a load-more is still pending. Every reply arrives in onSucess, which replaces the
 * rows for page 1 and appends them for later pages. The code 1001 is used both for the order
 * request and for launching the detail screen.
 */
package com.drametor.gardenfreeapp.ui.activity.me.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.order.Order;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.me.order.OrderDetailActivity;
import com.drametor.gardenfreeapp.ui.adapter.OrderManageAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import java.util.List;

/**
 * 订单管理: paged reservations of the shop whose id comes as the int extra "id" (from
 * ServiceManageActivity). A row opens OrderDetailActivity in shop mode; a RESULT_OK reloads.
 */
public class OrderManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    @BindView(R.id.swipe_order)
    SwipeRefreshLayout swipeOrder;

    private OrderManageAdapter adapter;
    /**
     * Next page to ask for, counted from 1; the value 1 is what makes onSucess replace the list
     * instead of appending to it.
     */
    private int pageNumber = 1;
    private int shopId;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_manage;
    }

    @Override
    public void initView() {
        setTitle("订单管理");
        // Without the extra the shop id is 0, and that 0 is still sent with every request.
        shopId = getIntent().getIntExtra("id", 0);
        RefreshUtils.initList(lvOrder);
        swipeOrder.setOnRefreshListener(this);
        adapter = new OrderManageAdapter();
        lvOrder.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvOrder);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", (Order) adapter1.getItem(position));
            bundle.putInt("type", 1);
            // Launching with code 1001 is what lets onActivityResult reload the list after a
            // change in the detail screen.
            UIUtils.jumpToPage(bundle, this, OrderDetailActivity.class, 1001);
        });
    }

    @Override
    public void initData() {
        getOrder();
    }

    private void getOrder() {
        // onSucess acts only on code 1001, so replies under other codes leave the list unchanged.
        callBack(HttpCent.getStoreOrder(pageNumber, shopId), 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            List<Order> list = JSONObject.parseArray(result.toString(), Order.class);
            if (pageNumber == 1) {
                adapter.setNewData(list);
                // When page 1 does not fill the screen, load-more is switched off, so a short list
                // of, say, three orders does not trigger a request for page 2.
                adapter.disableLoadMoreIfNotFullPage(lvOrder);
            } else {
                if (list == null || list.size() == 0) {
                    // An empty later page means no more data; the early return also skips
                    // loadMoreComplete and the empty-view check.
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(list);
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvOrder);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is paused while page 1 reloads, so a scroll cannot raise pageNumber under the
        // refresh.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getOrder();
    }

    @Override
    public void onLoadMoreRequested() {
        // Ends any refresh spinner so both indicators are never shown together.
        swipeOrder.setRefreshing(false);
        pageNumber++;
        getOrder();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeOrder.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()) {
            pageNumber--;
            // For example, if the request for page 3 does not succeed, pageNumber goes back to 2
            // and the next load-more asks for page 3 again.
            adapter.loadMoreFail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // Page 1 replaces the whole list, so rows changed in the detail screen show their new
            // state.
            pageNumber = 1;
            getOrder();
        }
    }
}
