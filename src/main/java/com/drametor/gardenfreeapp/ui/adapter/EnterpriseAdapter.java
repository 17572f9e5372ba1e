/*
 * Lists companies with a logo, name, industry and address. A tap opens link_url in H5Activity,
 * with the company name under "extra" and the URL under "contact", and is ignored when the link is
 * empty.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.home.Company;
import com.drametor.gardenfreeapp.ui.H5Activity;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

public class EnterpriseAdapter extends BaseQuickAdapter<Company, BaseViewHolder> {

    public EnterpriseAdapter() {
        super(R.layout.adapter_enterprise);
    }

    @Override
    protected void convert(BaseViewHolder helper, Company item) {
        ImageView logo = helper.getView(R.id.iv_company_logo);
        GlideUtils.load(mContext, logo, item.getLogo());

        helper.setText(R.id.tv_company_name, item.getCompany_name());
        helper.setText(R.id.tv_company_industry, item.getIndustry_name());
        helper.setText(R.id.tv_company_address, item.getAddress());

        helper.itemView.setOnClickListener(v -> {
            // The link is passed exactly as stored, without the scheme step that CompanyAdapter
            // adds.
            if(TextUtils.isEmpty(item.getLink_url())) return;

            Bundle bundle = new Bundle();
            bundle.putString("extra", item.getCompany_name());
            bundle.putString("contact", item.getLink_url());
            UIUtils.jumpToPage(H5Activity.class, bundle);
        });
    }
}
