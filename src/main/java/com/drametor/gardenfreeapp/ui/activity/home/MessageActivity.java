/*
 * Pages through the user's messages using its own RecyclerView and SwipeRefreshLayout, with the
 * activity serving as both the refresh and the load-more listener. pageNumber is the shared
 * cursor: onRefresh resets it to 1, onLoadMoreRequested advances it, onFinish rolls it back after
 * a failed load-more, and onSucess uses it to replace or append rows.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.MessageBean;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.MessageAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;

import java.util.List;

/**
 * 系统消息: the user's messages from app/user/message, paged; a row opens MessageInfoActivity.
 */
public class MessageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.lv_msg)
    RecyclerView lvMsg;
    @BindView(R.id.swipe_msg)
    SwipeRefreshLayout swipeMsg;

    private MessageAdapter adapter;
    private int pageNumber = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        setTitle("系统消息");
        RefreshUtils.initList(lvMsg);
        swipeMsg.setOnRefreshListener(this);
        adapter = new MessageAdapter();
        lvMsg.setAdapter(adapter);
        // Passing lvMsg ties the load-more trigger to this list's scrolling.
        adapter.setOnLoadMoreListener(this, lvMsg);
    }

    @Override
    public void initData() {
        // Requests page 1 directly, since pageNumber still holds its initial 1 here.
        getMessage();
    }

    private void getMessage() {
        callBack(HttpCent.getMessage(pageNumber), 1001);
    }

    @Override
    public void onSucess(Object data, int code) {
        super.onSucess(data, code);
        if (code == 1001) {
            List<MessageBean> list = JSONObject.parseArray(data.toString(), MessageBean.class);
            if (pageNumber == 1) {
                adapter.setNewData(list);
                // If page 1 doesn't fill the screen, load-more is disabled so the footer can't
                // request page 2 immediately.
                adapter.disableLoadMoreIfNotFullPage(lvMsg);
            } else {
                // An empty later page marks the end; returning early skips loadMoreComplete and
                // noEmpty.
                if (list == null || list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(list);
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvMsg);
        }
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getMessage();
    }

    @Override
    public void onLoadMoreRequested() {
        swipeMsg.setRefreshing(false);
        pageNumber++;
        getMessage();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Stops the pull-to-refresh spinner whenever onFinish runs.
        swipeMsg.setRefreshing(false);
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()) {
            // Example: page 2 fails, pageNumber goes back to 1, and the retried load-more asks for
            // page 2 again.
            pageNumber--;
            adapter.loadMoreFail();
        }
    }
}
