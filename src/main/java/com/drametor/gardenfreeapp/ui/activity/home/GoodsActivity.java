/*
 * Lists one shop's goods ten per request, using the same paging scheme as the comment list.
 * pageNumber is reset by a refresh, advanced by load-more, rolled back by onFinish after a failed
 * load-more, and read by onSucess to replace or append. The reply is parsed directly as a JSON
 * array of Business rows.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.base.BaseListActivity;
import com.drametor.gardenfreeapp.entity.business.Business;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.GoodsAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;

import java.util.List;

/**
 * 经营业务: every goods item of one shop, paged. The "id" extra is the shop id as a String.
 */
public class GoodsActivity extends BaseListActivity {

    private GoodsAdapter adapter;
    private String shopId;
    private int pageNumber = 1;

    @Override
    public void initView() {
        setTitle("经营业务");
        shopId = getIntent().getStringExtra("id");
        RefreshUtils.initList(lv);
        adapter = new GoodsAdapter();
        onAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        getGoods();
    }

    private void getGoods() {
        callBack(HttpCent.getGoodsList(pageNumber, 10, shopId), 1001);
    }

    @Override
    public void onSucess(Object data, int code) {
        super.onSucess(data, code);
        if (code == 1001) {
            List<Business> list = JSONObject.parseArray(data.toString(), Business.class);
            if (pageNumber == 1) {
                adapter.setNewData(list);
                adapter.disableLoadMoreIfNotFullPage(lv);
            } else {
                if (list == null || list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(list);
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lv);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off during the reload so it can't advance pageNumber while page 1 is
        // in flight.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getGoods();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the pull-to-refresh spinner so only the load-more footer shows progress.
        swipe.setRefreshing(false);
        pageNumber++;
        getGoods();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()) {
            // Example: page 3 fails, pageNumber returns to 2, and the retry advances it to 3
            // again.
            pageNumber--;
            adapter.loadMoreFail();
        }
    }
}
