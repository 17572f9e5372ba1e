/*
 * Binds TypeBean items into adapter_type rows. A checked item gets blue text and a visible
 * iv_choose marker, and an unchecked item gets black text with the marker hidden.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.type.TypeBean;

public class Type3Adapter extends BaseQuickAdapter<TypeBean,BaseViewHolder> {

    public Type3Adapter() {
        super(R.layout.adapter_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        ((TextView)helper.getView(R.id.tv_type_name)).setTextColor(ContextCompat.getColor(mContext,item.isCheck()?R.color.blue:R.color.black));
        // The visibility is set on every bind, so a reused row does not keep the marker from a
        // previously checked item.
        helper.setVisible(R.id.iv_choose,item.isCheck());
        helper.setText(R.id.tv_type_name,item.getType_name());

    }
}
