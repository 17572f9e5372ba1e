/*
 * Lists the user's bank cards and lets the user add or delete them; picking a card ends the screen
 * with that card as its result. Network requests use three codes: 1001 lists, 1002 adds and 1003
 * deletes. On success, both add and delete reload the whole list rather than editing the adapter
 * in place. Picks and delete requests arrive as EventBus events, not through listeners set here.
 */
package com.drametor.gardenfreeapp.ui.activity.me.blance;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.balance.BankBean;
import com.drametor.gardenfreeapp.event.DelBankEvent;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.BankAdapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.widget.ConfirmDialog;
import com.drametor.gardenfreeapp.widget.MyToast;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 选择银行卡: the user's bank cards (HttpCent.bankList) with a form to add one. Tapping a card
 * returns it to WithdrawActivity as the Parcelable "extra"; the swipe menu deletes it.
 * BankAdapter reports taps on EventBus: the BankBean itself for a pick, DelBankEvent for a delete.
 */
public class BankListActivity extends BaseActivity {

    @BindView(R.id.lv_bank)
    RecyclerView lvBank;
    @BindView(R.id.et_bank_user)
    EditText etBankUser;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_bank_card)
    EditText etBankCard;
    @BindView(R.id.tv_bank_add)
    TextView tvBankAdd;

    private BankAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_list;
    }

    @Override
    public void initView() {
        setTitle("选择银行卡");
        useEvent();
        RefreshUtils.initList(lvBank);
        adapter = new BankAdapter();
        lvBank.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getBank();
    }

    private void getBank() {
        callBack(HttpCent.bankList(), 1001);
    }

    @OnClick(R.id.tv_bank_add)
    public void onViewClicked() {
        String name = etBankUser.getText().toString();
        String bankName = etBankName.getText().toString();
        String card = etBankCard.getText().toString();
        if (TextUtils.isEmpty(name)) {
            MyToast.show("请输入持卡人姓名");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            MyToast.show("请输入开户银行");
            return;
        }
        if (TextUtils.isEmpty(card)) {
            MyToast.show("请输入银行卡号");
            return;
        }
        // The form stays filled until the add succeeds, so a failed request can be sent again
        // without retyping.
        KeyboardUtils.hideSoftInput(this);
        callBack(HttpCent.bankAdd(name, bankName, card), 1002);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001:
                // The fetched list replaces the old one entirely.
                List<BankBean> list = JSONObject.parseArray(result.toString(), BankBean.class);
                adapter.setNewData(list);
                RefreshUtils.noEmpty(adapter, lvBank);
                break;
            case 1002:
                // The form is cleared only after the server accepts the card, and then the list is
                // fetched again to show it.
                etBankUser.setText("");
                etBankName.setText("");
                etBankCard.setText("");
                getBank();
                break;
            case 1003:
                getBank();
                break;
        }
    }

    @Subscribe
    public void onEvent(BankBean bankBean) {
        // Reuses the launching intent as the result, so any extras it came with go back too,
        // alongside the picked card.
        Intent intent = getIntent();
        intent.putExtra("extra", bankBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Subscribe
    public void onEvent(DelBankEvent event) {
        // Confirming sends the delete with code 1003, whose success reloads the list; the card
        // stays visible until then.
        ConfirmDialog.showDialog(this, "温馨提示", "是否删除该银行卡", "取消", "确定", dialog -> {
            // On cancel the open swipe menus are closed again.
            adapter.setRecover(true);
            adapter.notifyDataSetChanged();
        }, dialog -> callBack(HttpCent.bankDelete(event.getId()), 1003));
    }
}
