/*
 * RecyclerView adapter that shows each Report's name in a checkable tv_report view and checks it
 * from the bean. Selection state is read from the Report objects on each bind.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.Report;

public class ReportAdapter extends BaseQuickAdapter<Report, BaseViewHolder> {
    public ReportAdapter() {
        super(R.layout.adapter_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Report item) {
        helper.setText(R.id.tv_report, item.getName());
        helper.setChecked(R.id.tv_report, item.isCheck());
    }
}
