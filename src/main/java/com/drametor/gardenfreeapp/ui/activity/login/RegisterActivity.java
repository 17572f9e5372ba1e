/*
 * Runs the sign-up form: initView reads the optional sign-in extras, onViewClicked either asks for
 * an SMS code or checks and submits the form, and onSucess handles each reply by its request code.
 * Both requests go through callBack with a code, 1002 for the SMS code and 1001 for registration,
 * so the one success handler can tell them apart. Whether token is empty decides both the title
 * and which HttpCent.register overload is used. The extras read in initView must therefore be in
 * place before any tap.
 */
package com.drametor.gardenfreeapp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.H5Activity;
import com.drametor.gardenfreeapp.ui.MainActivity;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyToast;

/**
 * 注册: phone, SMS code, password and an optional invite code. Opened from LoginActivity either
 * with no extras, or after a WeChat/QQ sign-in with no bound account, with the extras token,
 * tokenType, name and img, which are then sent along so the new account is bound to it.
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.password)
    EditText etPassword;
    @BindView(R.id.et_invite)
    EditText etInvite;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;

    /**
     * Values from the intent extras. All stay null for a plain registration, and a non-empty token
     * switches registration to the binding overload.
     */
    private String token;
    private String tokenType;
    private String name;
    private String img;

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        token = getIntent().getStringExtra("token");
        tokenType = getIntent().getStringExtra("tokenType");
        name = getIntent().getStringExtra("name");
        img = getIntent().getStringExtra("img");
        // A missing or empty token means a plain registration. Any token turns the screen into
        // binding a new user to that sign-in.
        setTitle(TextUtils.isEmpty(token) ? "注册" : "绑定新用户");
    }

    @Override
    public void initData() {
        tvUserAgreement.setText(Html.fromHtml("点击注册，即表示同意<font color='#2f93f8'>《用户协议》</font>"));
    }

    @OnClick({R.id.tv_code, R.id.btn_register, R.id.tv_user_agreement})
    public void onViewClicked(View view) {
        // Read once before the switch because both the code request and registration need the
        // phone number.
        String phone = etUsername.getText().toString();
        switch (view.getId()) {
            case R.id.tv_code:
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                }
                // The countdown on tvCode starts only when this request succeeds (code 1002 in
                // onSucess). A failed send leaves the button ready to tap again.
                callBack(HttpCent.code(phone), 1002);
                break;
            case R.id.btn_register:
                String code = etCode.getText().toString();
                String pass = etPassword.getText().toString();
                String invite = etInvite.getText().toString();
                // Checks run in the order phone, code, password and stop at the first empty field.
                // The invite code may be empty and is sent as typed.
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    MyToast.show("验证码不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(pass)) {
                    MyToast.show("密码不能为空！");
                    return;
                }
                // The keyboard is hidden only once every check has passed, just before the request
                // goes out.
                KeyboardUtils.hideSoftInput(this);
                if (TextUtils.isEmpty(token)) {
                    callBack(HttpCent.register(phone, code, pass, invite), 1001);
                } else {
                    // The binding overload also passes the sign-in token, its type, name and img
                    // along with the form fields.
                    callBack(HttpCent.register(phone, code, pass, invite, token, tokenType, name, img), 1001);
                }
                break;
            case R.id.tv_user_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("extra", "用户协议");
                // The agreement is opened as a web page, with its title under "extra" and its URL
                // under "contact".
                bundle.putString("contact", HttpCent.getUrl("app/home/user_agreement"));
                UIUtils.jumpToPage(H5Activity.class, bundle);
                break;
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001:
                // The new account is signed in at once; the login screen below is closed too.
                AuthManager.save(JSONObject.parseObject(result.toString(), Auth.class));
                // Runs after the auth is saved, so the main screen opens already signed in, and
                // Back from it cannot lead to this form.
                ActivityUtils.finishAllActivities();
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                break;
            case 1002:
                // Starts the resend countdown on the code button only after the server accepted
                // the request.
                timeDown(tvCode);
                break;
        }
    }
}
