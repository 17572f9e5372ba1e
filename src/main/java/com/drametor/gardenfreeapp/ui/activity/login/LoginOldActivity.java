/*
 * Two requests drive the screen. 1002 is HttpCent.code(phone), and on success it hands tvCode to
 * timeDown. 1001 submits phone, code and the carried token, tokenType, img and name, and on
 * success it saves the returned Auth and restarts at MainActivity.
 */
package com.drametor.gardenfreeapp.ui.activity.login;

import android.content.Intent;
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
import com.drametor.gardenfreeapp.ui.MainActivity;
import com.drametor.gardenfreeapp.widget.MyToast;

/**
 * 绑定老用户: after a WeChat/QQ sign-in with no bound account, binds it to an existing account by
 * phone and SMS code. Extras: token, tokenType, name, img (from LoginActivity).
 */
public class LoginOldActivity extends BaseActivity {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_login)
    TextView btnLogin;

    private String token;
    private String tokenType;
    private String name;
    private String img;

    @Override
    protected int getLayout() {
        return R.layout.activity_login_old;
    }

    @Override
    public void initView() {
        setTitle("绑定老用户");
        // The four extras are read once here; getStringExtra gives null for any that is missing,
        // and that null is passed on to bindLogin unchanged.
        token = getIntent().getStringExtra("token");
        tokenType = getIntent().getStringExtra("tokenType");
        name = getIntent().getStringExtra("name");
        img = getIntent().getStringExtra("img");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_code, R.id.btn_login})
    public void onViewClicked(View view) {
        // The phone is read before the switch because both buttons need it.
        String phone = etUsername.getText().toString();
        switch (view.getId()) {
            case R.id.tv_code:
                // TextUtils.isEmpty rejects only null or empty text, so a phone made of spaces
                // passes and goes to the server.
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                }
                callBack(HttpCent.code(phone), 1002);
                break;
            case R.id.btn_login:
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    MyToast.show("验证码不能为空！");
                    return;
                }
                // The keyboard is hidden only once both fields have passed the checks and the
                // request is about to go out.
                KeyboardUtils.hideSoftInput(this);
                callBack(HttpCent.bindLogin(phone, code, tokenType, token, img, name), 1001);
                break;
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001:
                // The Auth is saved before any screen is torn down; then every activity is
                // finished and MainActivity starts in a new task.
                AuthManager.save(JSONObject.parseObject(result.toString(), Auth.class));
                ActivityUtils.finishAllActivities();
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                break;
            case 1002:
                // A failed code request never reaches here, so timeDown is not started.
                timeDown(tvCode);
                break;
        }
    }
}
