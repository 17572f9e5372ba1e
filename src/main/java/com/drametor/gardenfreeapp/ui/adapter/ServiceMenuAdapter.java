/*
 * Shows one row per TypeBean: its name as a heading above a grid built from its type_list.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.type.TypeBean;
import com.drametor.gardenfreeapp.widget.MyGridView;

/**
 * 服务页的分类菜单: 每行一个大类标题和它的小类网格(MenuItemAdapter, 点小类进商家列表).
 */
public class ServiceMenuAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    public ServiceMenuAdapter() {
        super(R.layout.adapter_service_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        helper.setText(R.id.tv_title, item.getType_name());
        MyGridView gv = helper.getView(R.id.gv_menu);

        // A new MenuItemAdapter is built on every bind, so a recycled row never keeps the grid of
        // the category it showed before.
        MenuItemAdapter adapter = new MenuItemAdapter(item.getType_list(), mContext);
        // The grid adapter is handed its parent TypeBean as well as the child list.
        adapter.setTypeBean(item);
        gv.setAdapter(adapter);
    }
}
