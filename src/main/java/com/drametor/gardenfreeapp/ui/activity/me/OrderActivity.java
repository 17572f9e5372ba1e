/*
 * Lists the user's bookings in pages, with pull-to-refresh and load-more. pageNumber and
 * orderLoaded are shared between the request, success and finish steps. getOrder clears
 * orderLoaded and requests the current page, and onSucess sets it and either replaces or appends
 * the list. onFinish rolls the page back when a load-more did not succeed. Tapping an order opens
 * OrderDetailActivity, and an OK result from it reloads from page one.
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.app.Activity;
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
import com.drametor.gardenfreeapp.ui.adapter.OrderAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import java.util.List;

public class OrderActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    @BindView(R.id.swipe_order)
    SwipeRefreshLayout swipeOrder;
    /**
     * One-based, and the value 1 means the next reply replaces the list instead of appending to
     * it.
     */
    private int pageNumber = 1;
    private OrderAdapter adapter;
    /**
     * Set false before each request and true once a reply for code 1001 is parsed, so onFinish can
     * tell a failed load-more from a good one.
     */
    private boolean orderLoaded;

    @Override
    public void initView() {
        setTitle("预约订单");
        RefreshUtils.initList(lvOrder);
        swipeOrder.setOnRefreshListener(this);
        adapter = new OrderAdapter();
        lvOrder.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvOrder);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Order order = (Order) adapter1.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", order);
            bundle.putInt("type", 0);
            UIUtils.jumpToPage(bundle,this, OrderDetailActivity.class,1001);
        });
    }

    @Override
    public void initData() {
        getOrder();
    }

    private void getOrder() {
        orderLoaded = false;
        callBack(HttpCent.getOrder(pageNumber), 1001);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            orderLoaded = true;
            List<Order> list = JSONObject.parseArray(result.toString(), Order.class);
            // Page one replaces the data, and if those rows don't fill the screen, load-more is
            // turned off so a short list does not trigger it.
            if (pageNumber == 1) {
                adapter.setNewData(list);
                adapter.disableLoadMoreIfNotFullPage(lvOrder);
            } else {
                // An empty later page ends paging, and returning here skips loadMoreComplete and
                // the empty-view check.
                if (list == null || list.size() == 0){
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
        // Stops a load-more from starting while page one is being fetched.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getOrder();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so the two loading indicators don't show together.
        swipeOrder.setRefreshing(false);
        // The page is incremented before the request. If the request fails, the number is
        // rolled back in onFinish, so the next load-more asks for the same page.
        pageNumber ++;
        getOrder();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeOrder.setRefreshing(false);
        // Example: a load-more raises the page to 3, and if that request fails orderLoaded stays
        // false, so the page drops back to 2 and the adapter shows its failed state. A failed page
        // 1 is not rolled back.
        if (!orderLoaded && pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1001){
            // Reloads from the first page so changes made on the detail screen appear in the list.
            pageNumber = 1;
            getOrder();
        }
    }
}
