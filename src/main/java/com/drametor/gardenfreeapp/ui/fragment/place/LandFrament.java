/*
 * Lists land entries with pull-to-refresh and paged loading, and handles state change, delete and
 * refresh actions on them. pageNumber is the shared state: onRefresh resets it to 1,
 * onLoadMoreRequested raises it, onFinish lowers it when a page load is left pending, and getPlace
 * sends its current value. List replies (tag 1001) replace or extend the rows depending on the
 * page, while state and delete replies (tag 1002) reload from page 1. Row actions arrive through
 * the adapter callback or as LandEvent posts, and each one asks for confirmation first.
 */
package com.drametor.gardenfreeapp.ui.fragment.place;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseFragment;
import com.drametor.gardenfreeapp.entity.place.Land;
import com.drametor.gardenfreeapp.event.LandEvent;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.LandAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.widget.ConfirmDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LandFrament extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, LandAdapter.PlaceCallBack {

    @BindView(R.id.lv_place)
    RecyclerView lvPlace;
    @BindView(R.id.swipe_place)
    SwipeRefreshLayout swipePlace;
    LandAdapter adapter;
    /**
     * The page of the last list request, starting at 1. onRefresh and every successful update or
     * delete set it back to 1.
     */
    private int pageNumber = 1;

    @Override
    protected int getLayout() {
        return R.layout.frament_place;
    }


    public static LandFrament newInstance() {
        return new LandFrament();
    }

    @Override
    protected void initData() {
        getPlace();
    }

    private void getPlace() {
        // Only pageNumber changes between calls, and the empty strings, the 0 and the two flags
        // are fixed. PlaceFragment makes the same call but passes false as the last flag.
        callBack(HttpCent.getPlace(pageNumber,"","","","","","","",0, true, true), 1001);
    }

    @Override
    protected void initView(View view) {
        // This registration is paired with the unregister in onDestroy, so onEvent gets nothing
        // before initView has run.
        EventBus.getDefault().register(this);
        RefreshUtils.initList(lvPlace);
        swipePlace.setOnRefreshListener(this);
        adapter = new LandAdapter();
        adapter.setRemove(true);
        adapter.setRefresh(true);
        // Sends the adapter's row refresh taps to fresh below.
        adapter.setCallBack(this);
        lvPlace.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvPlace);
    }

    @Override
    public void onSucess(Object result, int flag) {
        super.onSucess(result, flag);
        if (flag == 1001) {
            List<Land> list = JSONObject.parseArray(result.toString(), Land.class);
            // Page 1 replaces the rows. disableLoadMoreIfNotFullPage turns load-more off when the
            // rows do not fill the list, so a short first page does not lead to a request for page
            // 2.
            if (pageNumber == 1) {
                adapter.setNewData(list);
                adapter.disableLoadMoreIfNotFullPage(lvPlace);
            } else {
                // An empty later page marks the end with loadMoreEnd, and the early return skips
                // loadMoreComplete and noEmpty. For example, if page 3 returns [], pageNumber
                // stays 3.
                if (list == null || list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                } else {
                    adapter.addData(list);
                }
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter,lvPlace);
        }else if (flag == 1002){
            pageNumber = 1;
            getPlace();
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off during a pull refresh, so no page request starts while page 1 is
        // reloading.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getPlace();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops any pull-refresh spinner, so the two loading indicators never show at the same
        // time.
        swipePlace.setRefreshing(false);
        pageNumber++;
        getPlace();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipePlace.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()) {
            // For example, if the request for page 3 fails, pageNumber goes back to 2, and the
            // next load-more asks for page 3 again.
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void fresh(Land item) {
        // Only the confirm button has a listener, since the cancel side is null. The refresh
        // request sends the item id with 1, where PlaceFragment sends 2.
        ConfirmDialog.showDialog(getActivity(),"温馨提示","是否刷新","取消","确定",null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                callBack(HttpCent.refresh(item.getId(),1),1003);
            }
        });
    }

    @Subscribe
    public void onEvent(LandEvent event){
        // Type 1 switches the entry's state and type 2 deletes it, while any other type is
        // ignored.
        if (event.getType() == 1) {
            // Both the prompt and the request are chosen by the state. State 0 sends
            // updateLand(id, 1), and any other state sends updateLand(id, 0).
            ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否" + (event.getLand().getState() == 0 ? "下架" : "上架"), "取消", "确定", new ConfirmDialog.OnLeftListener() {
                @Override
                public void onClick(ConfirmDialog dialog) {
                    if (adapter != null) {
                        // Cancel sends no request; it sets the adapter's recover flag and redraws
                        // every row.
                        adapter.setRecover(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            }, dialog -> {
                // A successful reply comes back with tag 1002, which reloads page 1.
                callBack(HttpCent.updateLand(event.getLand().getId(), event.getLand().getState() == 0 ? 1 : 0), 1002);
            });
        } else if (event.getType() == 2) {
            ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否删除", "取消", "确定", new ConfirmDialog.OnLeftListener() {
                @Override
                public void onClick(ConfirmDialog dialog) {
                    if (adapter != null) {
                        adapter.setRecover(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            }, dialog -> {
                // The delete sends the id with a fixed 1, and its reply also uses tag 1002.
                callBack(HttpCent.delLand(event.getLand().getId(), 1), 1002);
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed fragment and still
        // deliver LandEvent posts to it.
        EventBus.getDefault().unregister(this);
    }
}
