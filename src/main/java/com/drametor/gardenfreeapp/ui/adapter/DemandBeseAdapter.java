/*
 * Binds each PlanBean into a title cell and a content cell, joining the unit onto the content only
 * when a unit is set.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.PlanBean;

/**
 * 详情页两列的基本信息格子: 标题 + 内容(有单位时接在内容后).
 */
public class DemandBeseAdapter extends BaseQuickAdapter<PlanBean, BaseViewHolder> {
    public DemandBeseAdapter() {
        super(R.layout.adapter_demand_base);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanBean item) {
        helper.setText(R.id.tv_base_title, item.getTitle());
        // For example, content "120" with unit "m" shows "120m"; a null or empty unit shows the
        // content alone.
        helper.setText(R.id.tv_base_content, TextUtils.isEmpty(item.getUnit()) ? item.getContent() : item.getContent() + item.getUnit());
    }
}
