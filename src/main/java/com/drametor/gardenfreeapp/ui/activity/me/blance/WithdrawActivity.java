/*
 * Runs the withdrawal-to-bank-card screen. On start it sends two requests: code 1001 for the card
 * list and code 1002 for the fee rate. It then updates the service-fee line as the user types. The
 * user can pick another card through BankListActivity, or fill in the whole balance, before
 * submitting the withdrawal under code 1003. bankBean and rate are shared between the response
 * handler, the text watcher and the submit branch. Until they arrive, submitting is blocked and no
 * fee is shown.
 */
package com.drametor.gardenfreeapp.ui.activity.me.blance;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.balance.BankBean;
import com.drametor.gardenfreeapp.entity.balance.TaxRate;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyToast;

import java.util.List;

public class WithdrawActivity extends BaseActivity {
    @BindView(R.id.iv_account_icon)
    ImageView ivAccountIcon;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_account_no)
    TextView tvAccountNo;
    @BindView(R.id.select_account)
    RelativeLayout selectAccount;
    @BindView(R.id.et_excharge_money)
    EditText etExchargeMoney;
    @BindView(R.id.tv_my_balance)
    TextView tvMyBalance;
    @BindView(R.id.tv_all_withdraw)
    TextView tvAllWithdraw;
    @BindView(R.id.btn_withdraw)
    TextView btnWithdraw;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    /**
     * Null until the card list returns a card or the picker returns one; the submit branch refuses
     * to send while it is null.
     */
    private BankBean bankBean;
    private Double balance;
    /**
     * Rate kept as a string; it stays null until the 1002 response arrives, and the fee line stays
     * hidden until then.
     */
    private String rate;
    /**
     * Recomputed on every edit as rate times amount.
     */
    private Double serviceCharge = new Double(0.00);

    @Override
    public void initView() {
        setTitle("提现至银行卡");
        balance = getIntent().getDoubleExtra("extra", 0.00);
        // Printed with Double's default formatting, unlike RechargeActivity, which uses
        // UIUtils.getMoneys.
        tvMyBalance.setText(String.format("我的余额 %s", balance));
        // Both requests are sent at once, so their responses can arrive in any order; onSucess
        // tells them apart by code.
        callBack(HttpCent.bankList(), 1001);
        callBack(HttpCent.getTaxRate(), 1002);
        etExchargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    btnWithdraw.setAlpha(0.37f);
                    tvServiceCharge.setVisibility(View.GONE);
                } else {
                    // A leading dot becomes "0.". The setText fires this callback again, and with
                    // a known rate that pass shows a fee of 0. The early return then leaves the
                    // button alpha unchanged.
                    if (s.toString().startsWith(".")) {
                        etExchargeMoney.setText("0.");
                        etExchargeMoney.setSelection(2);
                        tvServiceCharge.setVisibility(View.GONE);
                        return;
                    }
                    btnWithdraw.setAlpha(1.00f);
                    // If the rate arrives after the user has typed, the fee appears only on the
                    // next edit. For example, rate "0.006" and amount "100" give a fee of 0.6,
                    // formatted by getMoneys.
                    if (!TextUtils.isEmpty(rate)) {
                        tvServiceCharge.setVisibility(View.VISIBLE);
                        serviceCharge = (Double.valueOf(rate) * Double.valueOf(s.toString()));
                        tvServiceCharge.setText(String.format("服务费：%s",UIUtils.getMoneys((Double.valueOf(rate) * Double.valueOf(s.toString())))));
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_withdraw;
    }

    @OnClick({R.id.select_account, R.id.tv_all_withdraw, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_account:
                // Picker request code 1003 comes back through onActivityResult, a separate path
                // from the network code 1003 in onSucess.
                startActivityForResult(new Intent(WithdrawActivity.this, BankListActivity.class), 1003);
                break;
            case R.id.tv_all_withdraw:
                // Writes the balance as text, so 12.5 becomes "12.5". This fires the watcher,
                // which recomputes the fee.
                etExchargeMoney.setText(balance + "");
                break;
            case R.id.btn_withdraw:
                if (bankBean == null) {
                    MyToast.show("请先添加银行卡");
                    return;
                }
                String money = etExchargeMoney.getText().toString();
                // "0." passes the dot check and then parses to 0.0, so it is rejected as a
                // non-positive amount.
                if (TextUtils.isEmpty(money) || money.startsWith(".") || Double.valueOf(money) <= 0.00) {
                    MyToast.show("请输入提现金额");
                    return;
                }
                // Sends the selected card's id and the raw amount text, not a parsed number.
                callBack(HttpCent.withdraw(bankBean.getId(), money), 1003);
                break;
        }
    }

    @Override
    public void onSucess(Object result, int requestType) {
        super.onSucess(result, requestType);
        switch (requestType) {
            case 1001:
                // The first card returned becomes the default; an empty or null list leaves
                // bankBean unset.
                List<BankBean> banks = JSONObject.parseArray(result.toString(), BankBean.class);
                if (banks == null || banks.size() == 0) {
                    return;
                }
                bankBean = banks.get(0);
                tvAccountType.setText(bankBean.getBank_name());
                String bank_card = bankBean.getBank_card();
                // Card numbers of 8 or more characters show only the first and last four, so
                // "1234567890123456" becomes "1234 **** **** 3456". Shorter numbers are shown
                // unchanged.
                tvAccountNo.setText(bank_card.length() >= 8 ?
                 bank_card.substring(0, 4) + " **** **** " +bank_card.substring(bank_card.length() - 4, bank_card.length()):bank_card);
                break;
            case 1002:
                TaxRate taxRate = JSONObject.parseObject(result.toString(), TaxRate.class);
                // When parsing yields null, rate is left as it was and the fee stays hidden.
                if (taxRate != null) {
                    rate = taxRate.getValue();
                }
                break;
            case 1003:
                MyToast.show("提现申请提交成功");
                // Hands the launching intent back with RESULT_OK.
                setResult(RESULT_OK,getIntent());
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current card and labels as they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1003:
                    bankBean = data.getParcelableExtra("extra");
                    if (bankBean != null) {
                        tvAccountType.setText(bankBean.getBank_name());
                        String bank_card = bankBean.getBank_card();
                        // Masked the same way as the default card in onSucess.
                        tvAccountNo.setText(bank_card.length() >= 8 ?
                         bank_card.substring(0, 4) + " **** **** " + bank_card.substring(bank_card.length() - 4, bank_card.length()):bank_card);
                    }
                    break;
            }
        }
    }
}
