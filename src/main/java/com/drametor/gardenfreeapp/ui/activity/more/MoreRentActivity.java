/*
 * Shows a pull-to-refresh, load-more list of DemandBean entries, ten per page, with a title action
 * that opens AddComanyPlaceActivity. getRent always sends the same fixed filter arguments, so only
 * pageNumber changes between requests. onRefresh resets it to 1 and onLoadMoreRequested advances
 * it. onSucess replaces the rows for page 1 and appends later pages, and onFinish steps the page
 * back when a load-more does not complete.
 */
package com.drametor.gardenfreeapp.ui.activity.more;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.DemandBean;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.home.AddComanyPlaceActivity;
import com.drametor.gardenfreeapp.ui.adapter.DemandAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import java.util.List;

public class MoreRentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.lv_more)
    RecyclerView lvMore;
    @BindView(R.id.swipe_more)
    SwipeRefreshLayout swipeMore;
    private int pageNumber = 1;
    DemandAdapter adapter;

    @Override
    public void initView() {
        setTitle("更多需求");
        showRightText("发布", view -> UIUtils.jumpToPage(AddComanyPlaceActivity.class));
        RefreshUtils.initList(lvMore);
        adapter = new DemandAdapter();
        lvMore.setAdapter(adapter);
        swipeMore.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvMore);
    }

    @Override
    public void initData() {
        getRent();
    }

    private void getRent() {
        // Request code 1001 links the reply to onSucess.
        callBack(HttpCent.getNeed(pageNumber, 10, "", false), 1001);

    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            List<DemandBean> list = JSONObject.parseArray(result.toString(), DemandBean.class);
            if (pageNumber == 1) {
                adapter.setNewData(list);
                adapter.disableLoadMoreIfNotFullPage(lvMore);
            } else {
                // An empty later page shows the end footer and returns before loadMoreComplete;
                // for example, requesting page 4 after three full pages returns nothing.
                if (list == null || list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                } else {
                    adapter.addData(list);
                }
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvMore);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off while page 1 is fetched again.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getRent();
    }

    @Override
    public void onLoadMoreRequested() {
        swipeMore.setRefreshing(false);
        // Advanced before the request; onFinish reverts it if the page fails.
        pageNumber++;
        getRent();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeMore.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    protected int getLayout() {
        // Uses the know layout, which supplies the lv_more and swipe_more views bound in this
        // activity.
        return R.layout.activity_more_know;
    }
}
