/*
 * Binds TypeBean items into adapter_type rows. The check flag only changes the text colour, blue
 * when checked and black otherwise, and the row background is left as the layout sets it.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.type.TypeBean;

public class Type2Adapter extends BaseQuickAdapter<TypeBean,BaseViewHolder> {

    public Type2Adapter() {
        super(R.layout.adapter_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        helper.setText(R.id.tv_type_name,item.getType_name());
        helper.setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext,item.isCheck()?R.color.blue:R.color.black));
    }
}
