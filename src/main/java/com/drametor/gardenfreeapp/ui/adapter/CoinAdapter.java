/*
 * Lists coin records with a description, formatted publish time and a signed amount. Type 1 is
 * shown as a red debit and every other type as a blue credit.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.Coin;
import com.drametor.gardenfreeapp.utils.TimeUtils;

public class CoinAdapter extends BaseQuickAdapter<Coin, BaseViewHolder> {

    public CoinAdapter() {
        super(R.layout.adapter_coin);
    }

    @Override
    protected void convert(BaseViewHolder holder, Coin item) {
        holder.setText(R.id.tv_coin_name, item.getDescription());
        holder.setText(R.id.tv_coin_time, TimeUtils.getYYMMDDHHMM(item.getPublish_time()));
        // For example, type 1 with money 50 shows "-50畅币", and type 0 shows "+50畅币".
        holder.setText(R.id.tv_coin, String.format("%s畅币", (item.getType() == 1 ? "-" : "+") + item.getMoney()));
        holder.setTextColor(R.id.tv_coin, ContextCompat.getColor(mContext, item.getType() == 1 ? R.color.red : R.color.blue));
    }
}
