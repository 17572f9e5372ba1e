/*
 * RecyclerView adapter that binds each MessageBean's title, publish time formatted by TimeUtils
 * and content into a row. Tapping the row opens MessageInfoActivity with that message under the
 * "extra" key.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.MessageBean;
import com.drametor.gardenfreeapp.ui.activity.home.MessageInfoActivity;
import com.drametor.gardenfreeapp.utils.TimeUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public MessageAdapter() {
        super(R.layout.adapter_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageBean item) {
        helper.setText(R.id.tv_msg_type,item.getTitle());
        helper.setText(R.id.tv_msg_time, TimeUtils.getYYMMDDHHMM(item.getPublish_time()));
        helper.setText(R.id.tv_msg_content,item.getContent());
        // The listener is replaced on every bind, so a recycled row always opens the message it
        // now shows.
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", item);
            UIUtils.jumpToPage(MessageInfoActivity.class,bundle);
        });
    }
}
