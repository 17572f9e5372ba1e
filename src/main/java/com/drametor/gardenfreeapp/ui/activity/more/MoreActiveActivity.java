/*
 * Shows a pull-to-refresh, load-more list of Active items fetched ten per page. initView reads the
 * intent extras and connects the refresh and load-more callbacks to this activity. Each callback
 * moves pageNumber and calls getActive; onSucess and onFinish then settle the rows and the paging
 * state. pageNumber and loadingMore are shared across these callbacks so that a failed page can be
 * requested again.
 */
package com.drametor.gardenfreeapp.ui.activity.more;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.home.Active;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.ActiveAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;

import java.util.List;

public class MoreActiveActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.lv_more)
    RecyclerView lvMore;
    @BindView(R.id.swipe_more)
    SwipeRefreshLayout swipeMore;
    private int pageNumber = 1;
    /**
     * Set when a load-more request goes out and cleared by onSucess, so onFinish can tell an
     * unanswered page request from a completed one.
     */
    private boolean loadingMore = false;

    ActiveAdapter adapter;

    private int gardenId;
    private boolean garden = false;

    @Override
    public void initView() {

        setTitle("园区活动");
        // A missing "id" extra gives garden id 0, and a missing "extra" flag selects the general
        // endpoint in getActive.
        gardenId = getIntent().getIntExtra("id", 0);
        garden = getIntent().getBooleanExtra("extra",false);
        RefreshUtils.initList(lvMore, 5);
        adapter = new ActiveAdapter();
        adapter.setUse(false);
        lvMore.setAdapter(adapter);
        swipeMore.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvMore);
    }

    @Override
    public void initData() {
        getActive();
    }

    private void getActive() {
        if (garden){
            // Both branches use page size 10 and request code 1001, which is how onSucess picks
            // out this reply.
            callBack(HttpCent.activeGarden(pageNumber, 10, gardenId, false), 1001) ;
        }else {
            callBack(HttpCent.active(pageNumber, 10, gardenId, false), 1001) ;
        }

    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001){
            loadingMore = false;
            List<Active> list = JSONObject.parseArray(result.toString(),Active.class);
            // Page 1, from initData or a refresh, replaces the rows. Load-more is turned off when
            // those rows do not fill the view.
            if (pageNumber == 1) {
                adapter.setNewData(list);
                adapter.disableLoadMoreIfNotFullPage(lvMore);
            } else {
                // An empty later page puts the footer in its end state, and the return skips
                // loadMoreComplete.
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
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getActive();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so only the load-more footer shows; for example, page 2
        // becomes 3 here.
        swipeMore.setRefreshing(false);
        pageNumber++;
        loadingMore = true;
        getActive();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeMore.setRefreshing(false);
        if (loadingMore) {
            loadingMore = false;
            // Undoes the step from onLoadMoreRequested, so a failed page 3 leaves pageNumber at 2
            // and a retry asks for 3 again. The guard stops the value going below 1.
            if (pageNumber > 1) {
                pageNumber--;
            }
            adapter.loadMoreFail();
        }
    }

    @Override
    protected int getLayout() {
        // The know layout supplies the lv_more and swipe_more views this activity binds.
        return R.layout.activity_more_know;
    }
}
