/*
 * Lists the user's sign-ups in pages, with pull-to-refresh and load-more. pageNumber picks the
 * page that HttpCent.userActive asks for. onSucess replaces the list for page 1 and appends the
 * rows of any later page. pageLoaded records whether a load-more reply arrived, and onFinish uses
 * it to roll the page back and mark the load as failed.
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.active.BookResponse;
import com.drametor.gardenfreeapp.entity.home.Active;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.SignupAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;

import java.util.List;

public class SignupActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.lv_signup)
    RecyclerView lvSignup;
    @BindView(R.id.swipe_signup)
    SwipeRefreshLayout swipeSignup;
    private int pageNumber = 1;
    /**
     * Set false just before a load-more request, and set true once a reply is parsed or onFinish
     * has run.
     */
    private boolean pageLoaded;
    private BookResponse bookResponse;
    SignupAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_signup;
    }

    @Override
    public void initData() {
        getSign();
    }

    @Override
    public void initView() {
        setTitle("我的报名");
        RefreshUtils.initList(lvSignup, 15);
        adapter = new SignupAdapter();
        lvSignup.setAdapter(adapter);
        swipeSignup.setOnRefreshListener(this);

        adapter.setOnLoadMoreListener(this, lvSignup);
    }


    private void getSign() {

        callBack(HttpCent.userActive(pageNumber), 1001);

    }

    @Override
    public void onSucess(Object o, int requestCode) {
        super.onSucess(o, requestCode);
        switch (requestCode) {
            case 1001:
                pageLoaded = true;
                bookResponse = JSONObject.parseObject(o.toString(), BookResponse.class);
                List<Active> list = bookResponse.getList();
                // Page 1 comes from the first load or a refresh, so it replaces the list;
                // load-more stays off if page 1 does not fill the screen.
                if (pageNumber == 1) {
                    adapter.setNewData(list);
                    adapter.disableLoadMoreIfNotFullPage(lvSignup);
                } else {
                    if (list == null || list.size() == 0) {
                        // An empty later page means there is no more data; returning here skips
                        // loadMoreComplete, so the footer keeps its end state.
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(list);
                }
                adapter.loadMoreComplete();
                // Runs after page 1 and after any later page that returned rows.
                RefreshUtils.noEmpty(adapter, lvSignup);
                break;


        }


    }

    @Override
    public void onRefresh() {
        // Load-more is switched off so that it cannot run alongside the refetch of page 1.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getSign();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so the two loading indicators are not shown together.
        swipeSignup.setRefreshing(false);
        // A failed request steps the page number back in onFinish, so the next load asks for the
        // same page again.
        pageLoaded = false;
        pageNumber++;
        getSign();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeSignup.setRefreshing(false);
        // Example: load-more moves to page 3 and the request fails, so pageLoaded is still false
        // and pageNumber drops back to 2. The pageNumber > 1 guard keeps a failed page 1 or
        // refresh at 1.
        if (!pageLoaded && pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
        }
        pageLoaded = true;
    }
}
