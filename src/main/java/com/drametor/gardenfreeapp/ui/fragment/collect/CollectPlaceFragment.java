/*
 * Shows one of two kinds of collected items in a paged pull-to-refresh list, chosen once by the
 * "type" argument: Land rows (type 5) when it is true, and Place rows (type 3) otherwise. initView
 * reads the flag and creates only the matching adapter, and every later method branches on the
 * same flag. Requests, onSucess and onFinish follow the same page-1-replaces, later-pages-append
 * scheme as the other collect fragments. A refresh or a CollectEvent of type 3 or 5 resets
 * pageNumber to 1.
 */
package com.drametor.gardenfreeapp.ui.fragment.collect;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseFragment;
import com.drametor.gardenfreeapp.entity.place.Land;
import com.drametor.gardenfreeapp.entity.place.Place;
import com.drametor.gardenfreeapp.event.CollectEvent;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.LandAdapter;
import com.drametor.gardenfreeapp.ui.adapter.PlaceAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CollectPlaceFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.lv_collect)
    RecyclerView lvCollect;
    @BindView(R.id.swipe_collect)
    SwipeRefreshLayout swipeCollect;
    PlaceAdapter adapter;
    /**
     * Only one of adapter and landAdapter is ever created, as chosen by land. The other stays
     * null.
     */
    private LandAdapter landAdapter;
    /**
     * Set from the arguments in initView and not changed afterwards.
     */
    private boolean land;

    private int pageNumber = 1;

    /**
     * The flag is stored in the arguments under "type", so the choice survives when the system
     * recreates the fragment.
     */
    public static CollectPlaceFragment newInstance(boolean isLand) {
        CollectPlaceFragment fragment = new CollectPlaceFragment();
        Bundle args = new Bundle();
        args.putBoolean("type", isLand);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        // Must be read before the adapters are built and before any request, because getCollect
        // and every handler branch on it.
        land = getArguments().getBoolean("type");
        RefreshUtils.initList(lvCollect);
        swipeCollect.setOnRefreshListener(this);
        if (land) {
            landAdapter = new LandAdapter();
            lvCollect.setAdapter(landAdapter);
            landAdapter.setOnLoadMoreListener(this, lvCollect);
        } else {
            adapter = new PlaceAdapter();
            lvCollect.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this, lvCollect);
        }

    }

    @Override
    protected void initData() {
        getCollect();
    }

    private void getCollect() {
        // Example: with land true this requests type 5, and otherwise type 3.
        callBack(HttpCent.getCollect(land ? 5 : 3, pageNumber), 1001);
    }

    @Override
    public void onSucess(Object response, int flag) {
        super.onSucess(response, flag);
        if (flag == 1001) {
            // The same flag picks both the entity class and the adapter, so the parsed rows always
            // go to the adapter that is attached to the list.
            if (land) {
                List<Land> data = JSONObject.parseArray(response.toString(), Land.class);
                // Page 1 replaces the rows, and paging is switched off if they do not fill the
                // list.
                if (pageNumber == 1) {
                    landAdapter.setNewData(data);
                    landAdapter.disableLoadMoreIfNotFullPage(lvCollect);
                } else if (data == null || data.size() == 0) {
                    landAdapter.loadMoreEnd();
                    return;
                } else {
                    landAdapter.addData(data);
                }
                // Clearing the loading state here means onFinish will not roll back the page.
                landAdapter.loadMoreComplete();
                if (landAdapter != null) {
                    RefreshUtils.noEmpty(landAdapter, lvCollect);
                }
            } else {
                List<Place> data = JSONObject.parseArray(response.toString(), Place.class);
                if (pageNumber == 1) {
                    adapter.setNewData(data);
                    adapter.disableLoadMoreIfNotFullPage(lvCollect);
                } else if (data == null || data.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                } else {
                    adapter.addData(data);
                }
                adapter.loadMoreComplete();
                if (adapter != null) {
                    RefreshUtils.noEmpty(adapter, lvCollect);
                }
            }
        }

    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Only the adapter that was created is touched.
        if (land) {
            landAdapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(false);
        }
        pageNumber = 1;
        getCollect();

    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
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
        BaseQuickAdapter<?, ?> current = land ? landAdapter : adapter;
        if (current.isLoading()) {
            pageNumber--;
            current.loadMoreFail();
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_collect;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CollectEvent event) {
        // Either type reloads this fragment, whichever kind it shows. getCollect still requests
        // the type that matches land.
        if (event.getType() == 5 || event.getType() == 3) {
            pageNumber = 1;
            getCollect();
        }
    }
}
