/*
 * Lists place entries with pull-to-refresh and paged loading, and handles state change, delete and
 * refresh actions on them. The flow matches LandFrament: pageNumber is reset by onRefresh, raised
 * by onLoadMoreRequested and lowered by onFinish after a pending page load, and every list request
 * sends it. List replies use tag 1001, and state or delete replies use tag 1002, which reloads
 * page 1. Row refresh taps come through the adapter callback, and state and delete requests come
 * as PlaceEvent posts, each confirmed in a dialog before any request is sent.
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
import com.drametor.gardenfreeapp.entity.place.Place;
import com.drametor.gardenfreeapp.event.PlaceEvent;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.PlaceAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.widget.ConfirmDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlaceFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, PlaceAdapter.PlaceCallBack {

    @BindView(R.id.lv_place)
    RecyclerView lvPlace;
    @BindView(R.id.swipe_place)
    SwipeRefreshLayout swipePlace;
    PlaceAdapter adapter;
    /**
     * The page of the last list request, starting at 1. A pull refresh or any successful update or
     * delete sets it back to 1.
     */
    private int pageNumber = 1;

    @Override
    protected int getLayout() {
        return R.layout.frament_place;
    }


    public static PlaceFragment newInstance() {
        return new PlaceFragment();
    }

    @Override
    protected void initData() {
        getPlace();
    }

    private void getPlace() {
        // pageNumber is the only argument that varies. The last flag is false here, where
        // LandFrament passes true.
        callBack(HttpCent.getPlace(pageNumber,"","","","","","","",0, true, false), 1001);
    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroy, so PlaceEvent posts reach onEvent from this
        // point on.
        EventBus.getDefault().register(this);
        RefreshUtils.initList(lvPlace);
        swipePlace.setOnRefreshListener(this);
        adapter = new PlaceAdapter();
        adapter.setRemove(true);
        adapter.setRefresh(true);
        // Sends the adapter's row refresh taps to fresh.
        adapter.setCallBack(this);
        lvPlace.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvPlace);
    }

    @Override
    public void onSucess(Object result, int flag) {
        super.onSucess(result, flag);
        if (flag == 1001) {
            List<Place> list = JSONObject.parseArray(result.toString(), Place.class);
            // A first page replaces the rows, and load-more stays off if they do not fill the
            // list.
            if (pageNumber == 1) {
                adapter.setNewData(list);
                adapter.disableLoadMoreIfNotFullPage(lvPlace);
            } else {
                // An empty later page ends paging through loadMoreEnd and returns early, so
                // pageNumber keeps the page that came back empty.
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
        // Turning load-more off first keeps a page request from overlapping the page-1 reload.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getPlace();
    }

    @Override
    public void onLoadMoreRequested() {
        // Hides the pull-refresh spinner while the next page loads.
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
            // For example, if the load of page 4 fails, pageNumber drops back to 3, so the next
            // attempt requests page 4 again.
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void fresh(Place item) {
        // There is no cancel listener, only the confirm action, which sends the item id with 2.
        ConfirmDialog.showDialog(getActivity(),"温馨提示","是否刷新","取消","确定",null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                callBack(HttpCent.refresh(item.getId(),2),1003);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus from keeping and calling the fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(PlaceEvent event){
        // Type 1 switches the state, type 2 deletes, and other types do nothing.
        if (event.getType() == 1) {
            // State 0 sends updatePlace(id, 1), and any other state, for example 1, sends
            // updatePlace(id, 0). The prompt word is picked by the same test.
            ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否" + (event.getPlace().getState() == 0 ? "下架" : "上架"), "取消", "确定", new ConfirmDialog.OnLeftListener() {
                @Override
                public void onClick(ConfirmDialog dialog) {
                    // Cancelling sets the adapter's recover flag and redraws all rows without a
                    // request.
                    if (adapter != null) {
                        adapter.setRecover(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            }, dialog -> {
                callBack(HttpCent.updatePlace(event.getPlace().getId(), event.getPlace().getState() == 0 ? 1 : 0), 1002);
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
                // The delete sends the id with a fixed 1, and a successful reply reloads page 1
                // through tag 1002.
                callBack(HttpCent.delPlace(event.getPlace().getId(), 1), 1002);
            });
        }
    }
}
