/*
 * Shows a paged, pull-to-refresh list of collected items of type 4, parsed as Active objects.
 * initView registers with EventBus and wires the refresh and load-more listeners, and initData
 * then sends the first request through getCollect. onSucess replaces the list for page 1 and
 * appends later pages, while onFinish undoes the page step when a load-more is still pending.
 * pageNumber is the state they share: refresh and a matching CollectEvent reset it to 1, and
 * load-more raises it before each request.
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
import com.drametor.gardenfreeapp.entity.home.Active;
import com.drametor.gardenfreeapp.event.CollectEvent;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.ActiveAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CollectActiveFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.lv_collect)
    RecyclerView lvCollect;
    @BindView(R.id.swipe_collect)
    SwipeRefreshLayout swipeCollect;
    ActiveAdapter adapter;

    /**
     * A 1-based page number. In onSucess it also decides whether a reply replaces the list (page
     * 1) or is appended to it (page 2 and up).
     */
    private int pageNumber = 1;

    public static CollectActiveFragment newInstance() {
        return new CollectActiveFragment();
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        RefreshUtils.initList(lvCollect, 5, R.color.white);
        swipeCollect.setOnRefreshListener(this);

        adapter = new ActiveAdapter();
        adapter.setUse(false);
        lvCollect.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvCollect);

    }

    @Override
    protected void initData() {
        getCollect();
    }

    private void getCollect() {
        // Type 4 is the same number that onEvent reacts to. Flag 1001 is what onSucess checks
        // before it treats a reply as this list.
        callBack(HttpCent.getCollect(4, pageNumber), 1001);
    }

    @Override
    public void onSucess(Object response, int flag) {
        super.onSucess(response, flag);
        if (flag == 1001) {
            List<Active> data = JSONObject.parseArray(response.toString(), Active.class);
            // Page 1 covers the first load, a refresh and an event reload, so the list is replaced
            // rather than extended.
            if (pageNumber == 1) {
                adapter.setNewData(data);
                adapter.disableLoadMoreIfNotFullPage(lvCollect);
            } else if (data == null || data.size() == 0) {
                adapter.loadMoreEnd();
                return;
            } else {
                adapter.addData(data);
            }
            // Clearing the loading state here is what stops onFinish from counting a successful
            // load-more as a failure.
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvCollect);
        }

    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Stops a scroll to the end from starting a load-more while page 1 is being reloaded.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getCollect();

    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        swipeCollect.setRefreshing(false);

        // The page moves forward before the reply; onFinish steps it back if the request fails.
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
        // Pairs with the register call in initView, so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CollectEvent event) {
        if (event.getType() == 4) {
            pageNumber = 1;
            getCollect();
        }
    }
}
