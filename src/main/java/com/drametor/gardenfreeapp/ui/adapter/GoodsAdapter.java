/*
 * Binds Business records as goods rows: the image through GlideUtils, then the goods name,
 * description and price text. The price goes through UIUtils.getMoneys, the same formatter
 * FinanceAdapter uses for amounts.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.business.Business;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import io.rong.imkit.widget.AsyncImageView;

public class GoodsAdapter extends BaseQuickAdapter<Business, BaseViewHolder> {
    public GoodsAdapter() {
        super(R.layout.adapter_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, Business item) {
        AsyncImageView ivLogo = helper.getView(R.id.iv_goods_logo);
        GlideUtils.load(mContext, ivLogo, item.getImg());

        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_goods_content, item.getDescribe());
        helper.setText(R.id.tv_goods_price, UIUtils.getMoneys(item.getPrice()));
    }
}
