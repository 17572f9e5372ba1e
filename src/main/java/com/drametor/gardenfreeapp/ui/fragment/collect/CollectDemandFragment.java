/*
 * Shows the user's collected items of type 2, parsed as DemandBean, in a list with pull-to-refresh
 * and load-more. Each request goes through getCollect with flag 1001, and onSucess turns the JSON
 * array into rows. pageNumber is reset to 1 by a refresh or a type-2 CollectEvent and raised by
 * load-more. onFinish lowers it again if a load-more is still in progress when the request
 * finishes.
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
import com.drametor.gardenfreeapp.entity.DemandBean;
import com.drametor.gardenfreeapp.event.CollectEvent;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.DemandAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CollectDemandFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.lv_collect)
    RecyclerView lvCollect;
    @BindView(R.id.swipe_collect)
    SwipeRefreshLayout swipeCollect;
    DemandAdapter adapter;
    /**
     * Page 1 replaces the list in onSucess, and any higher page is appended to it.
     */
    private int pageNumber = 1;

    public static CollectDemandFragment newInstance() {
        return new CollectDemandFragment();
    }


    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        RefreshUtils.initList(lvCollect);
        swipeCollect.setOnRefreshListener(this);
        adapter = new DemandAdapter();
        lvCollect.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvCollect);

    }

    @Override
    protected void initData() {
        getCollect();
    }

    private void getCollect() {
        // Type 2 ties this request to the type handled in onEvent. 1001 marks the reply for
        // onSucess.
        callBack(HttpCent.getCollect(2, pageNumber), 1001);
    }

    @Override
    public void onSucess(Object response, int flag) {
        super.onSucess(response, flag);
        if (flag == 1001) {
            List<DemandBean> data = JSONObject.parseArray(response.toString(), DemandBean.class);
            // A reload from page 1 replaces every row, and disableLoadMoreIfNotFullPage turns
            // paging off when the rows do not fill the list.
            if (pageNumber == 1) {
                adapter.setNewData(data);
                adapter.disableLoadMoreIfNotFullPage(lvCollect);
            } else if (data == null || data.size() == 0) {
                adapter.loadMoreEnd();
                return;
            } else {
                adapter.addData(data);
            }
            // Clears the loading flag, which onFinish reads to spot a failed load-more.
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvCollect);
        }

    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Prevents a load-more from being triggered while page 1 is being fetched again.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getCollect();

    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Hides the refresh spinner during a load-more.
        swipeCollect.setRefreshing(false);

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
        // Undoes the EventBus registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CollectEvent event) {
        // Only a type-2 event reloads this list, starting from page 1.
        if (event.getType() == 2) {
            pageNumber = 1;
            getCollect();
        }
    }
}
