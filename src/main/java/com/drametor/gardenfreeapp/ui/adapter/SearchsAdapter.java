/*
 * RecyclerView adapter for AMap input tips. Each row shows the tip's name and its district joined
 * straight onto its address, and a tap hands the tip to the listener set through
 * setOnItemClickLisenter.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;

import java.util.List;

public class SearchsAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {
    private List<Tip> mList;
    private String userInput = "";
    private int selectPosition = -1;

    public SearchsAdapter() {
        super(R.layout.adapter_search_address);
    }

    public interface OnItemClickLisenter {
        void onItemClick(Tip tip);
    }

    private OnItemClickLisenter mOnItemClickLisenter;

    public void setOnItemClickLisenter(OnItemClickLisenter mOnItemClickLisenter) {
        this.mOnItemClickLisenter = mOnItemClickLisenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Tip item) {
        TextView tvAddressName = helper.getView(R.id.tv_address_name);
        tvAddressName.setText(item.getName());
        helper.setText(R.id.tv_address_address, item.getDistrict() + item.getAddress());
        // With no listener registered, a tap does nothing. The listener field is read at click
        // time, so one set after binding still receives taps.
        helper.itemView.setOnClickListener(v -> {
            if (mOnItemClickLisenter != null) {
                mOnItemClickLisenter.onItemClick(item);
            }
        });
    }
}
