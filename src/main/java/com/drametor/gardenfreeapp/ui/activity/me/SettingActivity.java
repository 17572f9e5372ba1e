/*
 * Settings screen that shows the cache size and lets the user clear the cache, log out, or open
 * LogOutActivity and AboutActivity. Every action is wired in initView. The cache action and the
 * logout action first ask for confirmation through ConfirmDialog, and act only in the right-hand
 * button's listener.
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.drametor.gardenfreeapp.App;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.ui.MainActivity;
import com.drametor.gardenfreeapp.ui.activity.me.logout.LogOutActivity;
import com.drametor.gardenfreeapp.utils.CacheUtil;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.ConfirmDialog;
import com.drametor.gardenfreeapp.widget.MyItemTextView;

import io.rong.imkit.RongIM;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.sw_alert)
    SwitchCompat swAlert;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.rl_cache)
    RelativeLayout rlCache;
    @BindView(R.id.btn_login_out)
    Button btnLoginOut;
    @BindView(R.id.tv_logout)
    MyItemTextView tvLogout;
    @BindView(R.id.tv_about)
    MyItemTextView tvAbout;

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        setTitle("设置");
        // Only the track drawable is set; the switch gets no change listener here.
        swAlert.setTrackResource(R.drawable.switch_shape);


        // The size is measured once when the screen opens and is changed afterward only by a
        // clear.
        tvCache.setText(CacheUtil.getInstance().getCacheSize(App.getApp().getApplicationContext()));

        rlCache.setOnClickListener(view -> ConfirmDialog.showDialog(this,
                "温馨提示",
                "是否清空缓存?",
                "取消", "确认", null,
                new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        CacheUtil.getInstance().clearImageAllCache(SettingActivity.this);
                        // The label is set to zero directly instead of measuring the cache again
                        // after the clear.
                        tvCache.setText("0.00M");


                    }
                }));

        btnLoginOut.setOnClickListener(view -> ConfirmDialog.showDialog(this,
                "温馨提示",
                "您确认退出登录吗?",
                "取消", "确认", null,
                new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        // Stored auth is cleared before the chat logout and the activity reset, so
                        // MainActivity starts with no signed-in user.
                        AuthManager.clear();
                        RongIM.getInstance().logout();
                        ActivityUtils.finishAllActivities();

                        Intent intent = new Intent(SettingActivity.this, MainActivity.class);
                        // Every activity, this one included, has just been finished, so
                        // MainActivity is started in a new task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                }));

        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.jumpToPage(LogOutActivity.class);
            }
        });
        tvAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.jumpToPage(AboutActivity.class);
            }
        });

    }



}
