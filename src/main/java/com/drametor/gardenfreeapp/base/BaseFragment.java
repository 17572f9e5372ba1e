/*
 * Base fragment that inflates getLayout() once and reuses that root view each time the fragment's
 * view is recreated, binding ButterKnife and calling initView then initData on every onCreateView.
 * callBack posts an OkGo request through a BaseCallBack tied to the host activity and forwards the
 * results, with a code the caller chooses, to the overridable onSucess, onError and onFinish
 * hooks. The refresh and load-more listener methods are empty for subclasses to fill.
 */
package com.drametor.gardenfreeapp.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.network.BaseCallBack;
import com.lzy.okgo.request.PostRequest;

public abstract class BaseFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    Unbinder unbinder;
    private View mRootView;
    private Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated only the first time. On later calls it may still hang under the old
        // container, and a view that has a parent cannot be added again, so it is detached first.
        if (null == mRootView) {
            context = getActivity();
            mRootView = inflater.inflate(getLayout(), null);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }

        // Binding, initView and initData run on every view creation, even when the root is reused,
        // so they must tolerate repeated calls; the unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, mRootView);
        initView(mRootView);
        initData();
        return mRootView;
    }

    protected abstract int getLayout();

    protected abstract void initView(View view);

    protected abstract void initData();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }


    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }


    public void callBack(PostRequest postRequest, int code) {
        callBack(postRequest, true, true, code);
    }

    public void callBack(PostRequest postRequest, final boolean showLoad, boolean showToast, final int code) {
        // getActivity() supplies the context, so requests should start while the fragment is
        // attached; unlike BaseActivity, there are no loading-overlay steps here.
        postRequest.execute(new BaseCallBack<BaseResponse<Object>>(getActivity(), showLoad, showToast) {
            @Override
            public void onSucess(Object data) {
                BaseFragment.this.onSucess(data, code);
            }

            @Override
            public void onError(Object data) {
                super.onError(data);
                BaseFragment.this.onError(data, code);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                BaseFragment.this.onFinish();

            }
        });

    }


    public void onSucess(Object data, int code) {

    }

    public void onError(Object data, int code) {

    }

    public void onFinish() {

    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMoreRequested() {

    }
}
