/*
 * RecyclerView adapter for News rows that fills each row's FlowTagLayout with a TagNewsAdapter
 * holding one fixed label.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.news.News;
import com.drametor.gardenfreeapp.widget.tag.FlowTagLayout;

import java.util.Arrays;
import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<News, BaseViewHolder> {
    public NewsAdapter() {
        super(R.layout.adapter_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, final News item) {
        FlowTagLayout ftlNewsTag = helper.getView(R.id.tag_news);
        // The label list has one fixed element and is the same for every News item. A new
        // TagNewsAdapter is built on each bind.
        List<String> labels = Arrays.asList("产业资讯");
        final TagNewsAdapter tagNewsAdapter = new TagNewsAdapter(labels, mContext);
        ftlNewsTag.setAdapter(tagNewsAdapter);
        tagNewsAdapter.notifyDataSetChanged();
    }
}
