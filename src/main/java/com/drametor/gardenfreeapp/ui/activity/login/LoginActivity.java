/*
 * Login screen that supports password login, SMS-code login, and QQ or WeChat sign-in through the
 * Umeng share SDK. Taps are routed through onViewClicked, and network calls go out through
 * callBack with a request code. onSucess dispatches on that code: 1001 saves the returned Auth and
 * opens MainActivity, 1002 starts the code countdown and keeps the returned code, and 1003 handles
 * third-party login. The isCode flag switches both the form's look and how btn_login validates and
 * sends its input. Third-party sign-in stores the openid and profile map in fields that the bind
 * dialog reads later, so onComplete must run before a 1003 result arrives.
 */
package com.drametor.gardenfreeapp.ui.activity.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.H5Activity;
import com.drametor.gardenfreeapp.ui.MainActivity;
import com.drametor.gardenfreeapp.utils.Prompt;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.ConfirmDialog;
import com.drametor.gardenfreeapp.widget.MyToast;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.password)
    EditText etPassword;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    /**
     * True while the form is in SMS-code mode; the password field then holds the code, and login
     * sends it with this flag set.
     */
    private boolean isCode = false;
    String phone;
    /**
     * Code returned by the 1002 request. In code mode, login is refused unless the typed code
     * equals it, and it stays null until a code has been requested.
     */
    String msgCode;
    /**
     * Platform openid from the last third-party authorization; tokenType holds wx or qq, and both
     * are forwarded to the binding screens.
     */
    private String token;
    private String tokenType;
    /**
     * Profile data from the platform; its name and iconurl entries are passed on when binding.
     */
    private Map<String, String> loginMap;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        hideTitle();
    }

    @Override
    public void initData() {
        // The HTML markup colors the bracketed agreement title so it reads as a link; the tap is
        // handled under tv_user_agreement.
        tvUserAgreement.setText(Html.fromHtml("点击登录，即表示同意<font color='#2f93f8'><middle>《用户协议》</middle></font>"));
    }

    @OnClick({R.id.iv_close,R.id.tv_user_agreement, R.id.tv_qq, R.id.tv_wx, R.id.tv_note, R.id.btn_login, R.id.tv_code, R.id.tv_forget, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                UIUtils.jumpToPage(RegisterActivity.class);
                break;
            case R.id.tv_forget:
                UIUtils.jumpToPage(ResetPasswordActivity.class);
                break;
            case R.id.tv_code:
                phone = etUsername.getText().toString();
                // Requesting a code needs only a non-empty phone number; the result comes back
                // under request code 1002.
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                }
                callBack(HttpCent.code(phone), 1002);
                break;
            case R.id.btn_login:
                phone = etUsername.getText().toString();
                String pass = etPassword.getText().toString();
                // Checks run in order: the phone, then the second field (the toast names code or
                // password by mode), then in code mode a match against msgCode. The first failure
                // shows a toast and sends nothing.
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                } else if (TextUtils.isEmpty(pass)) {
                    MyToast.show(isCode ? "验证码不能为空！" : "密码不能为空！");
                    return;
                } else if (isCode && !pass.equals(msgCode)) {
                    MyToast.show("验证码错误！");
                    return;
                }

                callBack(HttpCent.login(phone, pass, isCode), 1001);


                break;
            case R.id.tv_note:
                // Toggle between SMS-code login and password login
                isCode = !isCode;
                tvTitle.setText(isCode ? "短信登录" : "登录");
                tvMsg.setText(isCode ? "登录之后更加精彩" : "嗨！最近好吗？注册登录可解锁更多精彩！");
                tvForget.setVisibility(isCode ? View.GONE : View.VISIBLE);
                tvNote.setText(isCode ? "密码登录" : "短信登录");
                tvCode.setVisibility(isCode ? View.VISIBLE : View.GONE);
                etPassword.setHint(isCode ? "验证码" : "密码");

                // Clearing the field stops a half-typed password from being submitted as a code,
                // or the reverse.
                etPassword.setText("");
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                etPassword.setInputType(isCode ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);

                // The icon shows the other mode, matching tvNote's label. Bounds must be set
                // because setCompoundDrawables draws the drawable at its existing bounds.
                Drawable drawable = ContextCompat.getDrawable(this, isCode ? R.mipmap.ic_login_pwd : R.mipmap.ic_login_msg);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvNote.setCompoundDrawables(null, drawable, null, null);
                break;
            case R.id.tv_wx:
                authorization(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_qq:
                authorization(SHARE_MEDIA.QQ);
                break;
            case R.id.iv_close:
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.tv_user_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("extra", "用户协议");
                // Opens the agreement page in H5Activity, with the title under extra and the full
                // URL under contact.
                bundle.putString("contact", HttpCent.getUrl("app/home/user_agreement"));
                UIUtils.jumpToPage(H5Activity.class,bundle);
                break;
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001:
                // The response is parsed with fastjson into an Auth and stored before MainActivity
                // opens, and then this screen closes.
                AuthManager.save(JSONObject.parseObject(result.toString(), Auth.class));
                UIUtils.jumpToPage(MainActivity.class);
                finish();
                break;
            case 1002:
                timeDown(tvCode);
                // For 1002 the result is the code itself, cast to String and compared later in
                // btn_login.
                msgCode = (String) result;
                break;
            case 1003:
                // A null result means the openid has no linked account. Otherwise the result
                // carries the Auth to save, and the screen closes without opening MainActivity.
                if (result != null) {
                    AuthManager.save(JSONObject.parseObject(result.toString(), Auth.class));
                    finish();
                } else {
                    // Third-party account not yet bound: choose existing or new user
                    ConfirmDialog.showDialog(this, "绑定账户", "选择绑定账户类型", "老用户", "新用户", dialog -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("token", token);
                        bundle.putString("tokenType", tokenType);
                        bundle.putString("name", loginMap.get("name"));
                        bundle.putString("img", loginMap.get("iconurl"));

                        UIUtils.jumpToPage(LoginOldActivity.class, bundle);
                    }, dialog -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("token", token);
                        bundle.putString("tokenType", tokenType);
                        bundle.putString("name", loginMap.get("name"));
                        bundle.putString("img", loginMap.get("iconurl"));

                        UIUtils.jumpToPage(RegisterActivity.class, bundle);
                    });
                }
                break;
        }
    }


    public void authorization(SHARE_MEDIA share_media) {

        // Requests the user's profile from the platform; the loading prompt shown in onStart is
        // dismissed in every outcome callback.
        UMShareAPI.get(this).getPlatformInfo(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Prompt.getInstance().showLoading(LoginActivity.this);
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Prompt.getInstance().dismissAllDialog(LoginActivity.this);
                loginMap = data;
                // The openid is used as the token; platforms other than WEIXIN and QQ send no
                // request.
                token = loginMap.get("openid");
                switch (platform) {
                    case WEIXIN:
                        tokenType = "wx";
                        callBack(HttpCent.thirdLogin(token, tokenType), true, false, 1003);
                        break;
                    case QQ:
                        tokenType = "qq";
                        callBack(HttpCent.thirdLogin(token, tokenType), true, false,1003);
                        break;
                }

                // Clears the stored platform authorization once the profile has been read.
                UMShareAPI.get(LoginActivity.this).deleteOauth(LoginActivity.this, platform, null);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Prompt.getInstance().dismissAllDialog(LoginActivity.this);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Prompt.getInstance().dismissAllDialog(LoginActivity.this);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI, which needs them to finish the QQ and WeChat
        // authorization flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
