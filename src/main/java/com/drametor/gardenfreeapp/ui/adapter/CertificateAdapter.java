/*
 * Binds certificate options into the shared checkbox row. The label comes from the name, and the
 * checked state is restored from isCheck on every bind.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;

public class CertificateAdapter extends BaseQuickAdapter<ConfigBean, BaseViewHolder> {

    public CertificateAdapter() {
        super(R.layout.adapter_item_sort);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfigBean item) {
        holder.setText(R.id.cb_sort, item.getName());
        holder.setChecked(R.id.cb_sort, item.isCheck());
    }
}
