/*
 * Binds elevator options into the shared checkbox row. Unlike the other sort adapters, user
 * toggles are written back to the item's check flag.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.sort.ElevatorBean;

public class ElevatorAdapter extends BaseQuickAdapter<ElevatorBean, BaseViewHolder> {

    public ElevatorAdapter() {
        super(R.layout.adapter_item_sort);
    }

    @Override
    protected void convert(BaseViewHolder holder, ElevatorBean item) {
        holder.setText(R.id.cb_sort, item.getName());
        holder.setChecked(R.id.cb_sort, item.isCheck());
        holder.setOnCheckedChangeListener(R.id.cb_sort, (CompoundButton buttonView, boolean isChecked) -> {
            // The checked state is set before the listener, so a recycled view's old listener can
            // fire. This guard keeps those programmatic changes from writing to the wrong item,
            // and only real user presses update the flag.
            if(!buttonView.isPressed()) return;

            item.setCheck(isChecked);
        });
    }
}
