/*
 * Lists the user's own news items ten per page, with pull-to-refresh at the top and load-more at
 * the bottom. The top-right text opens NewsDialogFragment to publish a new item. pageNumber is
 * shared state: onRefresh resets it to 1, onLoadMoreRequested increments it, and onSucess reads it
 * to choose between replacing and appending the list. onFinish runs after every request and undoes
 * a page step that did not succeed.
 */
package com.drametor.gardenfreeapp.ui.activity.me.news;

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
import com.drametor.gardenfreeapp.ui.fragment.dialog.NewsDialogFragment;
import com.drametor.gardenfreeapp.utils.RefreshUtils;

import java.util.List;

public class NewsManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.lv_news)
    RecyclerView lvNews;
    @BindView(R.id.swipe_news)
    SwipeRefreshLayout swipeNews;
    KnowAdapter adapter;
    /**
     * Page of the latest request, starting at 1.
     */
    private int pageNumber=1;

    @Override
    public void initView() {
        setTitle("新闻管理");
        showRightText("发布新闻", v -> new NewsDialogFragment().show(getSupportFragmentManager(), ""));
        RefreshUtils.initList(lvNews);
        swipeNews.setOnRefreshListener(this);
        adapter=new KnowAdapter();
        lvNews.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this,lvNews);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_news_manage;
    }

    @Override
    public void initData() {
        getNews();
    }
    private void getNews() {
        // Page size is fixed at 10, and id 1005 sends the reply to the matching branch in
        // onSucess.
        callBack(HttpCent.getMyNew(pageNumber, 10, ""), 1005);
    }
    @Override
    public void onSucess(Object o, int whichApi) {
        super.onSucess(o, whichApi);
        switch (whichApi){
            case 1005:
                List<Know> news = JSONObject.parseArray(o.toString(), Know.class);
                // Page 1 replaces the whole list, and load-more is switched off when that first
                // page does not fill the screen.
                if (pageNumber==1){
                    adapter.setNewData(news);
                    adapter.disableLoadMoreIfNotFullPage(lvNews);
                }else {
                    // An empty later page ends load-more and returns before loadMoreComplete.
                    // pageNumber stays on the empty page: if page 3 comes back empty, pageNumber
                    // remains 3.
                    if (news==null||news.size()==0){
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(news);
                }
                adapter.loadMoreComplete();
                RefreshUtils.noEmpty(adapter,lvNews);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is disabled during a refresh so that a bottom load cannot run alongside the
        // page-1 request.
        adapter.setEnableLoadMore(false);
        pageNumber=1;
        getNews();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so that the two loading indicators are not shown at the same
        // time.
        swipeNews.setRefreshing(false);
        pageNumber++;
        getNews();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeNews.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()){
            pageNumber--;
            adapter.loadMoreFail();
        }
    }
}
