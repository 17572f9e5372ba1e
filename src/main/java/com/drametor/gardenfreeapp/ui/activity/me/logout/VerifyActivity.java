/*
 * Runs the last step of account cancellation. On start it requests an SMS code for the signed-in
 * user's phone through BaseActivity.callBack with id 1001, and onSucess receives the reply under
 * that id. The typed code is compared with the value in that reply. On a match, a confirmation
 * dialog clears the session and returns the user to login.
 */
package com.drametor.gardenfreeapp.ui.activity.me.logout;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.widget.ConfirmDialog;
import com.drametor.gardenfreeapp.widget.MyToast;

import io.rong.imkit.RongIM;

public class VerifyActivity extends BaseActivity {
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_logout)
    TextView btnLogout;
    /**
     * Holds the code from request 1001's reply. It stays null until that request succeeds, and
     * equals(null) is false, so any typed code is rejected before then.
     */
    private String msgCode;

    @Override
    public void initView() {
        setTitle("账号注销");

        callBack(HttpCent.code(AuthManager.getAuth().getPhone()), 1001);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_verify;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSucess(Object o, int whichApi) {
        super.onSucess(o, whichApi);
        switch (whichApi){
            case 1001:
                // The countdown on tvCode starts only after the code request has succeeded.
                timeDown(tvCode);
                msgCode=o.toString();
                break;
        }
    }

    @OnClick(R.id.btn_logout)
    public void onViewClicked() {
        String code = etCode.getText().toString();
        // A blank field is checked before the comparison so that it gets its own message.
        if (TextUtils.isEmpty(code)) {
            MyToast.show("请输入验证码");
            return;
        }
        if (!code.equals(msgCode)){
            MyToast.show("验证码错误");
            return;
        }
        ConfirmDialog.showDialog(this, "温馨提示", "您确认注销账号吗?", "取消", "确认", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                // Clears stored auth and the IM login first, then closes every activity and opens
                // LoginActivity in a new task, so the user cannot go back into the signed-in
                // screens.
                AuthManager.clear();
                RongIM.getInstance().logout();
                ActivityUtils.finishAllActivities();
                Intent intent = new Intent(VerifyActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}
