/*
 * Renders each TypeBean as a titled section that holds a MyGridView of its sub-types. A new
 * MoreItemAdapter is built on each bind from getType_list and given the parent TypeBean, so a grid
 * in a recycled row shows the item now bound.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.type.TypeBean;
import com.drametor.gardenfreeapp.widget.MyGridView;

public class MenuAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    public MenuAdapter() {
        super(R.layout.adapter_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        helper.setText(R.id.tv_title, item.getType_name());
        MyGridView gv = helper.getView(R.id.gv_menu);

        MoreItemAdapter adapter = new MoreItemAdapter(item.getType_list(), mContext);
        adapter.setTypeBean(item);
        gv.setAdapter(adapter);
        // 新数据调用, 刷新 View
        adapter.notifyDataSetChanged();
    }
}
