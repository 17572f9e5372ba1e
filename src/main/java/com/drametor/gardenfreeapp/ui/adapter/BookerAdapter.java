/*
 * Shows one booking per row: a round avatar, the name and phone, the count prefixed with "x" (3
 * becomes "x3"), and the total amount formatted by UIUtils.getMoney.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.active.BookUser;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import io.rong.imkit.widget.AsyncImageView;

public class BookerAdapter extends BaseQuickAdapter<BookUser, BaseViewHolder> {


    public BookerAdapter() {
        super(R.layout.adapter_booker);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookUser item) {
        AsyncImageView head = helper.getView(R.id.iv_booker_head);
        GlideUtils.loadCircle(mContext, head, item.getImg());

        helper.setText(R.id.tv_booker_name, item.getName());
        helper.setText(R.id.tv_booker_phone, item.getPhone());
        helper.setText(R.id.tv_book_num, String.format("x%s", item.getNum()));
        helper.setText(R.id.tv_book_price, UIUtils.getMoney(item.getSum_money()));
    }
}
