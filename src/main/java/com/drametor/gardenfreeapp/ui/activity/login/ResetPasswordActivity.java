/*
 * Lets a user reset a password by phone. The code button asks the server for a verification code
 * for the entered phone, and the confirm button checks the inputs and submits the new password.
 * Both requests go through callBack with a request code, and onSucess switches on that code. The
 * code reply (1002) must arrive and fill msgCode before confirming can pass the code check. A
 * successful reset reply (1001) closes the screen.
 */
package com.drametor.gardenfreeapp.ui.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.widget.MyToast;

public class ResetPasswordActivity extends BaseActivity {


    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.password)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_sure)
    TextView btnSure;

    /**
     * phone is read again from the field on every click. msgCode holds the code returned by the
     * last successful code request and stays null until one arrives.
     */
    String phone, msgCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initView() {
        hideTitle();
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.tv_code, R.id.btn_sure, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_code:
                phone = etUsername.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                }
                callBack(HttpCent.code(phone), 1002);
                break;
            case R.id.btn_sure:

                phone = etUsername.getText().toString();
                String code = etCode.getText().toString();
                String pass = etPassword.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    MyToast.show("验证码不能为空！");
                    return;
                }

                // The typed code is compared with the code stored from the server reply. If no
                // code was requested yet, msgCode is null, equals returns false and the error
                // toast shows, so the password field is checked only after the code matches.
                if (!code.equals(msgCode)) {
                    MyToast.show("验证码错误");
                    return;
                }

                if (TextUtils.isEmpty(pass)) {
                    MyToast.show("密码不能为空！");
                    return;
                }
                callBack(HttpCent.forget(phone, code, pass), 1001);

                break;
            case R.id.iv_back:
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
        }


    }

    @Override
    public void onSucess(Object result, int code) {
        super.onSucess(result, code);
        switch (code) {
            case 1001:
                finish();

                break;

            case 1002:
                timeDown(tvCode);
                msgCode = result.toString();
                break;
        }

    }
}
