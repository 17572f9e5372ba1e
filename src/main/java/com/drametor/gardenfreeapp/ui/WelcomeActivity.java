package com.drametor.gardenfreeapp.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.luck.picture.lib.immersive.LightStatusBarUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity {

    private boolean isNoFrist = false;

    @Override
    public void initView() {
        hideTitle();
        LightStatusBarUtils.setLightStatusBar(this, true);

        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));

        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        Flowable.timer(1500, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                doOnComplete(() -> {
                    isNoFrist = SPUtils.getInstance().getBoolean("isFrist");
                    if (isNoFrist) {
                        if (AuthManager.isLogin()) {
                            ActivityUtils.startActivity(MainActivity.class);
                            finish();
                        } else {
                            ActivityUtils.startActivity(LoginActivity.class);
                            finish();
                        }
                    } else {
                        ActivityUtils.startActivity(StartActivity.class);
                        finish();
                        SPUtils.getInstance().put("isFrist", true);
                    }

                })
                .subscribe();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData() {

    }

}
