/*
 * Lists collected items of type 1 as BusinessBean objects, in a RecyclerView with swipe-to-refresh
 * and paging on scroll. The flow matches the other collect fragments: initView sets up the
 * listeners and EventBus, initData sends page 1, and onSucess either replaces or appends rows.
 * onFinish rolls back pageNumber when a load-more ends without success. A refresh or a type-1
 * CollectEvent starts again from page 1.
 */
package com.drametor.gardenfreeapp.ui.fragment.collect;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseFragment;
import com.drametor.gardenfreeapp.entity.BusinessBean;
import com.drametor.gardenfreeapp.event.CollectEvent;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.BusinessAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CollectBusinessFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.lv_collect)
    RecyclerView lvCollect;
    @BindView(R.id.swipe_collect)
    SwipeRefreshLayout swipeCollect;
    BusinessAdapter adapter;

    /**
     * Shared by every request and by onSucess. A value of 1 means the reply replaces the current
     * rows.
     */
    private int pageNumber = 1;

    public static CollectBusinessFragment newInstance() {
        return new CollectBusinessFragment();
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        RefreshUtils.initList(lvCollect);
        swipeCollect.setOnRefreshListener(this);
        adapter = new BusinessAdapter();
        lvCollect.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvCollect);


    }

    @Override
    protected void initData() {
        getCollect();
    }

    private void getCollect() {
        // The first argument, 1, picks this collection and matches the type in onEvent. The flag
        // 1001 routes the reply into onSucess.
        callBack(HttpCent.getCollect(1, pageNumber), 1001);
    }

    @Override
    public void onSucess(Object response, int flag) {
        super.onSucess(response, flag);
        if (flag == 1001) {
            List<BusinessBean> data = JSONObject.parseArray(response.toString(), BusinessBean.class);
            // Example: after a refresh, pageNumber is 1, so the new rows replace the old ones. If
            // those rows do not fill the screen, load-more is switched off.
            if (pageNumber == 1) {
                adapter.setNewData(data);
                adapter.disableLoadMoreIfNotFullPage(lvCollect);
            } else if (data == null || data.size() == 0) {
                adapter.loadMoreEnd();
                return;
            } else {
                adapter.addData(data);
            }
            // Needed so that isLoading is false when onFinish runs after this reply.
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvCollect);
        }
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Keeps a load-more from running at the same time as the page-1 reload.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getCollect();

    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // The refresh spinner is stopped so that only the load-more footer shows progress.
        if (swipeCollect != null) {
            swipeCollect.setRefreshing(false);
        }
        // The page advances before the reply; onFinish steps it back if the request fails.
        pageNumber++;
        getCollect();
    }


    @Override
    public void onFinish() {
        super.onFinish();
        swipeCollect.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()) {
            pageNumber--;
            adapter.loadMoreFail();
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_collect;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CollectEvent event) {
        // Reloads from page 1 only for type 1, the type this fragment requests.
        if (event.getType() == 1) {
            pageNumber = 1;
            getCollect();
        }
    }

}
