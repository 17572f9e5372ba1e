/*
 * Shows a pull-to-refresh, load-more list of Know items, ten per page. An intent flag chooses
 * between a garden-scoped endpoint and a general one. Refresh and load-more both change pageNumber
 * and call getKonw. onSucess then replaces or appends rows, and onFinish steps the page back when
 * a load-more ends without success.
 */
package com.drametor.gardenfreeapp.ui.activity.more;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.home.Know;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.KnowAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;

import java.util.List;

public class MoreKnowActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.lv_more)
    RecyclerView lvMore;
    @BindView(R.id.swipe_more)
    SwipeRefreshLayout swipeMore;
    private int pageNumber = 1;

    KnowAdapter adapter;

    private int gardenId;
    private boolean garden ;

    @Override
    public void initView() {

        setTitle("园畅资讯");
        // Missing extras give garden id 0 and the general endpoint.
        gardenId = getIntent().getIntExtra("id", 0);
        garden = getIntent().getBooleanExtra("extra",false);
        RefreshUtils.initList(lvMore);
        adapter = new KnowAdapter();
        lvMore.setAdapter(adapter);
        swipeMore.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvMore);
    }

    @Override
    public void initData() {
        getKonw();
    }

    private void getKonw() {
        if (garden) {
            // Both branches use page size 10 and a blank last argument. Request code 1001 links
            // the reply to onSucess.
            callBack(HttpCent.getNewGarden(pageNumber, 10, gardenId, ""), 1001);
        } else {
            callBack(HttpCent.getNew(pageNumber, 10, gardenId, ""), 1001);
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            List<Know> list = JSONObject.parseArray(result.toString(), Know.class);
            // Page 1 replaces the rows and a later non-empty page appends. An empty later page
            // ends paging and returns before loadMoreComplete.
            if (pageNumber == 1) {
                adapter.setNewData(list);
                adapter.disableLoadMoreIfNotFullPage(lvMore);
            } else {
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
        // Load-more stays off while page 1 is fetched again.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getKonw();
    }

    @Override
    public void onLoadMoreRequested() {
        swipeMore.setRefreshing(false);
        // For example, page 2 becomes 3 here; if that reply fails, onFinish sets it back to 2.
        pageNumber++;
        getKonw();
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
        return R.layout.activity_more_know;
    }
}
