/*
 * List screen built on BaseActivity. Its fixed layout supplies a RecyclerView and a
 * SwipeRefreshLayout bound by ButterKnife, onAdapter attaches a BaseQuickAdapter with this class
 * as its load-more listener, and initData registers this class for pull-to-refresh. The refresh
 * and load-more methods are empty for subclasses to fill.
 */
package com.drametor.gardenfreeapp.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.network.BaseCallBack;
import com.lzy.okgo.request.PostRequest;

public class BaseListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.lv)
    public RecyclerView lv;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    /**
     * A null adapter is ignored; otherwise load-more events for lv come to onLoadMoreRequested.
     */
    public void onAdapter(BaseQuickAdapter adapter) {
        if (null != adapter) {
            lv.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this, lv);
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Subclasses that override initData must call super, or pull-to-refresh never reaches
        // onRefresh.
        swipe.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMoreRequested() {
    }


    @Override
    public void onFinish() {
        super.onFinish();
        // Stops the refresh spinner after every request, whether it succeeded or failed.
        if (null != swipe)
            swipe.setRefreshing(false);
    }

    @Override
    public void callBack(PostRequest postRequest, int code) {
        callBack(postRequest, true, true, code);
    }

    @Override
    public void callBack(PostRequest postRequest, boolean showLoad, boolean showToast, final int code) {
        // Same forwarding as in BaseActivity, but without the isLoading overlay steps.
        postRequest.execute(new BaseCallBack<BaseResponse<Object>>(this, showLoad, showToast) {
            @Override
            public void onSucess(Object data) {
                BaseListActivity.this.onSucess(data, code);
            }

            @Override
            public void onError(Object data) {
                super.onError(data);
                BaseListActivity.this.onError(data, code);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                BaseListActivity.this.onFinish();

            }
        });

    }


}
