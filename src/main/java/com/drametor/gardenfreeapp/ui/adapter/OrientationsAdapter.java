/*
 * RecyclerView adapter that shows each OrientationBean as a checkable sort option and writes the
 * user's toggles back into the bean's check flag.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.sort.OrientationBean;

public class OrientationsAdapter extends BaseQuickAdapter<OrientationBean, BaseViewHolder> {
    public OrientationsAdapter() {
        super(R.layout.adapter_item_sort);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrientationBean item) {
        helper.setText(R.id.cb_sort,item.getName());
        helper.setChecked(R.id.cb_sort,item.isCheck());
        helper.setOnCheckedChangeListener(R.id.cb_sort, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a pressed button counts as a real tap. setChecked during a later bind of a
                // recycled row can fire the old listener, and this guard keeps it from overwriting
                // another item's flag.
                if (!buttonView.isPressed()) {
                    return;
                }
                item.setCheck(isChecked);
            }
        });
    }
}
