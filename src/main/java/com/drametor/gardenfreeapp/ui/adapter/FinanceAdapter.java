/*
 * Lists FinanceEntity records as rows with a description, a formatted publish time and a signed
 * amount. A type of 1 is shown with a minus sign in black; any other type gets a plus sign in red.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.balance.FinanceEntity;
import com.drametor.gardenfreeapp.utils.TimeUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

public class FinanceAdapter extends BaseQuickAdapter<FinanceEntity, BaseViewHolder> {
    public FinanceAdapter() {
        super(R.layout.adapter_finance);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceEntity item) {
        helper.setText(R.id.tv_name, item.getDescription());
        helper.setText(R.id.tv_time, TimeUtils.getYYMMDDHHMM(item.getPublish_time()));
        // Example: if UIUtils.getMoneys formats the money as X, type 1 gives "-X" and type 0 or 2
        // gives "+X"; the same type test picks the colour on the next line.
        helper.setText(R.id.tv_money, (item.getType() == 1 ? "-" : "+") + UIUtils.getMoneys(item.getMoney()));
        helper.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext, item.getType() == 1 ? R.color.black : R.color.red));
    }
}
