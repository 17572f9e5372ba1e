/*
 * Shows the user's balance and a paged list of money records, with pull-to-refresh and load-more.
 * pageNumber is shared by refresh, load-more and failure handling: refresh sets it to 1, load-more
 * increments it, and onFinish steps it back when a load-more did not succeed. Page 1 replaces the
 * list and later pages append to it. The balance starts from the cached Auth and is fetched again
 * after a top-up or withdrawal screen returns RESULT_OK, which also saves the new Auth.
 */
package com.drametor.gardenfreeapp.ui.activity.me.blance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.drametor.gardenfreeapp.entity.balance.FinanceEntity;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.FinanceAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import java.util.List;

/**
 * 我的余额: the balance, top-up and withdraw entries, and the paged money log
 * (HttpCent.getParticulars). Back from a top-up or withdrawal, the balance is read again from the
 * server and the log reloads.
 */
public class BalanceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.lv_balance)
    RecyclerView lvBalance;
    @BindView(R.id.swipe_balance)
    SwipeRefreshLayout swipeBalance;

    private FinanceAdapter adapter;
    /**
     * Page of the log last requested, counted from 1.
     */
    private int pageNumber = 1;
    /**
     * Passed to the top-up and withdraw screens as "extra", and kept in step with the displayed
     * text.
     */
    private double balance;

    @Override
    protected int getLayout() {
        return R.layout.activity_balance;
    }

    @Override
    public void initView() {
        setTitle("我的余额");
        // Taken from the cached Auth; it is replaced only when a getUser request succeeds in
        // onSucess.
        balance = AuthManager.getAuth().getMoney();
        tvBalance.setText(UIUtils.getMoneys(balance));
        RefreshUtils.initList(lvBalance);
        swipeBalance.setOnRefreshListener(this);
        adapter = new FinanceAdapter();
        lvBalance.setAdapter(adapter);
        // Binds load-more to this list, so the adapter calls onLoadMoreRequested when the list's
        // end scrolls into view.
        adapter.setOnLoadMoreListener(this, lvBalance);
    }

    @Override
    public void initData() {
        getParticulars();
    }

    private void getParticulars() {
        callBack(HttpCent.getParticulars(pageNumber), 1001);
    }

    @OnClick({R.id.tv_recharge, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putDouble("extra", balance);
        switch (view.getId()) {
            case R.id.tv_recharge:
                // Activity request codes 1001 and 1002 are read back in onActivityResult; they are
                // separate from the network codes of the same value handled in onSucess.
                UIUtils.jumpToPage(bundle, this, RechargeActivity.class, 1001);
                break;
            case R.id.tv_withdraw:
                UIUtils.jumpToPage(bundle, this, WithdrawActivity.class, 1002);
                break;
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001:
                List<FinanceEntity> list = JSONObject.parseArray(result.toString(), FinanceEntity.class);
                // Example: a refresh sets page 1, so the list is replaced and load-more is turned
                // off if that page does not fill the screen; on page 3, an empty result marks the
                // end and returns before loadMoreComplete and the empty-list handling.
                if (pageNumber == 1) {
                    adapter.setNewData(list);
                    adapter.disableLoadMoreIfNotFullPage(lvBalance);
                } else {
                    if (list == null || list.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(list);
                }
                adapter.loadMoreComplete();
                RefreshUtils.noEmpty(adapter, lvBalance);
                break;
            case 1002:
                Auth auth = JSONObject.parseObject(result.toString(), Auth.class);
                AuthManager.save(auth);
                balance = auth.getMoney();
                tvBalance.setText(UIUtils.getMoneys(balance));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is paused while the first page reloads, so a scroll cannot ask for page 2 in
        // the middle of it.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getParticulars();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops any pull-to-refresh spinner, so only the load-more footer shows progress.
        swipeBalance.setRefreshing(false);
        pageNumber++;
        getParticulars();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeBalance.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()) {
            // Example: page 3 fails, pageNumber goes back to 2, and a retry from the footer
            // requests page 3 again.
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == 1001 || requestCode == 1002)) {
            // Both the balance (network code 1002) and the log from page 1 are reloaded, since a
            // top-up or a withdrawal changes both.
            callBack(HttpCent.getUser(), false, false, 1002);
            pageNumber = 1;
            getParticulars();
        }
    }
}
