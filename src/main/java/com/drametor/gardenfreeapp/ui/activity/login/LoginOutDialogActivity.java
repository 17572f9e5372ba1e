/*
 * Ends the signed-in session as soon as the screen is built, before any tap, by clearing
 * AuthManager and logging out of RongIM; the button then wipes the activity stack.
 */
package com.drametor.gardenfreeapp.ui.activity.login;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.manage.AuthManager;

import io.rong.imkit.RongIM;

/**
 * Forced logout, started by BaseCallBack (NEW_TASK) when the server answers "code=999": the
 * stored login is dropped at once, and the button leads to LoginActivity in a fresh task.
 */
public class LoginOutDialogActivity extends BaseActivity {

    @BindView(R.id.tv_login_out_msg)
    TextView tvLoginOutMsg;
    @BindView(R.id.btn_login_again)
    TextView btnLoginAgain;

    @Override
    protected int getLayout() {
        return R.layout.activity_login_out_dialog;
    }

    @Override
    public void initView() {
        hideTitle();
        // Outside touches no longer finish the activity, so the button is the way on.
        setFinishOnTouchOutside(false);
        AuthManager.clear();
        RongIM.getInstance().logout();
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_login_again)
    public void onViewClicked() {
        // All activities are finished first so none of the old signed-in screens stays behind
        // LoginActivity.
        ActivityUtils.finishAllActivities();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
