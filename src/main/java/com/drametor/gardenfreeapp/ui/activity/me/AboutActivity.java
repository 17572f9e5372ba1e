/*
 * Shows the about screen. It labels the version row with a fixed version string, opens agreement
 * pages in H5Activity, and checks for updates when the version row is tapped. The update reply
 * (1002) is parsed as a list of VersionBean code/value pairs, from which it takes the remote
 * version number, the update flag and the download link. It then either offers a download dialog
 * or reports that the app is current. The download link is kept in the url field so the dialog's
 * button listener can read it after the reply has been handled.
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.VersionBean;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.H5Activity;
import com.drametor.gardenfreeapp.utils.DownloadUtil;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.ConfirmDialog;
import com.drametor.gardenfreeapp.widget.MyItemTextView;
import com.drametor.gardenfreeapp.widget.MyToast;

import java.util.List;

public class AboutActivity extends BaseActivity {


    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_version)
    MyItemTextView tvVersion;
    @BindView(R.id.tv_teamwork)
    TextView tvTeamwork;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        setTitle("关于我们");
        tvVersion.setMsg("V" + "1.0.3");


    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_version, R.id.tv_teamwork, R.id.tv_agreement, R.id.tv_evalute})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_version:
                callBack(HttpCent.update(), 1002);
                break;
            case R.id.tv_teamwork:
                // The H5 page receives its title under the key extra and the page address under
                // contact.
                Bundle bundle = new Bundle();
                bundle.putString("extra", "隐私协议");
                bundle.putString("contact", HttpCent.getUrl("app/home/user_agreement"));
                UIUtils.jumpToPage(H5Activity.class,bundle);
                break;
            case R.id.tv_agreement:
                Bundle bundle1 = new Bundle();
                bundle1.putString("extra", "用户协议");
                bundle1.putString("contact", HttpCent.getUrl("app/home/user_agreement"));
                UIUtils.jumpToPage(H5Activity.class,bundle1);
                break;
            case R.id.tv_evalute:
                break;
        }
    }

    @Override
    public void onSucess(Object result, int code) {
        super.onSucess(result, code);
        switch (code) {
            case 1001:

                break;

            case 1002:
                // With no android_version entry, version stays 4, fails the greater-than test, and
                // the up-to-date toast is shown. With no android_is_update entry, isUpdate stays
                // false and the two-button dialog is used.
                int version = 4;
                boolean isUpdate = false;
                List<VersionBean> versionBeans = JSONObject.parseArray(result.toString(), VersionBean.class);

                for (VersionBean bean : versionBeans) {
                    if (bean.getCode().equals("android_version")) {
                        // Integer.valueOf throws NumberFormatException if the value is not a plain
                        // integer, so a malformed reply aborts this handler.
                        version = Integer.valueOf(bean.getValue());
                    }
                    if (bean.getCode().equals("android_is_update")) {
                        // Any value other than exactly N counts as a required update, for example
                        // Y, an empty string or a lower-case n.
                        isUpdate = !bean.getValue().equals("N");
                    }
                    if (bean.getCode().equals("android_down_link")) {
                        url = bean.getValue();
                    }
                }

                // The remote number is compared with the constant 4, not with the version string
                // shown on screen. For example, a reply value of 5 reaches the dialog branch and a
                // value of 4 does not.
                if (version > 4) {
                    // 获取到了最新版本

                    if (isUpdate) {
                        ConfirmDialog.showAlert(this, "检测更新", "当前版本已有最新版本，请更新", "立即更新", new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                if (!TextUtils.isEmpty(url))
                                    DownloadUtil.get().installApk(AboutActivity.this, url);
                            }
                        });
                    } else {
                        ConfirmDialog.showDialog(this, "检测更新", "当前版本已有最新版本，请更新", "暂不", "立即更新", null, new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                if (!TextUtils.isEmpty(url))
                                    DownloadUtil.get().installApk(AboutActivity.this, url);
                            }
                        });

                    }
                } else {
                    // 当前版本为最新版本
                    MyToast.show("当前版本为最新版本");
                }
                break;
        }

    }
    /**
     * Starts empty, so the dialog listeners skip installApk when the reply carried no download
     * link. A later check overwrites it only if the reply has a link entry.
     */
    private String url = "";


}
