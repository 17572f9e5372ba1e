/*
 * Lets the user pick one garden from a paged list and returns it to the caller. The first page
 * loads as soon as initView runs, and further pages follow through pull-to-refresh and load-more
 * driven by pageNumber, handled in onSucess and onFinish. Tapping a row puts that row's
 * GardenSelectBean into the incoming intent under "extra" and finishes with RESULT_OK.
 */
package com.drametor.gardenfreeapp.ui.activity.me.garden;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.garden.GardenSelectBean;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.GardenSelectAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;

import java.util.List;

public class GardenSelectActvity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.lv_garden)
    RecyclerView lvGarden;
    @BindView(R.id.swipe_graden)
    SwipeRefreshLayout swipeGraden;
    private int pageNumber = 1;
    GardenSelectAdapter adapter;

    @Override
    public void initView() {
        setTitle("园区列表");
        RefreshUtils.initList(lvGarden);
        swipeGraden.setOnRefreshListener(this);
        adapter = new GardenSelectAdapter();
        lvGarden.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvGarden);
        // The first page is requested here, after the adapter and its listeners exist, since
        // initData is left empty.
        getGarden();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // This adapter is the lambda's parameter, which shadows the field. The cast relies on
            // the adapter holding only GardenSelectBean items, which holds because onSucess only
            // adds parsed GardenSelectBean lists.
            GardenSelectBean item = (GardenSelectBean) adapter.getItem(position);

            // Reusing the launching intent keeps whatever extras the caller sent, with the
            // Parcelable selection added under "extra".
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", item);
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            finish();
        });
    }


    @Override
    public void initData() {

    }

    private void getGarden() {
        callBack(HttpCent.getChooseSite(pageNumber), false, true, 1001);
    }

    @Override
    public void onSucess(Object data, int code) {
        super.onSucess(data, code);
        if (code == 1001) {
            List<GardenSelectBean> mData = JSONObject.parseArray(data.toString(), GardenSelectBean.class);
            // Page 1 replaces the rows and stops load-more if they do not fill the screen. Later
            // pages are appended, and an empty later page ends loading without the empty-view
            // check.
            if (pageNumber == 1) {
                adapter.setNewData(mData);
                adapter.disableLoadMoreIfNotFullPage(lvGarden);

            } else {
                if (mData == null || mData.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                } else {
                    adapter.addData(mData);
                }
            }
            adapter.loadMoreComplete();

            RefreshUtils.noEmpty(adapter, lvGarden);
        }
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getGarden();
    }

    @Override
    public void onLoadMoreRequested() {
        swipeGraden.setRefreshing(false);
        pageNumber++;
        getGarden();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeGraden.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_garden;
    }
}
