/*
 * RecyclerView adapter that fills each row with a PlanBean's title and content. It has no click
 * handling and no extra state.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.PlanBean;

public class PlanAdapter extends BaseQuickAdapter<PlanBean, BaseViewHolder> {
    public PlanAdapter() {
        super(R.layout.adapter_plan);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PlanBean item) {
        helper.setText(R.id.tv_plan_title, item.getTitle());
        helper.setText(R.id.tv_plan_content, item.getContent());
    }
}
