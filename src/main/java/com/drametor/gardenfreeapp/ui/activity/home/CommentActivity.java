/*
 * Shows one shop's comments in pages: pull-to-refresh reloads page 1, and reaching the end of the
 * list requests the next page. pageNumber is the one cursor all callbacks share: onRefresh resets
 * it, onLoadMoreRequested advances it, onFinish rolls it back after a failed load-more, and
 * onSucess reads it to choose between replacing and appending.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.base.BaseListActivity;
import com.drametor.gardenfreeapp.entity.evalute.CommentBean;
import com.drametor.gardenfreeapp.entity.evalute.CommentResponse;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.EvaluteAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;

import java.util.List;

/**
 * 全部评价: every comment of one shop, paged. The "id" extra is the shop id as a String.
 */
public class CommentActivity extends BaseListActivity {

    private EvaluteAdapter adapter;
    private String shopId;
    private int pageNumber = 1;

    @Override
    public void initView() {
        setTitle("全部评价");
        shopId = getIntent().getStringExtra("id");
        RefreshUtils.initList(lv);
        adapter = new EvaluteAdapter();
        adapter.setShowImage(true);
        onAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        getComment();
    }

    private void getComment() {
        // Request code 1001 lets onSucess pick this reply out from others.
        callBack(HttpCent.getComment(pageNumber, shopId), 1001);
    }

    @Override
    public void onSucess(Object data, int code) {
        super.onSucess(data, code);
        if (code == 1001) {
            List<CommentBean> list = JSONObject.parseObject(data.toString(), CommentResponse.class).getList();
            // Page 1 replaces the rows; if they don't fill the screen, load-more is switched off
            // so the footer doesn't fire another request straight away.
            if (pageNumber == 1) {
                adapter.setNewData(list);
                adapter.disableLoadMoreIfNotFullPage(lv);
            } else {
                // An empty later page ends paging: the footer shows no more data, and the
                // completion and empty-view steps below are skipped.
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
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        getComment();
    }

    @Override
    public void onLoadMoreRequested() {
        swipe.setRefreshing(false);
        pageNumber++;
        getComment();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // A load-more still pending here did not succeed, so step the page back and let it be retried.
        if (adapter.isLoading()) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }
}
