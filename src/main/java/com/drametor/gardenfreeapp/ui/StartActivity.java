package com.drametor.gardenfreeapp.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.service.LocationService;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.luck.picture.lib.immersive.LightStatusBarUtils;
import com.luck.picture.lib.permissions.RxPermissions;

public class StartActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.useragree)
    TextView useragree;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_useragree)
    LinearLayout llUseragree;

    @Override
    public void initView() {
        hideTitle();
        startService(new Intent(this, LocationService.class));

        LightStatusBarUtils.setLightStatusBar(this, true);

        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));
        tvVersion.setText(String.format("%s V%s", getString(R.string.app_name), "1.0.3"));
        requestPermissions();
    }
    private void requestPermissions() {
        new RxPermissions(this)
                .requestEach(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.READ_CALL_LOG,
                        Manifest.permission.CAMERA,
                        Manifest.permission.CALL_PHONE).subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                    } else if (permission.shouldShowRequestPermissionRationale) {

                        // Denied permission without ask never again
                    } else {

                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });
        startService(new Intent(this, LocationService.class));

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_start;
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.tv_start)
    public void onViewClicked() {
        if (AuthManager.isLogin()) {
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        } else {
            ActivityUtils.startActivity(LoginActivity.class);
            finish();
        }
    }

    @OnClick({R.id.useragree, R.id.tv_privacy, R.id.tv_exit, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.useragree:
                Bundle bundle = new Bundle();
                bundle.putString("extra", "用户协议");
                bundle.putString("contact", HttpCent.getUrl("app/home/user_agreement"));
                UIUtils.jumpToPage(H5Activity.class, bundle);
                break;
            case R.id.tv_privacy:

                Bundle bundletwo = new Bundle();
                bundletwo.putString("extra", "隐私协议");
                bundletwo.putString("contact", HttpCent.getUrl("app/home/user_agreement"));
                UIUtils.jumpToPage(H5Activity.class, bundletwo);
                break;
            case R.id.tv_exit:
                SPUtils.getInstance().put("isFrist", false);
                AppUtils.exitApp();
                break;
            case R.id.tv_sure:
                if (AuthManager.isLogin()) {
                    ActivityUtils.startActivity(MainActivity.class);
                    finish();
                } else {
                    ActivityUtils.startActivity(LoginActivity.class);
                    finish();
                }
                break;
        }
    }

}
