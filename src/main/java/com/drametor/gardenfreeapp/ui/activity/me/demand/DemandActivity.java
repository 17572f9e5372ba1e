/*
 * Shows the user's demands as a paged list with pull-to-refresh and load-more, asking for pages of
 * 10 under request code 1001 and either replacing the list (page 1) or appending to it.
 * Status-change and delete requests arrive as DemandEvents on EventBus, are confirmed in a dialog,
 * and are sent under code 1002, whose success reloads from page 1. The field pageNumber is shared
 * by refresh, load-more and the success and finish callbacks.
 */
package com.drametor.gardenfreeapp.ui.activity.me.demand;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.DemandBean;
import com.drametor.gardenfreeapp.event.DemandEvent;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.home.AddComanyPlaceActivity;
import com.drametor.gardenfreeapp.ui.adapter.DemandAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.ConfirmDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DemandActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.lv_demand)
    RecyclerView lvDemand;
    @BindView(R.id.swipe_demand)
    SwipeRefreshLayout swipeDemand;
    DemandAdapter adapter;
    /**
     * One-based page for the next request: refresh resets it to 1, load-more adds one, and
     * onFinish takes one back when a load-more is still loading.
     */
    private int pageNumber=1;

    @Override
    protected int getLayout() {
        return R.layout.activity_demand;
    }

    @Override
    public void initView() {
        setTitle("我的需求");
        // Paired with the unregister in onDestroy; without it onEvent never receives DemandEvents.
        EventBus.getDefault().register(this);
        showRightText("发布需求", view -> UIUtils.jumpToPage(AddComanyPlaceActivity.class));
        RefreshUtils.initList(lvDemand);
        adapter=new DemandAdapter();
        adapter.setUpdate(true);
        adapter.setRemove(true);
        lvDemand.setAdapter(adapter);

        swipeDemand.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvDemand);

    }


    @Override
    public void initData() {
        getDemand();

    }

    /**
     * 获取需求
     */
    private void getDemand() {
        // Asks for page pageNumber with 10 items; the reply reaches onSucess with what 1001.
        callBack(HttpCent.getNeed(pageNumber, 10, "",true), 1001);

    }


    @Override
    public void onSucess(Object result, int what) {
        super.onSucess(result, what);
        switch (what){
            case 1001:
                List<DemandBean> list =  JSONObject.parseArray(result.toString(), DemandBean.class);
                // Page 1 replaces the list, and load-more is turned off when that page does not
                // fill the view.
                if (pageNumber == 1) {
                    adapter.setNewData(list);
                    adapter.disableLoadMoreIfNotFullPage(lvDemand);
                }else {
                    // An empty later page means no more data; returning here skips
                    // loadMoreComplete and noEmpty. Example: with 25 items, pages 1 to 3 hold 10,
                    // 10 and 5, and the request for page 4 returns nothing, which ends loading.
                    if (list == null || list.size() == 0){
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(list);
                }
                adapter.loadMoreComplete();
                RefreshUtils.noEmpty(adapter,lvDemand);
                break;
            case 1002:
                // After a status change or delete, the list is reloaded from page 1 so it matches
                // the server.
                pageNumber=1;
                getDemand();
                break;

        }
    }

    @Override
    public void onRefresh() {
        // Load-more is off during a refresh so a later page cannot be appended while page 1 is
        // being fetched.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getDemand();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so both indicators are not shown at once.
        swipeDemand.setRefreshing(false);
        pageNumber++;
        getDemand();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeDemand.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter != null && adapter.isLoading()) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DemandEvent demandEvent) {
        // Type 1 toggles the state: state 0 sends 1, any other state sends 0, and the prompt text
        // follows the same test.
        if (demandEvent.getType() == 1) {
            ConfirmDialog.showDialog(this, "温馨提示", "是否" + (demandEvent.getBean().getState() == 0 ? "下架" : "上架"), "取消", "确定", new ConfirmDialog.OnLeftListener() {
                @Override
                public void onClick(ConfirmDialog dialog) {
                    if (adapter != null){
                        // Cancel only sets recover on the adapter and redraws the list; no request
                        // is sent.
                        adapter.setRecover(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            }, dialog -> callBack(HttpCent.updateDemand(demandEvent.getBean().getId(), demandEvent.getBean().getState() == 0 ? 1 : 0), 1002));
        }else if (demandEvent.getType()==2){

            // Type 2 deletes by id with a fixed second argument of 1; other event types are
            // ignored.
            ConfirmDialog.showDialog(this, "温馨提示", "是否删除", "取消", "确定", new ConfirmDialog.OnLeftListener() {
                @Override
                public void onClick(ConfirmDialog dialog) {
                    if (adapter != null){
                        adapter.setRecover(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            }, dialog -> callBack(HttpCent.delDemand(demandEvent.getBean().getId(), 1), 1002));
        }
    }
}
