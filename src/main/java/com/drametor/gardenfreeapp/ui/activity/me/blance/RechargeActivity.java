/*
 * Runs the balance top-up screen. It shows the balance passed in the launching intent and checks
 * the amount the user types. A valid amount opens a payment-method dialog. A PayEvent then sends a
 * payment request under code 1001, and the returned order string goes to the PayUtils call that
 * matches the chosen method. Calls must come in this order: excharge validates, the dialog opens,
 * onEvent stores payType and sends the request, and onSucess reads that same payType. A successful
 * payment returns RESULT_OK and closes the screen.
 */
package com.drametor.gardenfreeapp.ui.activity.me.blance;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.event.PayEvent;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.pay.PayCallBack;
import com.drametor.gardenfreeapp.pay.PayUtils;
import com.drametor.gardenfreeapp.ui.fragment.dialog.ExchargeStyleFragment;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyToast;

import org.greenrobot.eventbus.Subscribe;

public class RechargeActivity extends BaseActivity {
    @BindView(R.id.et_excharge_money)
    EditText etExchargeMoney;
    @BindView(R.id.btn_excharge)
    TextView btnExcharge;
    @BindView(R.id.tv_my_balance)
    TextView tvMyBalance;
    /**
     * Used only for the balance label; nothing here changes it after initView.
     */
    private double balance;
    private String payType = "";

    @Override
    public void initView() {
        setTitle("充值");
        // Reads the double under key "extra", falling back to 0 when the launcher passed none.
        balance = getIntent().getDoubleExtra("extra", 0.00);
        tvMyBalance.setText(String.format("我的余额 %s", UIUtils.getMoneys(balance)));
        etExchargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input only dims the button to 0.37 alpha; the button stays clickable, so
                // excharge repeats the emptiness check.
                if (TextUtils.isEmpty(s)) {
                    btnExcharge.setAlpha(0.37f);
                } else {
                    // Input that starts with a dot is replaced by "0." with the cursor after it.
                    // That setText fires this callback again with "0.", which is non-empty and has
                    // no leading dot, so it just sets full alpha.
                    if (s.toString().startsWith(".")) {
                        etExchargeMoney.setText("0.");
                        etExchargeMoney.setSelection(2);
                    }
                    btnExcharge.setAlpha(1.00f);
                }
            }
        });
        useEvent();
    }


    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge;
    }

    @OnClick(R.id.btn_excharge)
    public void onViewClicked() {
        excharge();
    }

    private void excharge() {
        String money = etExchargeMoney.getText().toString();
        // The emptiness test short-circuits before parsing. "0." parses to 0.0 and is rejected
        // like "0".
        if (TextUtils.isEmpty(money) || Double.valueOf(money) <= 0.00) {
            MyToast.show("请输入充值金额");
            return;
        }
        // No request is made here; the payment request is sent later from onEvent.
        new ExchargeStyleFragment().show(getFragmentManager(), "excharge");
    }

    @Subscribe
    public void onEvent(PayEvent event) {
        // The amount is read again when the event arrives, not taken from the value checked in
        // excharge.
        String money = etExchargeMoney.getText().toString();
        payType = event.getStyle();
        // Request code 1001 is the one onSucess acts on.
        callBack(HttpCent.pay(money, payType), true, false, 1001);
    }

    @Override
    public void onSucess(Object result, int requestType) {
        super.onSucess(result, requestType);
        if (requestType == 1001) {
            // payType starts as "" rather than null, so equals is safe before any event. Any style
            // other than these two values does nothing.
            if (payType.equals("alipay")) {
                // The server result's string form is handed over as the order payload.
                PayUtils.doAliPay(this, result.toString(), new PayCallBack() {
                    @Override
                    public void call() {
                        MyToast.show("充值成功！");
                        // Returns the launching intent with RESULT_OK so the caller sees the
                        // top-up succeeded.
                        setResult(RESULT_OK, getIntent());
                        finish();
                    }

                    // Failure is silent and leaves the screen open with the amount still entered.
                    @Override
                    public void fail() {

                    }
                });
            } else if (payType.equals("wxpay")) {
                PayUtils.doWXPay(this, result.toString(), new PayCallBack() {
                    @Override
                    public void call() {
                        MyToast.show("充值成功！");
                        setResult(RESULT_OK, getIntent());
                        finish();
                    }

                    @Override
                    public void fail() {

                    }
                });
            }
        }
    }
}
