/*
 * Shows the comment list for one shop. newInstance stores the shop id in the arguments, and
 * initView reads it back, attaches an EvaluteAdapter to the list and requests the comments at
 * once. onSucess then parses the reply and replaces the adapter's rows. The request is tagged 1001
 * so that the shared onSucess callback can pick out its reply.
 */
package com.drametor.gardenfreeapp.ui.fragment.goods;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseFragment;
import com.drametor.gardenfreeapp.entity.evalute.CommentBean;
import com.drametor.gardenfreeapp.entity.evalute.CommentResponse;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.EvaluteAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;

import java.util.List;

public class BusinessEvalluteFragment extends BaseFragment {

    @BindView(R.id.lv_business_evalute)
    RecyclerView lvBusinessEvalute;
    /**
     * Filled from the "id" argument in initView and sent with every comment request.
     */
    private String shopId;
    EvaluteAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_business_evalute;
    }

    @Override
    protected void initData() {

    }

    /**
     * Stores the id under the "id" key, the same key initView reads, so the fragment can be
     * rebuilt from its arguments.
     */
    public static BusinessEvalluteFragment newInstance(String id) {
        BusinessEvalluteFragment businessEvalluteFragment = new BusinessEvalluteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        businessEvalluteFragment.setArguments(bundle);
        return businessEvalluteFragment;
    }

    @Override
    protected void initView(View view) {
        shopId = getArguments().getString("id");
        RefreshUtils.initList(lvBusinessEvalute, 0);
        adapter = new EvaluteAdapter();
        lvBusinessEvalute.setAdapter(adapter);
        getEvalute();
    }

    private void getEvalute() {
        // The argument 1 is fixed, so every call makes the same request, and there is no load-more
        // on this list.
        callBack(HttpCent.getComment(1,shopId),1001);
    }

    @Override
    public void onSucess(Object result, int flag) {
        super.onSucess(result, flag);
        // Replies with any other tag are left to the base class.
        if (flag==1001){
            // The reply is a JSON object whose list holds the comments, and setNewData replaces
            // whatever rows the adapter held before.
            CommentResponse commentResponse = JSONObject.parseObject(result.toString(), CommentResponse.class);
            List<CommentBean> list = commentResponse.getList();
            adapter.setNewData(list);
        }
    }
}
