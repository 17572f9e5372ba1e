/*
 * Shows a shop's goods along with a one-comment preview of its evaluations and a report entry.
 * initView reads the shop id and sets up two lists, each with its own adapter. initData then sends
 * the goods request (tag 1001) and the comment request (tag 1002), and onSucess uses that tag to
 * pass each reply to its adapter. Each branch touches only its own adapter, so neither reply
 * depends on the other. Tapping the report row opens ReportActivity with the shop id.
 */
package com.drametor.gardenfreeapp.ui.fragment.goods;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseFragment;
import com.drametor.gardenfreeapp.entity.business.Business;
import com.drametor.gardenfreeapp.entity.evalute.CommentBean;
import com.drametor.gardenfreeapp.entity.evalute.CommentResponse;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.attract.ReportActivity;
import com.drametor.gardenfreeapp.ui.adapter.EvaluteAdapter;
import com.drametor.gardenfreeapp.ui.adapter.GoodsAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import java.util.List;

public class BusinessGoodsFragment extends BaseFragment {


    @BindView(R.id.lv_business_goods)
    RecyclerView lvBusinessGoods;
    @BindView(R.id.lv_business_evalute)
    RecyclerView lvBusinessEvalute;
    @BindView(R.id.tv_all_evalute)
    TextView tvAllEvalute;
    Unbinder unbinder;
    private GoodsAdapter goodsAdapter;
    private EvaluteAdapter evaluteAdapter;
    /**
     * Kept as a String from the arguments, and the report click converts it to an int.
     */
    private String shopId;

    @Override
    protected int getLayout() {
        return R.layout.fragment_business_goods;
    }


    public static BusinessGoodsFragment newInstance(String id) {
        BusinessGoodsFragment businessGoodsFragment = new BusinessGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        businessGoodsFragment.setArguments(bundle);
        return businessGoodsFragment;
    }

    @Override
    protected void initView(View view) {
        shopId = getArguments().getString("id");
        RefreshUtils.initList(lvBusinessGoods, 0);
        RefreshUtils.initList(lvBusinessEvalute, 0);
        goodsAdapter = new GoodsAdapter();
        lvBusinessGoods.setAdapter(goodsAdapter);
        evaluteAdapter = new EvaluteAdapter();
        lvBusinessEvalute.setAdapter(evaluteAdapter);
    }

    @Override
    protected void initData() {
        // Both replies go to the adapters built in initView, so those adapters must exist before
        // any reply reaches onSucess.
        getGoods();
        getEvalute();
    }

    private void getGoods() {
        // The values 1 and 8 are fixed, so this one result set is all that loads, and the goods
        // list has no load-more.
        callBack(HttpCent.getGoodsList(1, 8, shopId), 1001);
    }

    private void getEvalute() {
        callBack(HttpCent.getComment(1, shopId), 1002);

    }

    @Override
    public void onSucess(Object result, int flag) {
        super.onSucess(result, flag);
        if (flag == 1001) {
            // Goods arrive as a bare JSON array, while comments come wrapped in an object with a
            // list.
            List<Business> list = JSONObject.parseArray(result.toString(), Business.class);
            goodsAdapter.setNewData(list);
        } else if (flag == 1002) {
            CommentResponse commentResponse = JSONObject.parseObject(result.toString(), CommentResponse.class);
            List<CommentBean> list = commentResponse.getList();
            // Only the first comment is shown as a preview, since subList(0, 1) keeps one item.
            // With an empty list the adapter is left as it was.
            if (list.size() > 0) {
                evaluteAdapter.setNewData(list.subList(0, 1));
            }
            // For example, 3 comments show the first and make the link visible, exactly 1 shows it
            // and hides the link, and 0 also hides the link.
            if (list.size()>1){
                tvAllEvalute.setVisibility(View.VISIBLE);
            }else {
                tvAllEvalute.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.ll_report, R.id.tv_all_evalute})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_report:
                Bundle bundle = new Bundle();
                // The report screen receives the id as an int under "id", with type 1. shopId must
                // be a decimal string, or Integer.valueOf throws NumberFormatException.
                bundle.putInt("id", Integer.valueOf(shopId));
                bundle.putInt("type",1);
                UIUtils.jumpToPage(ReportActivity.class, bundle);
                break;
            case R.id.tv_all_evalute:
                break;
        }
    }
}
