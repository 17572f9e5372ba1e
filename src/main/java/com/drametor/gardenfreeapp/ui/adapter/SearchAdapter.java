/*
 * RecyclerView adapter that lists stored search keywords, showing each SearchAttractModel's
 * keyword in the name text of an item_area row.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.sql.SearchAttractModel;

public class SearchAdapter extends BaseQuickAdapter<SearchAttractModel, BaseViewHolder> {
    public SearchAdapter() {
        super(R.layout.item_area);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchAttractModel model) {
        holder.setText(R.id.tv_area_name, model.getKeyword());
    }
}
