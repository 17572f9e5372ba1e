/*
 * Shows a list of map search results, each as a title plus an address built from the province,
 * city, district and snippet. At most one row is marked selected, tracked by position in
 * selectPosition. setList and setSelectPosition both change that position and redraw the whole
 * list. A row tap first moves the selection, then tells the optional listener.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;

import java.util.List;

public class AddresssAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {


    /**
     * Starts at 0, so the first result is shown selected until the user taps another row.
     */
    private int selectPosition = 0;

    public AddresssAdapter() {
        super(R.layout.adapter_address_s);
    }

    /**
     * Takes the caller's list object as the data and resets the selection to the first row, so a
     * new search never keeps an index from the old results.
     */
    public void setList(List<PoiItem> list) {
        this.mData = list;
        selectPosition = 0;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectPositon() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiItem item) {

        // Only the selected row shows its checkbox. Other rows just hide it, so the checkbox is
        // set to checked only on the selected row.
        if (holder.getLayoutPosition() == selectPosition){
            holder.setVisible(R.id.cb_address, true);
            holder.setChecked(R.id.cb_address, true);
        }else {
            holder.setVisible(R.id.cb_address, false);
        }
        holder.setText(R.id.tv_address_name, item.getTitle());
        holder.setText(R.id.tv_address_address, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());

        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens rather than when the row is bound, so it
            // matches the row's current place.
            int position = holder.getLayoutPosition();
            setSelectPosition(position);
            if(mOnItemClickLisenter != null) {
                mOnItemClickLisenter.onItemClick(position);
            }
        });
    }

    private OnItemClickLisenter mOnItemClickLisenter;

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        mOnItemClickLisenter = onItemClickLisenter;
    }

    public interface OnItemClickLisenter {
        void onItemClick(int position);
    }
}
