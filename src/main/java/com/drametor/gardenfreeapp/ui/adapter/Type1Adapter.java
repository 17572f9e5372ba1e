/*
 * Binds TypeBean items into adapter_type rows as a selectable list. A checked item shows blue text
 * on white, and an unchecked one shows black text on c_f7f7f7.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.type.TypeBean;

public class Type1Adapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    public Type1Adapter() {
        super(R.layout.adapter_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        helper.setText(R.id.tv_type_name,item.getType_name());
        helper.setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext,item.isCheck()?R.color.blue:R.color.black));
        helper.setBackgroundColor(R.id.tv_type_name,ContextCompat.getColor(mContext,item.isCheck()?R.color.white:R.color.c_f7f7f7));
        // The condition is negated here, but the result matches the line above: checked gives
        // white and unchecked gives c_f7f7f7. The text and its container layout therefore always
        // share one background.
        helper.setBackgroundColor(R.id.ll_type_name,ContextCompat.getColor(mContext,!item.isCheck()?R.color.c_f7f7f7:R.color.white));

    }
}
