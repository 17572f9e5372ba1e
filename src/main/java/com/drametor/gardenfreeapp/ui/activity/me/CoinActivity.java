/*
 * Shows the user's coin balance and a paged coin log split into two tabs, plus a strategy button
 * whose text is fetched from the server by role. The log request is tagged 1001 and carries
 * pageNumber and the selected tab position. Tab changes and pull-to-refresh reset pageNumber to 1,
 * while load-more increments it. onSucess replaces the list on page 1 and appends on later pages,
 * and onFinish undoes the page step when a load-more did not complete. The strategy reply (1002)
 * is stored in strategy and read when the button is tapped.
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.config.RoleConfig;
import com.drametor.gardenfreeapp.entity.Coin;
import com.drametor.gardenfreeapp.entity.balance.TaxRate;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.home.GuideActivity;
import com.drametor.gardenfreeapp.ui.adapter.CoinAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import java.util.Arrays;
import java.util.List;

public class CoinActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    private CoinAdapter adapter;
    private int pageNumber = 1;

    /**
     * Tab order matters: the selected position, 0 or 1, is sent in getLog to pick which log is
     * returned.
     */
    List<String> title = Arrays.asList("获取记录", "消费记录");
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tab_coin)
    TabLayout tabCoin;
    @BindView(R.id.lv_coin)
    RecyclerView lvCoin;
    @BindView(R.id.swipe_coin)
    SwipeRefreshLayout swipeCoin;
    @BindView(R.id.tv_coin_strategy)
    TextView tvCoinStrategy;
    private Auth auth;

    /**
     * Auth is read once, when the activity object is created. The role checks and the balance text
     * all use this same object.
     */
    public CoinActivity() {
        this.auth = AuthManager.getAuth();
    }

    @Override
    public void initView() {
        setTitle("畅币");

        // Only USUAL users lose the strategy button here. initData also hides it for any role that
        // is not WORKER, MANAGER or SERVICE.
        if (auth.getIdentity() == RoleConfig.USUAL) {
            tvCoinStrategy.setVisibility(View.GONE);
        } else {
            tvCoinStrategy.setVisibility(View.VISIBLE);
        }
        for (String s : title) {
            tabCoin.addTab(tabCoin.newTab().setText(s));
        }
        tvCoinStrategy.getBackground().setAlpha(30);
        RefreshUtils.initList(lvCoin);
        swipeCoin.setOnRefreshListener(this);
        adapter = new CoinAdapter();
        lvCoin.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvCoin);

        tvCoin.setText(auth.getCoin() + "");

        tabCoin.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pageNumber = 1;
                getLog();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_coin;
    }

    @Override
    public void initData() {
        getLog();
        // WORKER and MANAGER share one strategy key and SERVICE uses another. Both replies come
        // back under tag 1002.
        if (auth.getIdentity() == RoleConfig.WORKER || auth.getIdentity() == RoleConfig.MANAGER) {
            callBack(HttpCent.getValue("staff_strategy_get"), 1002);
        } else if (auth.getIdentity() == RoleConfig.SERVICE) {
            callBack(HttpCent.getValue("shop_strategy_get"), 1002);
        } else {
            tvCoinStrategy.setVisibility(View.GONE);
        }
    }

    private void getLog() {
        callBack(HttpCent.getCoin(pageNumber, tabCoin.getSelectedTabPosition()), false, true, 1001);
    }

    @Override
    public void onSucess(Object result, int code) {
        super.onSucess(result, code);
        switch (code) {
            case 1001:

                List<Coin> logs = JSONObject.parseArray(result.toString(), Coin.class);
                // Page 1 replaces the data, and disableLoadMoreIfNotFullPage turns load-more off
                // when the first page does not fill the list.
                if (pageNumber == 1) {
                    adapter.setNewData(logs);
                    adapter.disableLoadMoreIfNotFullPage(lvCoin);
                } else {
                    // An empty or null later page marks the end of the data and returns before
                    // loadMoreComplete, so no further load-more is requested.
                    if (logs == null || logs.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(logs);
                }
                adapter.loadMoreComplete();
                RefreshUtils.noEmpty(adapter, lvCoin);
                break;
            case 1002:
                // A null strategy reply leaves strategy null, and a tap on the button then does
                // nothing.
                if (result == null) {
                    return;
                }
                strategy = JSONObject.parseObject(result.toString(), TaxRate.class);
                break;

        }

    }

    TaxRate strategy;


    @Override
    public void onRefresh() {
        // Load-more is switched off while the page-1 reload runs, so reaching the bottom cannot
        // send a later-page request at the same time.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getLog();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so a refresh and a load-more are not shown at once.
        swipeCoin.setRefreshing(false);
        pageNumber++;
        getLog();

    }


    @Override
    public void onFinish() {
        super.onFinish();
        swipeCoin.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }


    @OnClick(R.id.tv_coin_strategy)
    public void onViewClicked() {
        // strategy stays null until the 1002 reply arrives, and it is never set for roles that do
        // not request it, so taps before then are ignored.
        if (strategy == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("type", "畅币攻略");
        bundle.putString("extra", strategy.getValue());
        UIUtils.jumpToPage(GuideActivity.class, bundle);

    }
}
