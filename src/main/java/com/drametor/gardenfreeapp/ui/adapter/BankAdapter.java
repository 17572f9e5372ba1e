/*
 * Lists bank cards with a masked number and a swipe-out delete button. The row and delete taps are
 * not handled here: a delete tap posts a DelBankEvent with the card id on the default EventBus,
 * and a row tap posts the BankBean itself. The caller sets recover to make rebound rows close any
 * open swipe menu.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.balance.BankBean;
import com.drametor.gardenfreeapp.event.DelBankEvent;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import org.greenrobot.eventbus.EventBus;

public class BankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {

    /**
     * When true, every row bound afterwards has its swipe menu closed. The caller sets it, then
     * refreshes the list.
     */
    private boolean recover = false;

    public BankAdapter() {
        super(R.layout.adapter_bank);
    }

    public boolean isRecover() {
        return recover;
    }

    public void setRecover(boolean recover) {
        this.recover = recover;
    }

    @Override
    protected void convert(BaseViewHolder holder, BankBean item) {
        holder.setText(R.id.tv_bind_type, item.getBank_name());
        String no = item.getBank_card();
        // Numbers of 8 or more characters keep only the first and last four. For example,
        // "1234567890123456" becomes "1234 **** **** 3456". Shorter numbers are shown unchanged.
        if(no.length() >= 8){
            no = no.substring(0,4) + " **** **** " + no.substring(no.length() - 4, no.length());
        }
        holder.setText(R.id.tv_bank_no, no);
        SwipeMenuLayout view = holder.getView(R.id.swipe);
        if(recover){
            view.smoothClose();
        }
        holder.setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new DelBankEvent(item.getId()));
            }
        });

        holder.setOnClickListener(R.id.ll_bank, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
    }
}
