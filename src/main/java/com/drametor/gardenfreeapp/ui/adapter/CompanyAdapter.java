/*
 * Lists companies with a logo and name. A tap opens the company's link in H5Activity, passing the
 * name as "extra" and the URL as "contact". Rows with an empty link do nothing on tap.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.home.Company;
import com.drametor.gardenfreeapp.ui.H5Activity;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

public class CompanyAdapter extends BaseQuickAdapter<Company, BaseViewHolder> {

    public CompanyAdapter() {
        super(R.layout.adapter_company);
    }

    @Override
    protected void convert(BaseViewHolder helper, Company item) {
        ImageView logo = helper.getView(R.id.iv_company_logo);
        GlideUtils.load(mContext, logo, item.getLogo());

        helper.setText(R.id.tv_company_name, item.getCompany_name());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(item.getLink_url())) return;

                // add a scheme only when the link has none
                if(!item.getLink_url().startsWith("http://") && !item.getLink_url().startsWith("https://")) item.setLink_url("http://" + item.getLink_url());
                Bundle bundle = new Bundle();
                bundle.putString("extra", item.getCompany_name());
                bundle.putString("contact", item.getLink_url());
                UIUtils.jumpToPage(H5Activity.class, bundle);
            }
        });
    }
}
